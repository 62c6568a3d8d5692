/*
 * Generates block loot tables for the mod's registered blocks during data generation. m_245660_
 * registers one table per block, either through a single-block call to m_245724_ or through
 * m_246481_ with a lambda that builds a custom table from one of four helpers. Each helper wraps
 * an item entry with a fixed or ranged count inside m_246108_ and m_247502_, and two of the
 * helpers also add an enchantment bonus. getKnownBlocks supplies the blocks this provider covers,
 * taken from the CubeliaBlocks.BLOCKS register.
 */
package net.dorlavio.cubelia.data.datagen.loot;

import com.aetherteam.aether.block.AetherBlocks;

import java.util.Set;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaBlockLootTables extends BlockLootSubProvider {

    /**
     * Passes an empty Set and the feature flags from FeatureFlags.f_244280_.m_247355_() to the
     * base provider; no other state is set up.
     */
    public CubeliaBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    /**
     * Each block handed to m_245724_ or m_246481_ here gets its table from that call, and the
     * grass and ore blocks use custom builders instead of m_245724_.
     */
    @Override
    protected void m_245660_() {
        m_245724_(CubeliaBlocks.HEAVENITE_BLOCK.get());
        m_245724_(CubeliaBlocks.HEAVENITE_CHEST.get());
        m_245724_(CubeliaBlocks.HEAVENITE_LOCK_BLOCK.get());
        m_245724_(CubeliaBlocks.HEAVENITE_KEYHOLE_BLOCK.get());

        m_245724_(CubeliaBlocks.EVILIUM_LOCK_BLOCK.get());
        m_245724_(CubeliaBlocks.EVILIUM_KEYHOLE_BLOCK.get());

        m_245724_(CubeliaBlocks.FLORIUM_LOCK_BLOCK.get());
        m_245724_(CubeliaBlocks.FLORIUM_KEYHOLE_BLOCK.get());
        m_245724_(CubeliaBlocks.RAW_EVILIUM_BLOCK.get());
        m_245724_(CubeliaBlocks.EVILIUM_BLOCK.get());

        m_245724_(CubeliaBlocks.BLOCK_CUBELIA_1_LOGO.get());
        m_245724_(CubeliaBlocks.BLOCK_CUBELIA_2_LOGO.get());

        //Ores
        m_246481_(CubeliaBlocks.STONE_HEAVENITE_ORE.get(), block -> {
            // The lambda ignores its block argument and reads the same registry object again, so
            // the table is built for the ore named in the call.
            return singleOreDrop(CubeliaBlocks.STONE_HEAVENITE_ORE.get(), CubeliaItems.HEAVENITE.get());
        });
        m_246481_(CubeliaBlocks.HEAVENITE_ORE.get(), block -> {
            return singleOreDrop(CubeliaBlocks.HEAVENITE_ORE.get(), CubeliaItems.HEAVENITE.get());
        });
        m_246481_(CubeliaBlocks.EVILIUM_ORE.get(), block -> {
            // Evilium ores drop raw evilium through OreDrops, so the count is one before the
            // enchantment bonus is applied.
            return OreDrops(CubeliaBlocks.EVILIUM_ORE.get(), CubeliaItems.RAW_EVILIUM.get());
        });
        m_246481_(CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(), block -> {
            return OreDrops(CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(), CubeliaItems.RAW_EVILIUM.get());
        });
        m_246481_(CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get(), block -> {
            // Gilded blackstone and the nether ore drop evilium nuggets through NuggetOreDrops,
            // starting at 3 to 5 before the bonus.
            return NuggetOreDrops(CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get(), CubeliaItems.EVILIUM_NUGGET.get());
        });
        m_246481_(CubeliaBlocks.NETHER_EVILIUM_ORE.get(), block -> {
            return NuggetOreDrops(CubeliaBlocks.NETHER_EVILIUM_ORE.get(), CubeliaItems.EVILIUM_NUGGET.get());
        });
        //Grass & Dirt
        m_245724_(CubeliaBlocks.AETHER_DIRT.get());

        m_246481_(CubeliaBlocks.HEAVEN_GRASS_BLOCK.get(), block -> {
            return SilkBlockDrop(CubeliaBlocks.HEAVEN_GRASS_BLOCK.get(), Blocks.f_50493_);
        });
        m_246481_(CubeliaBlocks.EVIL_GRASS_BLOCK.get(), block -> {
           return SilkBlockDrop(CubeliaBlocks.EVIL_GRASS_BLOCK.get(), Blocks.f_50493_);
        });
        // The Aether grass block drops the Aether mod's dirt when that mod is loaded and falls
        // back to this mod's AETHER_DIRT otherwise; AetherBlocks is only touched inside the loaded
        // branch.
        if (CubeliaModsCompat.AETHER.isLoaded()) {
            m_246481_(CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get(), block -> {
                return SilkBlockDrop(CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get(), AetherBlocks.AETHER_DIRT.get());
            });
        } else {
            m_246481_(CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get(), block -> {
                return SilkBlockDrop(CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get(), CubeliaBlocks.AETHER_DIRT.get());
            });
        }
        //ETC
        m_245724_(CubeliaBlocks.EXTINGUISHED_LANTERN.get());
    }

    /**
     * Builds an entry of item whose count is uniform from 1.0 to 1.0, so exactly one, then
     * ApplyBonusCount keyed to Enchantments.f_44987_ can raise it; the entry goes through
     * m_246108_ and the result is combined with pBlock by m_247502_.
     */
    protected LootTable.Builder OreDrops(Block pBlock, Item item) {
        return m_247502_(pBlock, (LootPoolEntryContainer.Builder)this.m_246108_(pBlock, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 1.0F))).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * Same chain as OreDrops, but the base count is uniform over 3.0 to 5.0, so a drop starts at
     * 3, 4 or 5 before ApplyBonusCount adds to it.
     */
    protected LootTable.Builder NuggetOreDrops(Block pBlock, Item item) {
        return m_247502_(pBlock, (LootPoolEntryContainer.Builder)this.m_246108_(pBlock, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3.0F, 5.0F))).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }
    /**
     * Like OreDrops with a count of exactly one, but without ApplyBonusCount, so the drop does not
     * grow with enchantment.
     */
    protected LootTable.Builder singleOreDrop(Block pBlock, Item item) {
        return m_247502_(pBlock, (LootPoolEntryContainer.Builder)this.m_246108_(pBlock, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 1.0F)))));
    }
    /**
     * Same as singleOreDrop, except the entry is the second block in item form, so pBlock's table
     * yields one of that block; the grass blocks use it to drop dirt.
     */
    protected LootTable.Builder SilkBlockDrop(Block pBlock, Block block) {
        return m_247502_(pBlock, (LootPoolEntryContainer.Builder)this.m_246108_(pBlock, LootItem.m_79579_(block).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 1.0F)))));
    }

    /**
     * Maps every entry of CubeliaBlocks.BLOCKS to its block, and the method reference to iterator
     * lets the stream be returned as an Iterable.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        return CubeliaBlocks.BLOCKS.getEntries().stream()
                .map(RegistryObject::get)::iterator;
    }
}
