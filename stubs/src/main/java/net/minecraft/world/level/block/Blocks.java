// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Grass, snow layer and crafting table are plain Block objects here, while Minecraft gives each
 * its own block class, so none of their special behaviour exists.
 */
public class Blocks {
    // AIR
    public static final Block f_50016_ = new AirBlock(BlockBehaviour.Properties.m_284310_().m_60910_());
    // GRASS_BLOCK
    public static final Block f_50440_ = new GrassBlock(BlockBehaviour.Properties.m_284310_().m_60977_().m_60978_(0.6F).m_60918_(SoundType.f_56740_));
    // GRASS (the plant)
    public static final Block f_50034_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_());
    // DIRT
    public static final Block f_50493_ = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56739_));
    // SNOW (the snow layer)
    public static final Block f_50125_ = new Block(BlockBehaviour.Properties.m_284310_().m_60977_().m_60978_(0.1F).m_60999_().m_60955_());
    // NETHERRACK
    public static final Block f_50134_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(0.4F));
    // END_STONE
    public static final Block f_50259_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 9.0F));
    // NETHER_GOLD_ORE
    public static final Block f_49998_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 3.0F));
    // OBSIDIAN
    public static final Block f_50080_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(50.0F, 1200.0F));
    // CHEST
    public static final Block f_50087_ = new ChestBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F), () -> BlockEntityType.f_58918_);
    // DIAMOND_ORE
    public static final Block f_50089_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 3.0F));
    // DEEPSLATE_DIAMOND_ORE
    public static final Block f_152474_ = new Block(BlockBehaviour.Properties.m_60926_(f_50089_).m_60913_(4.5F, 3.0F));
    // DIAMOND_BLOCK
    public static final Block f_50090_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F));
    // CRAFTING_TABLE
    public static final Block f_50091_ = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F));
    // GILDED_BLACKSTONE
    public static final Block f_50706_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F));
    // RAW_IRON_BLOCK
    public static final Block f_152598_ = new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F));

    // The vanilla blocks carry their ids, as the game registers them.
    static {
        Registry<Block> registry = BuiltInRegistries.byKey(Registries.f_256747_);
        String[] ids = {"air", "grass_block", "dirt", "snow", "netherrack", "end_stone", "nether_gold_ore", "obsidian", "chest",
                "diamond_ore", "deepslate_diamond_ore", "diamond_block", "crafting_table", "gilded_blackstone", "raw_iron_block", "grass"};
        Block[] blocks = {f_50016_, f_50440_, f_50493_, f_50125_, f_50134_, f_50259_, f_49998_, f_50080_, f_50087_,
                f_50089_, f_152474_, f_50090_, f_50091_, f_50706_, f_152598_, f_50034_};
        for (int i = 0; i < ids.length; i++) registry.register(new ResourceLocation(ids[i]), blocks[i]);
    }
}
