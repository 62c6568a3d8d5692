/*
 * Generates blockstate and block model files for the mod's blocks under the cubelia namespace.
 * registerStatesAndModels drives everything: plain cubes go through blockWithItem, grass blocks
 * through grass and grassBlock, the chest through CustomChest and chest, and the lantern through
 * lantern. Texture paths are built by texture, name and extend, which join a folder such as
 * "natural/" with the block's registry path and an optional suffix. name throws when a block is
 * not in ForgeRegistries.BLOCKS, so every block passed in must already be registered.
 */
package net.dorlavio.cubelia.data.provider;

import net.dorlavio.cubelia.registry.block.CubeliaBlockStateProperties;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.SnowyDirtBlock;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaBlockStateProvider extends BlockStateProvider {

    public CubeliaBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The "cubelia" string sets the namespace that modLoc uses for every texture and model
        // built below.
        super(output, "cubelia", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(CubeliaBlocks.AETHER_DIRT);

        blockWithItem(CubeliaBlocks.STONE_HEAVENITE_ORE);
        blockWithItem(CubeliaBlocks.HEAVENITE_LOCK_BLOCK);
        blockWithItem(CubeliaBlocks.HEAVENITE_KEYHOLE_BLOCK);
        blockWithItem(CubeliaBlocks.EVILIUM_LOCK_BLOCK);
        blockWithItem(CubeliaBlocks.EVILIUM_KEYHOLE_BLOCK);
        blockWithItem(CubeliaBlocks.HEAVENITE_ORE);
        blockWithItem(CubeliaBlocks.HEAVENITE_BLOCK);
        blockWithItem(CubeliaBlocks.EVILIUM_ORE);
        blockWithItem(CubeliaBlocks.DEEPSLATE_EVILIUM_ORE);
        blockWithItem(CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE);
        blockWithItem(CubeliaBlocks.NETHER_EVILIUM_ORE);
        blockWithItem(CubeliaBlocks.RAW_EVILIUM_BLOCK);
        blockWithItem(CubeliaBlocks.EVILIUM_BLOCK);

        blockWithItem(CubeliaBlocks.FLORIUM_LOCK_BLOCK);
        blockWithItem(CubeliaBlocks.FLORIUM_KEYHOLE_BLOCK);

        grass(CubeliaBlocks.HEAVEN_GRASS_BLOCK.get(), Blocks.f_50493_);
        // Models always use this mod's AETHER_DIRT here, whether or not the Aether mod is loaded,
        // unlike the loot table.
        grass(CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get(), CubeliaBlocks.AETHER_DIRT.get());

        grass(CubeliaBlocks.EVIL_GRASS_BLOCK.get(), Blocks.f_50493_);

        CustomChest(CubeliaBlocks.HEAVENITE_CHEST.get(), CubeliaBlocks.HEAVENITE_BLOCK.get());

        lantern(CubeliaBlocks.EXTINGUISHED_LANTERN.get(), "decoration/");

        blockWithItem(CubeliaBlocks.BLOCK_CUBELIA_1_LOGO);
        blockWithItem(CubeliaBlocks.BLOCK_CUBELIA_2_LOGO);
    }
    /**
     * Uses a cube-all model for the block and registers the same model for its item.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

    public void grass(Block block, Block dirtBlock) {
        grassBlock(block, block, dirtBlock);
    }
    /**
     * Builds a plain model from the two-argument grassBlock and a snowy model named after
     * blockForSnow plus "_snow". The snowy model takes its sides from the _snow texture, its
     * bottom from the dirt texture and its top from the base block's _top texture; grass passes
     * the same block as both base and snow source.
     */
    public void grassBlock(Block baseBlock, Block blockForSnow, Block blockForDirt) {

        ModelFile grass = grassBlock(baseBlock, blockForDirt);
        ModelFile grassSnowed = cubeBottomTop(name(blockForSnow) + "_snow",
                extend(texture(name(blockForSnow), "natural/"), "_snow"), texture(name(blockForDirt), "natural/"),
                extend(texture(name(baseBlock), "natural/"), "_top"));

        this.getVariantBuilder(baseBlock)
                .forAllStatesExcept((state) -> {
                    // A state picks the snowy model when SnowyDirtBlock.f_56637_ is true;
                    // DOUBLE_DROPS is excluded, so states that differ only in it share one entry.
                    boolean snowy = state.m_61143_(SnowyDirtBlock.f_56637_);
                    // allYRotations gives four variants, turned 0, 90, 180 and 270 degrees around
                    // y, with no x rotation and no uvlock.
                    return ConfiguredModel.allYRotations(snowy?grassSnowed:grass,0,false);
                }, CubeliaBlockStateProperties.DOUBLE_DROPS);
    }
    /**
     * Example: a block with registry path g and dirt path d gives model g with side
     * cubelia:block/natural/g_side, bottom cubelia:block/natural/d and top
     * cubelia:block/natural/g_top.
     */
    public ModelFile grassBlock(Block block, Block dirtBlock) {
        return cubeBottomTop(name(block), extend(texture(name(block), "natural/"), "_side"),
                texture(name(dirtBlock), "natural/"), extend(texture(name(block), "natural/"), "_top"));
    }
    public ModelFile cubeBottomTop(String block, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return models().cubeBottomTop(block, side, bottom, top);
    }
    /**
     * Always resolves under the cubelia namespace through modLoc, so even a vanilla block's name
     * is looked up in this mod's texture folders.
     */
    public ResourceLocation texture(String name, String location) {
        return modLoc("block/" + location + name);
    }
    /**
     * Returns the m_135815_ part of the block's registry key and throws IllegalStateException if
     * the block has no key.
     */
    public String name(Block block) {
        ResourceLocation location = ForgeRegistries.BLOCKS.getKey(block);
        if (location != null) {
            return location.m_135815_();
        } else {
            throw new IllegalStateException("Unknown block: " + block.toString());
        }
    }
    /**
     * Keeps the m_135827_ part and appends suffix to the m_135815_ part, for example turning
     * cubelia:block/natural/g into cubelia:block/natural/g_top with "_top".
     */
    public ResourceLocation extend(ResourceLocation location, String suffix) {
        return new ResourceLocation(location.m_135827_(), location.m_135815_() + suffix);
    }
    /**
     * The chest gets a cube-all model named after itself, textured from block/chest/ plus the name
     * of dummyBlock.
     */
    public void CustomChest(Block block, Block dummyBlock) {
        ModelFile chest = models().cubeAll(name(block), texture(name(dummyBlock), "chest/"));
        chest(block, chest);
    }
    /**
     * Every state uses the one given model; ChestBlock.f_51479_ and f_51480_ are excluded, so
     * states that differ only in those properties share a single entry.
     */
    public void chest(Block block, ModelFile chest) {
        this.getVariantBuilder(block)
                .forAllStatesExcept((state) -> {
                            return ConfiguredModel.builder().modelFile(chest).build();
                        }, ChestBlock.f_51479_,
                        ChestBlock.f_51480_);
    }
    /**
     * Both models come from the vanilla lantern templates, fill the "lantern" texture slot from
     * block/ plus location plus the block name, and use cutout rendering.
     */
    public void lantern(Block block, String location) {
        BlockModelBuilder lantern = models().withExistingParent(name(block), mcLoc("template_lantern"))
                .texture("lantern", texture(name(block), location))
                .renderType("cutout");
        BlockModelBuilder hangingLantern = models().withExistingParent("hanging_" + name(block), mcLoc("template_hanging_lantern"))
                .texture("lantern", texture(name(block), location))
                .renderType("cutout");
        // States with LanternBlock.f_153459_ set use the hanging model, and all other states use
        // the standing one.
        getVariantBuilder(block).forAllStates((state) -> ConfiguredModel.builder().modelFile(state.m_61143_(LanternBlock.f_153459_) ? hangingLantern : lantern).build());
    }

}
