/*
 * Registers every block of the "cubelia" namespace in BLOCKS and, through baseRegister, an item of
 * the same name in CubeliaItems.ITEMS for each one. Each field calls register with a supplier, so
 * blocks and items are only constructed when the registries resolve them, not while this class
 * initializes. The item supplier produced by registerBlockItem reads the block back from its
 * RegistryObject. It returns a HeaveniteChestEntityBlockItem for the heavenite chest and a plain
 * BlockItem for every other block.
 */
package net.dorlavio.cubelia.registry.block;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.block.blockentities.chest.HeaveniteChestBlock;
import net.dorlavio.cubelia.registry.block.blockentities.chest.HeaveniteChestBlockEntity;
import net.dorlavio.cubelia.registry.block.decoration.ExtinguishedLantern;
import net.dorlavio.cubelia.registry.block.events.EviliumKeyHoleBlock;
import net.dorlavio.cubelia.registry.block.events.EviliumLockBlock;
import net.dorlavio.cubelia.registry.block.events.FloriumKeyHoleBlock;
import net.dorlavio.cubelia.registry.block.events.FloriumLockBlock;
import net.dorlavio.cubelia.registry.block.events.HeaveniteKeyHoleBlock;
import net.dorlavio.cubelia.registry.block.events.HeaveniteLockBlock;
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

public class CubeliaBlocks {
    /**
     * Entries are added to this register as the static fields below are initialized, in the order
     * they are written, so this class must be loaded before BLOCKS is attached to its registry
     * event.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "cubelia");



    /**
     * The six lock and keyhole blocks use the same property chain and differ only in their block
     * class; each supplier builds its own Properties object, so changing one line does not affect
     * the others.
     */
    public static final RegistryObject<Block> HEAVENITE_LOCK_BLOCK = register("heavenite_lock_block", () -> new HeaveniteLockBlock(BlockBehaviour.Properties.m_284310_().m_278166_(PushReaction.BLOCK).m_60999_().m_60918_(SoundType.f_154679_).m_60913_(-1.0F, 10000.0F)));

