/*
 * Block tag data provider for the "cubelia" mod id whose m_6577_ override fills four tags from
 * CubeliaBlocks entries. Three tags use Minecraft's BlockTags constants and one uses Forge's
 * Tags.Blocks.ORES. Each entry is read with get() at the moment the provider runs, so every listed
 * block is looked up at generation time, not when the class loads.
 */
package net.dorlavio.cubelia.data.datagen;

import java.util.concurrent.CompletableFuture;

import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class CubeliaBlockTagGenerator extends BlockTagsProvider {
    public CubeliaBlockTagGenerator(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> compFutureLookup, @Nullable ExistingFileHelper existingFileHelper) {
        super(packOutput, compFutureLookup, "cubelia", existingFileHelper);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Ten entries: the nine metal and ore blocks listed under f_144284_ below, plus
        // HEAVENITE_CHEST, which appears only in this tag.
        this.m_206424_(BlockTags.f_144282_).m_255179_(new Block[]{
                CubeliaBlocks.HEAVENITE_CHEST.get(),
                CubeliaBlocks.STONE_HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_BLOCK.get(),
                CubeliaBlocks.EVILIUM_ORE.get(),
                CubeliaBlocks.RAW_EVILIUM_BLOCK.get(),
                CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(),
                CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get(),
                CubeliaBlocks.NETHER_EVILIUM_ORE.get(),
                CubeliaBlocks.EVILIUM_BLOCK.get()
        });
        // These four blocks go only into f_144283_ and into no other tag in this method.
        this.m_206424_(BlockTags.f_144283_).m_255179_(new Block[]{
                CubeliaBlocks.AETHER_DIRT.get(),
                CubeliaBlocks.HEAVEN_GRASS_BLOCK.get(),
                CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get(),
                CubeliaBlocks.EVIL_GRASS_BLOCK.get()
        });
        // The same nine blocks as f_144282_ without the chest; the two lists are separate arrays,
        // so a block added to one is not added to the other.
        this.m_206424_(BlockTags.f_144284_).m_255179_(new Block[]{
                CubeliaBlocks.STONE_HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_BLOCK.get(),
                CubeliaBlocks.EVILIUM_ORE.get(),
                CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(),
                CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get(),
                CubeliaBlocks.RAW_EVILIUM_BLOCK.get(),
                CubeliaBlocks.NETHER_EVILIUM_ORE.get(),
                CubeliaBlocks.EVILIUM_BLOCK.get()
        });
        // HEAVENITE_BLOCK, RAW_EVILIUM_BLOCK and EVILIUM_BLOCK are the three of those nine that
        // are left out of Tags.Blocks.ORES, which leaves six here.
        this.m_206424_(Tags.Blocks.ORES).m_255179_(new Block[]{
                CubeliaBlocks.STONE_HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_ORE.get(),
                CubeliaBlocks.EVILIUM_ORE.get(),
                CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(),
                CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get(),
                CubeliaBlocks.NETHER_EVILIUM_ORE.get()
        });
    }
}
