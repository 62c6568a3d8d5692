// Stand-in for Minecraft's LootTableProvider: runs loot sub-providers and writes data/<ns>/loot_tables/<id>.json.
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Map<String, ResourceLocation> ids = new LinkedHashMap<>();
        Map<String, LootTable.Builder> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate((id, builder) -> {
                String key = DataProvider.idString(id);
                if (tables.containsKey(key)) {
                    throw new IllegalStateException("Duplicate loot table " + key);
                }
                builder.setParamSet(entry.paramSet()).setRandomSequence(id);
                ids.put(key, id);
                tables.put(key, builder);
            });
        }
        // Throws at the first required table that is missing and runs no other validation on the
        // tables. Minecraft's provider reports every missing table along with any other validation
        // problems, then fails once with a single error.
        for (ResourceLocation required : requiredTables) {
            if (!tables.containsKey(DataProvider.idString(required))) {
                throw new IllegalStateException("Missing built-in table: " + DataProvider.idString(required));
            }
        }
        List<CompletableFuture<?>> futures = new ArrayList<>();
        for (Map.Entry<String, LootTable.Builder> table : tables.entrySet()) {
            ResourceLocation id = ids.get(table.getKey());
            futures.add(DataProvider.saveStable(output, table.getValue().toJson(), pathProvider.json(id)));
        }
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0]));
    }

    @Override
    public String getName() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
