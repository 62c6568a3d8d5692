/*
 * Fills block tags in the "cubelia" namespace for data generation. The overridden m_6577_ opens
 * each tag's appender with m_206424_, then either lists blocks with m_255179_ or nests a whole tag
 * by its key with m_206428_. Block instances come from CubeliaBlocks suppliers through get(), so
 * they are resolved when m_6577_ runs, not at construction. Mod tags from
 * CubeliaTagsProvider.Blocks are chained into vanilla tags, so a block added to CUBELIA_DIRT
 * reaches every tag nested above it.
 */
package net.dorlavio.cubelia.data.datagen;

import java.util.concurrent.CompletableFuture;

import net.dorlavio.cubelia.data.provider.CubeliaTagsProvider;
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
    /**
     * Passes "cubelia" as the namespace so the generated tags belong to this mod; the file helper
     * may be null, as the annotation allows, and is handed unchanged to the Forge base class.
     */
    public CubeliaBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
@Nullable ExistingFileHelper existingFileHelper) { super(output, lookupProvider, "cubelia",
            existingFileHelper); }

    /**
     * Suppresses the unchecked warnings that the generic varargs calls below raise.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // These four blocks are repeated word for word in the f_144283_ list further down rather
        // than nested by key, so the two lists only stay equal if they are edited together.
        this.m_206424_(CubeliaTagsProvider.Blocks.CUBELIA_DIRT).m_255179_(
                CubeliaBlocks.AETHER_DIRT.get(),
                CubeliaBlocks.HEAVEN_GRASS_BLOCK.get(),
                CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get(),
                CubeliaBlocks.EVIL_GRASS_BLOCK.get()
        );
        this.m_206424_(BlockTags.f_144274_).m_206428_(CubeliaTagsProvider.Blocks.CUBELIA_DIRT);
        // Dirt reaches f_13046_ through two levels: CUBELIA_DIRT is nested in
        // CUBELIA_ENDERMAN_HOLDABLE, which the next call nests in f_13046_. For example,
        // AETHER_DIRT is a member of f_13046_ only through this chain.
        this.m_206424_(CubeliaTagsProvider.Blocks.CUBELIA_ENDERMAN_HOLDABLE).m_206428_(CubeliaTagsProvider.Blocks.CUBELIA_DIRT);
        this.m_206424_(BlockTags.f_13046_).m_206428_(CubeliaTagsProvider.Blocks.CUBELIA_ENDERMAN_HOLDABLE);

        // Ten blocks: the nine of the f_144284_ list below plus HEAVENITE_CHEST, which appears in
        // no other tag here.
        this.m_206424_(BlockTags.f_144282_).m_255179_(
                CubeliaBlocks.HEAVENITE_CHEST.get(),
                CubeliaBlocks.STONE_HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_BLOCK.get(),
                CubeliaBlocks.EVILIUM_ORE.get(),
                CubeliaBlocks.RAW_EVILIUM_BLOCK.get(),
                CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(),
                CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get(),
                CubeliaBlocks.NETHER_EVILIUM_ORE.get(),
                CubeliaBlocks.EVILIUM_BLOCK.get());

        this.m_206424_(BlockTags.f_144283_).m_255179_(
                CubeliaBlocks.AETHER_DIRT.get(),
                CubeliaBlocks.HEAVEN_GRASS_BLOCK.get(),
                CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get(),
                CubeliaBlocks.EVIL_GRASS_BLOCK.get()
                );

        this.m_206424_(BlockTags.f_144284_).m_255179_(
                CubeliaBlocks.STONE_HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_BLOCK.get(),
                CubeliaBlocks.EVILIUM_ORE.get(),
                CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(),
                CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get(),
                CubeliaBlocks.RAW_EVILIUM_BLOCK.get(),
                CubeliaBlocks.NETHER_EVILIUM_ORE.get(),
                CubeliaBlocks.EVILIUM_BLOCK.get()
        );

        // Six blocks for Forge's shared ores tag. It omits HEAVENITE_BLOCK, RAW_EVILIUM_BLOCK and
        // EVILIUM_BLOCK from the nine-block list above.
        this.m_206424_(Tags.Blocks.ORES).m_255179_(
                CubeliaBlocks.STONE_HEAVENITE_ORE.get(),
                CubeliaBlocks.HEAVENITE_ORE.get(),
                CubeliaBlocks.EVILIUM_ORE.get(),
                CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(),
                CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get(),
                CubeliaBlocks.NETHER_EVILIUM_ORE.get()

        );

    }
}
