/*
 * Registers the blocks declared here through one deferred block register and pairs each block with
 * an item of the same name in CubeliaItems.ITEMS. Each field calls register, which passes the
 * block supplier to baseRegister; baseRegister registers the block, then gives the resulting
 * RegistryObject to registerBlockItem to obtain the item supplier. Neither supplier runs while
 * this class initialises, only later when the registries are filled, so registerBlockItem can read
 * HEAVENITE_CHEST even though it is a static field of this same class. Of the blocks declared
 * here, only the heavenite chest gets an item other than a plain BlockItem.
 */
package net.dorlavio.cubelia.registry.block;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.block.blockentities.chest.HeaveniteChestBlock;
import net.dorlavio.cubelia.registry.block.blockentities.chest.HeaveniteChestBlockEntity;
import net.dorlavio.cubelia.registry.block.decoration.ExtinguishedLantern;
import net.dorlavio.cubelia.registry.block.events.KeyHoleBlock;
import net.dorlavio.cubelia.registry.block.events.LockBlock;
import net.dorlavio.cubelia.registry.block.natural.EvilGrassBlock;
import net.dorlavio.cubelia.registry.block.natural.HeavenAetherGrassBlock;
import net.dorlavio.cubelia.registry.block.natural.HeavenGrassBlock;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.blockitem.HeaveniteChestEntityBlockItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public class CubeliaBlocks {

    // Deferred Register:
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "cubelia");

    /**
     * LOCK_BLOCK and KEYHOLE_BLOCK are built from identical property chains, including
     * PushReaction.BLOCK and the -1.0F/10000.0F pair, so a change meant for both has to be made on
     * both lines.
     */
    public static final RegistryObject<Block> LOCK_BLOCK = register("lock_block", () -> new LockBlock(BlockBehaviour.Properties.m_284310_().m_278166_(PushReaction.BLOCK).m_60999_().m_60918_(SoundType.f_154679_).m_60913_(-1.0F, 10000.0F)));
    public static final RegistryObject<Block> KEYHOLE_BLOCK = register("keyhole_block", () -> new KeyHoleBlock(BlockBehaviour.Properties.m_284310_().m_278166_(PushReaction.BLOCK).m_60999_().m_60918_(SoundType.f_154679_).m_60913_(-1.0F, 10000.0F)));

    /**
     * The two heavenite ores and HEAVENITE_BLOCK share the same 35.0F/1000.0F values and sound,
     * set from a fresh m_284310_ chain rather than copied from a vanilla block.
     */
    public static final RegistryObject<Block> STONE_HEAVENITE_ORE = register("stone_heavenite_ore", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(35.0F, 1000.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> HEAVENITE_ORE = register("heavenite_ore", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(35.0F, 1000.0F).m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> HEAVENITE_BLOCK = register("heavenite_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(35.0F, 1000.0F).m_60918_(SoundType.f_56742_)));

    /**
     * No sound type is set on this chain, unlike the neighbouring blocks, and the block's item is
     * swapped in registerBlockItem.
     */
    public static final RegistryObject<Block> HEAVENITE_CHEST = register("heavenite_chest", () -> new HeaveniteChestBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2f,1000f)));

    /**
     * Evilium blocks start from a vanilla block's properties via m_60926_ and then override only
     * the sound, so other behaviour follows whichever vanilla block is named here.
     */
    public static final RegistryObject<Block> EVILIUM_ORE = register("evilium_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> DEEPSLATE_EVILIUM_ORE = register("deepslate_evilium_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152474_).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> NETHER_EVILIUM_ORE = register("nether_evilium_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49998_).m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> GILDED_EVILIUM_BLACKSTONE = register("gilded_evilium_blackstone", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50706_).m_60918_(SoundType.f_56742_)));

    // Blocks:
    public static final RegistryObject<Block> RAW_EVILIUM_BLOCK = register("raw_evilium_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152598_).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> EVILIUM_BLOCK = register("evilium_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> HEAVEN_GRASS_BLOCK = register("heaven_grass_block", () -> new HeavenGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_).m_60918_(SoundType.f_56740_)));

    public static final RegistryObject<Block> HEAVEN_AETHER_GRASS_BLOCK = register("heaven_aether_grass_block", () -> new HeavenAetherGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_).m_60918_(SoundType.f_56740_)));

    public static final RegistryObject<Block> EVIL_GRASS_BLOCK = register("evil_grass_block", () -> new EvilGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_).m_60918_(SoundType.f_56740_)));

    public static final RegistryObject<Block> AETHER_DIRT = register("aether_dirt", () -> new EvilGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_).m_60918_(SoundType.f_154672_)));

    /**
     * The lantern is the only entry whose chain uses m_60978_ with a single value and
     * PushReaction.DESTROY, so pistons break it instead of being blocked as with the lock blocks.
     */
    public static final RegistryObject<Block> EXTINGUISHED_LANTERN = register("extinguished_lantern", () -> new ExtinguishedLantern(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_280606_().m_60999_().m_60978_(3.5F).m_60918_(SoundType.f_56762_).m_60955_().m_278166_(PushReaction.DESTROY)));

    /**
     * Both logo blocks copy from the same vanilla block as EVILIUM_BLOCK and differ only by
     * registry name.
     */
    public static final RegistryObject<Block> BLOCK_CUBELIA_1_LOGO = register("block_cubelia_1_logo", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> BLOCK_CUBELIA_2_LOGO = register("block_cubelia_2_logo", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56742_)));

    /**
     * Registers the block first, then registers the item under the same name using a supplier
     * built from the block's RegistryObject, so the item can resolve its block later. A name used
     * twice would clash in both registers at once.
     */
    private static <T extends Block> RegistryObject<T> baseRegister(String name, Supplier<? extends T> block, Function<RegistryObject<T>, Supplier<? extends Item>> item) {
        RegistryObject<T> register = BLOCKS.register(name, block);
        CubeliaItems.ITEMS.register(name, item.apply(register));
        return register;
    }

    private static <B extends Block> RegistryObject<B> register(String name, Supplier<? extends Block> block) {
        // The cast is unchecked; it holds because every supplier passed here creates a Block and
        // callers store the result as RegistryObject<Block>.
        return baseRegister(name, (Supplier<? extends B>) block, CubeliaBlocks::registerBlockItem);
    }

    /**
     * Returns a lazy item factory: the block is looked up only when the item registry calls the
     * supplier, by which time the block register has been filled.
     */
    private static <B extends Block> Supplier<BlockItem> registerBlockItem(RegistryObject<B> blockRegistryObject) {
        return () -> {
            // requireNonNull makes a missing block fail here with a NullPointerException rather
            // than producing an item with no block.
            B block = Objects.requireNonNull(blockRegistryObject.get());

            if (block == HEAVENITE_CHEST.get()) {
                return new HeaveniteChestEntityBlockItem(block, HeaveniteChestBlockEntity::new, new Item.Properties().m_41487_(1));
            }
            return new BlockItem(block, new Item.Properties());
        };
    }
}
