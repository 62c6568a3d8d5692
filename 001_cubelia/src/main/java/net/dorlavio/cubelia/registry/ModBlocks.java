/*
 * Declares the mod's blocks in a deferred register and gives each one a matching block item of the
 * same name in the item register. The fields are built when the class loads, so each registerBlock
 * call queues one block and one item. No block or item is created until register hands the block
 * register to the event bus and registration runs.
 */
package net.dorlavio.cubelia.registry;

import java.util.function.Supplier;

import net.dorlavio.cubelia.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Entries are created under the "cubelia" namespace, so a name such as "heavenite_ore" becomes
     * the id cubelia:heavenite_ore.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "cubelia");

    /**
     * Every block here copies the properties of the same vanilla block and then sets its own sound
     * type, so changing that source block changes all of them.
     */
    public static final RegistryObject<Block> HEAVENITE_ORE = registerBlock("heavenite_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> HEAVENITE_BLOCK = registerBlock("heavenite_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> EVILIUM_ORE = registerBlock("evilium_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> DEEPSLATE_EVILIUM_ORE = registerBlock("deepslate_evilium_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> NETHER_EVILIUM_ORE = registerBlock("nether_evilium_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> GILDED_EVILIUM_BLACKSTONE = registerBlock("gilded_evilium_blackstone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> RAW_EVILIUM_BLOCK = registerBlock("raw_evilium_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> EVILIUM_BLOCK = registerBlock("evilium_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60918_(SoundType.f_56742_)));


    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The block is queued before its item because the item supplier resolves the block through
        // get(), which only returns a value once the block entry has been filled.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // The item appears only if ModItems.ITEMS is also registered on the bus. The supplier
        // gives each item new default properties.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        // Takes the event bus that drives registration; without this call none of the queued
        // blocks are created.
        BLOCKS.register(eventBus);
    }
}
