// Stand-in for Forge's DatapackBuiltinEntriesProvider: runs the registry set's bootstraps and writes each entry of the mod's namespaces as JSON.
package net.minecraftforge.common.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Extends no generator base class and turns entries into JSON through Gson reflection instead of
 * each registry's codec as Forge does, so the output follows the Java fields of each value.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = Set.copyOf(modIds);
    }

    /**
     * Returns the input future unchanged, whereas Forge hands out the lookup with this provider's
     * built entries patched in.
     */
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registries;
    }

    public RegistrySetBuilder getDatapackEntriesBuilder() {
        return datapackEntriesBuilder;
    }

    public Set<String> getModIds() {
        return modIds;
    }

    public PackOutput getOutput() {
        return output;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cachedOutput) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        // The registries future is never waited on or read here, while Forge builds the mod's
        // entries on top of that lookup before writing.
        for (RegistrySetBuilder.RegistryStub<?> stub : datapackEntriesBuilder.getEntries()) write(stub, cachedOutput, writes);
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    // Entries go to data/<namespace>/<registry>/<path>.json; a registry outside minecraft keeps its namespace in the folder.
    private <T> void write(RegistrySetBuilder.RegistryStub<T> stub, CachedOutput cachedOutput, List<CompletableFuture<?>> writes) {
        BootstapContext<T> context = new BootstapContext<>();
        stub.bootstrap().run(context);
        ResourceLocation registry = stub.key().m_135782_();
        String folder = registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
        context.registered().forEach((key, value) -> {
            ResourceLocation id = key.m_135782_();
            if (!modIds.contains(id.m_135827_())) return;
            Path path = output.getOutputFolder().resolve("data/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json");
            writes.add(DataProvider.saveStable(cachedOutput, GSON.toJsonTree(value), path));
        });
    }

    // Registry references are written by id, everything else field by field.
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(ResourceLocation.class, (JsonSerializer<ResourceLocation>) (v, t, c) -> new JsonPrimitive(v.toString()))
            .registerTypeHierarchyAdapter(ResourceKey.class, (JsonSerializer<ResourceKey<?>>) (v, t, c) -> new JsonPrimitive(v.m_135782_().toString()))
            .registerTypeHierarchyAdapter(TagKey.class, (JsonSerializer<TagKey<?>>) (v, t, c) -> new JsonPrimitive("#" + v.location()))
            .registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder<?>>) (v, t, c) ->
                    v.m_203543_().<JsonElement>map(k -> new JsonPrimitive(k.m_135782_().toString())).orElseGet(() -> c.serialize(v.m_203334_())))
            .registerTypeHierarchyAdapter(HolderSet.class, (JsonSerializer<HolderSet<?>>) (v, t, c) -> {
                JsonArray array = new JsonArray();
                v.forEach(holder -> array.add(c.serialize(holder, Holder.class)));
                return array;
            })
            .registerTypeHierarchyAdapter(Block.class, (JsonSerializer<Block>) (v, t, c) -> new JsonPrimitive(DataProvider.idOf(v)))
            .registerTypeHierarchyAdapter(BlockState.class, (JsonSerializer<BlockState>) (v, t, c) -> new JsonPrimitive(DataProvider.idOf(v.m_60734_())))
            .registerTypeAdapter(Optional.class, (JsonSerializer<Optional<?>>) (v, t, c) -> v.map(c::serialize).orElse(JsonNull.INSTANCE))
            .registerTypeAdapter(OptionalLong.class, (JsonSerializer<OptionalLong>) (v, t, c) -> v.isPresent() ? new JsonPrimitive(v.getAsLong()) : JsonNull.INSTANCE)
            .create();

    @Override
    public String getName() {
        return "Registries";
    }
}
