// Stand-in for Forge's BlockStateProvider: builds blockstates with their block and item models and writes them.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    protected final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    private ResourceLocation blockKey(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        // Falls back to DataProvider.idOf for a block with no registry key; Forge's provider uses
        // the registry key only.
        return key != null ? key : new ResourceLocation(DataProvider.idOf(block));
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation key = blockKey(block);
        return new ResourceLocation(key.m_135827_(), ModelProvider.BLOCK_FOLDER + "/" + key.m_135815_());
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(blockKey(block).m_135815_(), blockTexture(block));
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    public void simpleBlock(Block block, ModelFile model) {
        simpleBlock(block, new ConfiguredModel(model));
    }

    public void simpleBlock(Block block, ConfiguredModel... models) {
        getVariantBuilder(block).setModels("", models);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels().getBuilder(blockKey(block).m_135815_()).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        models().clear();
        itemModels().clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        for (Map.Entry<Block, VariantBlockStateBuilder> entry : registeredBlocks.entrySet()) {
            ResourceLocation key = blockKey(entry.getKey());
            futures.add(DataProvider.saveStable(cache, entry.getValue().toJson(), output.getOutputFolder(PackOutput.Target.RESOURCE_PACK)
                    .resolve(key.m_135827_()).resolve("blockstates").resolve(key.m_135815_() + ".json")));
        }
        futures.add(models().generateAll(cache));
        futures.add(itemModels().generateAll(cache));
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0]));
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }
}
