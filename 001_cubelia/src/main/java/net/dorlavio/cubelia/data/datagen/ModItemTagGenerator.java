/*
 * Writes item tag entries for the mod's armor, music discs and gloves. m_6577_ fills three tags,
 * each through m_206424_ with a tag key followed by item calls. One ItemTags constant gets the
 * eight armor pieces plus the elytra. Another ItemTags constant gets the seven discs. The Aether
 * ACCESSORIES_GLOVES tag gets the gloves.
 */
package net.dorlavio.cubelia.data.datagen;

import com.aetherteam.aether.AetherTags;

import java.util.concurrent.CompletableFuture;

import net.dorlavio.cubelia.item.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {
    public ModItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTagLookup, @Nullable ExistingFileHelper existingFileHelper) {
        // The block tag lookup future comes from the caller and goes straight to the parent along
        // with the mod id.
        super(output, lookupProvider, blockTagLookup, "cubelia", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        this.m_206424_(ItemTags.f_265942_)
                .m_255179_(ModItems.HEAVENITE_HELMET.get())
                .m_255179_(ModItems.HEAVENITE_CHESTPLATE.get())
                .m_255179_(ModItems.HEAVENITE_LEGGINGS.get())
                .m_255179_(ModItems.HEAVENITE_BOOTS.get())
                .m_255179_(ModItems.HEAVENITE_ELYTRA.get())
                .m_255179_(ModItems.EVILIUM_HELMET.get())
                .m_255179_(ModItems.EVILIUM_CHESTPLATE.get())
                .m_255179_(ModItems.EVILIUM_LEGGINGS.get())
                .m_255179_(ModItems.EVILIUM_BOOTS.get());

        // Holds the same seven disc items that ModItemModelProvider passes through DiscItem.
        this.m_206424_(ItemTags.f_13158_)
                .m_255179_(ModItems.MUSIC_DISC_CHANT_FINAL_BALEINES.get())
                .m_255179_(ModItems.MUSIC_DISC_DANS_LANTRE.get())
                .m_255179_(ModItems.MUSIC_DISC_LE_CUBE.get())
                .m_255179_(ModItems.MUSIC_DISC_ODE_DUNE_GUERRIERE.get())
                .m_255179_(ModItems.MUSIC_DISC_ODE_DUNE_GUERRIERE_COVER.get())
                .m_255179_(ModItems.MUSIC_DISC_PARADIS_HOSTILE.get())
                .m_255179_(ModItems.SIR_SLY_GOLD_MUSIC_DISC.get());

        // The gloves are added through m_255245_ instead of the m_255179_ chain used above.
        this.m_206424_(AetherTags.Items.ACCESSORIES_GLOVES)
                .m_255245_(ModItems.HEAVENITE_GLOVES.get());
    }
}
