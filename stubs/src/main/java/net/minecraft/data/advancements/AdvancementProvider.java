// Stand-in for Minecraft's AdvancementProvider: runs its sub-providers and writes data/<ns>/advancements/<id>.json.
package net.minecraft.data.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final List<AdvancementSubProvider> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                               List<AdvancementSubProvider> subProviders) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancements");
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // A null registries future is treated as one completed with null; Minecraft's provider
        // calls thenCompose on it directly.
        CompletableFuture<HolderLookup.Provider> lookup = registries != null ? registries
                : CompletableFuture.completedFuture(null);
        return lookup.thenCompose(provider -> {
            Set<String> ids = new HashSet<>();
            List<CompletableFuture<?>> futures = new ArrayList<>();
            for (AdvancementSubProvider subProvider : subProviders) {
                subProvider.generate(provider, advancement -> {
                    String id = DataProvider.idString(advancement.getId());
                    if (!ids.add(id)) {
                        throw new IllegalStateException("Duplicate advancement " + id);
                    }
                    futures.add(DataProvider.saveStable(output, advancement.serializeToJson(),
                            pathProvider.json(advancement.getId())));
                });
            }
            return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0]));
        });
    }

    @Override
    public String getName() {
        return "Advancements";
    }
}
