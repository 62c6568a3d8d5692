/*
 * Writes block tag entries for the mod's ore and storage blocks. m_6577_ fills three tags in turn,
 * each through m_206424_ with a tag key followed by chained block calls. Two BlockTags constants
 * each receive all eight blocks, while the Forge ORES tag receives only five of them.
 */
package net.dorlavio.cubelia.data.datagen;

import java.util.concurrent.CompletableFuture;

import net.dorlavio.cubelia.registry.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "cubelia", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // The first two tags get the same eight blocks in the same order, so a block added to one
        // list must also be added to the other to keep the two tags matching.
        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(ModBlocks.HEAVENITE_ORE.get())
                .m_255179_(ModBlocks.HEAVENITE_BLOCK.get())
                .m_255179_(ModBlocks.EVILIUM_ORE.get())
                .m_255179_(ModBlocks.RAW_EVILIUM_BLOCK.get())
                .m_255179_(ModBlocks.DEEPSLATE_EVILIUM_ORE.get())
                .m_255179_(ModBlocks.GILDED_EVILIUM_BLACKSTONE.get())
                .m_255179_(ModBlocks.NETHER_EVILIUM_ORE.get())
                .m_255179_(ModBlocks.EVILIUM_BLOCK.get());

        this.m_206424_(BlockTags.f_144284_)
                .m_255179_(ModBlocks.HEAVENITE_ORE.get())
                .m_255179_(ModBlocks.HEAVENITE_BLOCK.get())
                .m_255179_(ModBlocks.EVILIUM_ORE.get())
                .m_255179_(ModBlocks.RAW_EVILIUM_BLOCK.get())
                .m_255179_(ModBlocks.DEEPSLATE_EVILIUM_ORE.get())
                .m_255179_(ModBlocks.GILDED_EVILIUM_BLACKSTONE.get())
                .m_255179_(ModBlocks.NETHER_EVILIUM_ORE.get())
                .m_255179_(ModBlocks.EVILIUM_BLOCK.get());

        // HEAVENITE_BLOCK, RAW_EVILIUM_BLOCK and EVILIUM_BLOCK appear in both lists above but are
        // left out of this one.
        this.m_206424_(Tags.Blocks.ORES)
                .m_255179_(ModBlocks.HEAVENITE_ORE.get())
                .m_255179_(ModBlocks.EVILIUM_ORE.get())
                .m_255179_(ModBlocks.DEEPSLATE_EVILIUM_ORE.get())
                .m_255179_(ModBlocks.GILDED_EVILIUM_BLACKSTONE.get())
                .m_255179_(ModBlocks.NETHER_EVILIUM_ORE.get());
    }
}
