/*
 * Builds the block loot tables for data generation from the blocks registered in ModBlocks.
 * m_245660_ is the entry point. It passes the three storage blocks to m_245724_ and registers a
 * builder for each of five ore blocks through m_246481_, each builder coming from singleOreDrop
 * with the item that block yields. getKnownBlocks supplies the block list from ModBlocks.BLOCKS,
 * so that register is the set of blocks this provider works with.
 */
package net.dorlavio.cubelia.data.datagen.loot;

import java.util.Set;

import net.dorlavio.cubelia.item.ModItems;
import net.dorlavio.cubelia.registry.ModBlocks;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {

        this.m_245724_(ModBlocks.HEAVENITE_BLOCK.get());
        this.m_245724_(ModBlocks.RAW_EVILIUM_BLOCK.get());
        this.m_245724_(ModBlocks.EVILIUM_BLOCK.get());


        // Each lambda ignores its block argument and reads the same registry object again, so
        // changing only the first argument leaves the table built for the old block. The plain and
        // deepslate ores yield EVILIUM_INGOT, while the gilded blackstone and nether ores yield
        // EVILIUM_NUGGET.
        this.m_246481_(ModBlocks.HEAVENITE_ORE.get(), (block) -> this.singleOreDrop(ModBlocks.HEAVENITE_ORE.get(), ModItems.HEAVENITE.get()));
        this.m_246481_(ModBlocks.EVILIUM_ORE.get(), (block) -> this.singleOreDrop(ModBlocks.EVILIUM_ORE.get(), ModItems.EVILIUM_INGOT.get()));
        this.m_246481_(ModBlocks.DEEPSLATE_EVILIUM_ORE.get(), (block) -> this.singleOreDrop(ModBlocks.DEEPSLATE_EVILIUM_ORE.get(), ModItems.EVILIUM_INGOT.get()));
        this.m_246481_(ModBlocks.GILDED_EVILIUM_BLACKSTONE.get(), (block) -> this.singleOreDrop(ModBlocks.GILDED_EVILIUM_BLACKSTONE.get(), ModItems.EVILIUM_NUGGET.get()));
        this.m_246481_(ModBlocks.NETHER_EVILIUM_ORE.get(), (block) -> this.singleOreDrop(ModBlocks.NETHER_EVILIUM_ORE.get(), ModItems.EVILIUM_NUGGET.get()));

    }

    /**
     * Wraps one entry for item whose count is rolled uniformly between 2 and 5, then adjusted by
     * ApplyBonusCount keyed to Enchantments.f_44987_. pBlock is handed to both m_246108_ and
     * m_247502_.
     */
    protected LootTable.Builder createCopperLikeOreDrops(Block pBlock, Item item) {
        return m_247502_(pBlock, (LootPoolEntryContainer.Builder<?>)this.m_246108_(pBlock, (LootPoolEntryContainer.Builder<?>)LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 5.0F))).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Streams every entry of ModBlocks.BLOCKS and resolves each with RegistryObject::get, so
        // it can only run after those blocks are registered. The stream's iterator method serves
        // as the Iterable.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
    /**
     * Same chain as createCopperLikeOreDrops without the bonus function, and with the uniform
     * range fixed at 1.0 to 1.0, so the entry always yields exactly one item.
     */
    protected LootTable.Builder singleOreDrop(Block pBlock, Item item) {return m_247502_(pBlock, (LootPoolEntryContainer.Builder<?>)this.m_246108_(pBlock, (LootPoolEntryContainer.Builder<?>)LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 1.0F)))));}
}
