/*
 * Generates a blockstate, block model and item model for each listed block, each model using one
 * texture on all faces. registerStatesAndModels walks eight blocks through blockWithItem, which
 * resolves each RegistryObject and hands the block to the inherited simpleBlockWithItem with a
 * cubeAll model.
 */
package net.dorlavio.cubelia.data.datagen;

import net.dorlavio.cubelia.registry.ModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "cubelia", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.HEAVENITE_ORE);
        blockWithItem(ModBlocks.HEAVENITE_BLOCK);

        blockWithItem(ModBlocks.EVILIUM_ORE);
        blockWithItem(ModBlocks.DEEPSLATE_EVILIUM_ORE);
        blockWithItem(ModBlocks.GILDED_EVILIUM_BLACKSTONE);
        blockWithItem(ModBlocks.NETHER_EVILIUM_ORE);
        blockWithItem(ModBlocks.RAW_EVILIUM_BLOCK);
        blockWithItem(ModBlocks.EVILIUM_BLOCK);
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        // get() runs at generation time, so each block must already be registered; cubeAll names
        // the model after the block and points every face at its one block texture.
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }


}