    public static final RegistryObject<Block> HEAVENITE_KEYHOLE_BLOCK = register("heavenite_keyhole_block", () -> new HeaveniteKeyHoleBlock(BlockBehaviour.Properties.m_284310_().m_278166_(PushReaction.BLOCK).m_60999_().m_60918_(SoundType.f_154679_).m_60913_(-1.0F, 10000.0F)));
    public static final RegistryObject<Block> EVILIUM_LOCK_BLOCK = register("evilium_lock_block", () -> new EviliumLockBlock(BlockBehaviour.Properties.m_284310_().m_278166_(PushReaction.BLOCK).m_60999_().m_60918_(SoundType.f_154679_).m_60913_(-1.0F, 10000.0F)));
    public static final RegistryObject<Block> EVILIUM_KEYHOLE_BLOCK = register("evilium_keyhole_block", () -> new EviliumKeyHoleBlock(BlockBehaviour.Properties.m_284310_().m_278166_(PushReaction.BLOCK).m_60999_().m_60918_(SoundType.f_154679_).m_60913_(-1.0F, 10000.0F)));
    public static final RegistryObject<Block> FLORIUM_LOCK_BLOCK = register("florium_lock_block", () -> new FloriumLockBlock(BlockBehaviour.Properties.m_284310_().m_278166_(PushReaction.BLOCK).m_60999_().m_60918_(SoundType.f_154679_).m_60913_(-1.0F, 10000.0F)));
    public static final RegistryObject<Block> FLORIUM_KEYHOLE_BLOCK = register("florium_keyhole_block", () -> new FloriumKeyHoleBlock(BlockBehaviour.Properties.m_284310_().m_278166_(PushReaction.BLOCK).m_60999_().m_60918_(SoundType.f_154679_).m_60913_(-1.0F, 10000.0F)));
    /**
     * The three heavenite ore and storage blocks share one chain with the arguments 35.0F and
     * 1000.0F, independent of the lock blocks above.
     */
    public static final RegistryObject<Block> STONE_HEAVENITE_ORE = register("stone_heavenite_ore", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(35.0F, 1000.0F).m_60999_().m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> HEAVENITE_ORE = register("heavenite_ore", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(35.0F, 1000.0F).m_60999_().m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> HEAVENITE_BLOCK = register("heavenite_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(35.0F, 1000.0F).m_60999_().m_60918_(SoundType.f_56742_)));

    /**
     * Besides its own block class, this entry is the one that registerBlockItem singles out for a
     * chest-specific item.
     */
    public static final RegistryObject<Block> HEAVENITE_CHEST = register("heavenite_chest", () -> new HeaveniteChestBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 1000.0F)));



    //Evil
    public static final RegistryObject<Block> EVILIUM_ORE = register("evilium_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60999_().m_60918_(SoundType.f_56742_)));
    /**
     * The evilium blocks start from an existing vanilla Blocks entry passed to m_60926_ and then
     * add the same two calls, so each follows the vanilla block it names.
     */
    public static final RegistryObject<Block> DEEPSLATE_EVILIUM_ORE = register("deepslate_evilium_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152474_).m_60999_().m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> NETHER_EVILIUM_ORE = register("nether_evilium_ore", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49998_).m_60999_().m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> GILDED_EVILIUM_BLACKSTONE = register("gilded_evilium_blackstone", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50706_).m_60999_().m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> RAW_EVILIUM_BLOCK = register("raw_evilium_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152598_).m_60999_().m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> EVILIUM_BLOCK = register("evilium_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60999_().m_60918_(SoundType.f_56742_)));


    //Aether Blocks
    public static final RegistryObject<Block> HEAVEN_GRASS_BLOCK = register("heaven_grass_block", () -> new HeavenGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_).m_60918_(SoundType.f_56740_)));
    /**
     * Both grass variants start from the same vanilla entry and sound, and differ only in their
     * block class.
     */
    public static final RegistryObject<Block> HEAVEN_AETHER_GRASS_BLOCK = register("heaven_aether_grass_block", () -> new HeavenAetherGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_).m_60918_(SoundType.f_56740_)));

    //Invalid Blocks
    public static final RegistryObject<Block> EVIL_GRASS_BLOCK = register("evil_grass_block", () -> new EvilGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_).m_60918_(SoundType.f_56740_)));
    /**
     * Built with the same EvilGrassBlock class as the entry above, differing only in the vanilla
     * block and sound type it starts from.
     */
    public static final RegistryObject<Block> AETHER_DIRT = register("aether_dirt", () -> new EvilGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_).m_60918_(SoundType.f_154672_)));

    /**
     * Unlike the entries around it, this chain is written out in full rather than copied from a
     * vanilla block.
     */
    public static final RegistryObject<Block> EXTINGUISHED_LANTERN = register("extinguished_lantern", () -> new ExtinguishedLantern(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_280606_().m_60978_(3.5F).m_60918_(SoundType.f_56762_).m_60955_().m_278166_(PushReaction.DESTROY)));

    // DECORATION BLOCKS ----

    public static final RegistryObject<Block> BLOCK_CUBELIA_1_LOGO = register("block_cubelia_1_logo", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56742_)));
    /**
     * The two logo blocks are identical apart from their registry name.
     */
    public static final RegistryObject<Block> BLOCK_CUBELIA_2_LOGO = register("block_cubelia_2_logo", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56742_)));


    /**
     * The block is registered first, so its RegistryObject exists when item.apply runs. That
     * object is still unfilled at this point, so the item factory must defer any get() call into
     * the supplier it returns.
     */
    private static <T extends Block> RegistryObject<T> baseRegister(String name, Supplier<? extends T> block, Function<RegistryObject<T>, Supplier<? extends Item>> item) {
        RegistryObject<T> registryObject = BLOCKS.register(name, block);
        CubeliaItems.ITEMS.register(name, item.apply(registryObject));
        return registryObject;
    }

    /**
     * Every block in this class passes through here, so each one always gets an item registered
     * under the same name.
     */
    private static <B extends Block> RegistryObject<B> register(String name, Supplier<? extends B> block) {
        return baseRegister(name, block, CubeliaBlocks::registerBlockItem);
    }


    /**
     * The lambda postpones reading the block until the item registry invokes the supplier.
     * requireNonNull throws if the block registry object yields null at that point.
     */
    private static <B extends Block> Supplier<BlockItem> registerBlockItem(final RegistryObject<B> blockRegistryObject) {
        return () -> {
            B block = Objects.requireNonNull(blockRegistryObject.get());
            // The registered instance is compared by identity. For "heavenite_chest" the
            // comparison is true, so the chest item is built with HeaveniteChestBlockEntity::new.
            // For "heavenite_ore" it is false, so execution falls through to the plain item.
            if(block == HEAVENITE_CHEST.get()){
                return new HeaveniteChestEntityBlockItem(block, HeaveniteChestBlockEntity::new, new Item.Properties().m_41487_(1));
            }
            return new BlockItem(block, new Item.Properties());
        };
    }

}
