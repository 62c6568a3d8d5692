/*
 * Item tag data provider for the "cubelia" mod id whose m_6577_ override assigns CubeliaItems and
 * CubeliaAetherItems entries to Minecraft, Forge, Aether and Cubelia tags. It takes the block tag
 * lookup future along with the registry lookup and hands both to the ItemTagsProvider superclass.
 * Most tags are written on every run. The Aether tags depend on what
 * CubeliaModsCompat.AETHER.isLoaded() returns at generation time, so the output depends on that
 * check.
 */
package net.dorlavio.cubelia.data.datagen;

import com.aetherteam.aether.AetherTags;

import java.util.concurrent.CompletableFuture;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.util.CubeliaTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class CubeliaItemTagGenerator extends ItemTagsProvider {
    public CubeliaItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTagLookup, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTagLookup, "cubelia", existingFileHelper);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Fourteen entries: helmet, chestplate, leggings and boots for heavenite, evilium and
        // florium, plus ARMORED_HEAVENITE_ELYTRA and HEAVENITE_GLOVES; the plain HEAVENITE_ELYTRA
        // is not in this list.
        this.m_206424_(ItemTags.f_265942_).m_255179_(new Item[]{
                CubeliaItems.HEAVENITE_HELMET.get(),
                CubeliaItems.HEAVENITE_CHESTPLATE.get(),
                CubeliaItems.HEAVENITE_LEGGINGS.get(),
                CubeliaItems.HEAVENITE_BOOTS.get(),
                CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get(),
                CubeliaAetherItems.HEAVENITE_GLOVES.get(),
                CubeliaItems.EVILIUM_HELMET.get(),
                CubeliaItems.EVILIUM_CHESTPLATE.get(),
                CubeliaItems.EVILIUM_LEGGINGS.get(),
                CubeliaItems.EVILIUM_BOOTS.get(),
                CubeliaItems.FLORIUM_HELMET.get(),
                CubeliaItems.FLORIUM_CHESTPLATE.get(),
                CubeliaItems.FLORIUM_LEGGINGS.get(),
                CubeliaItems.FLORIUM_BOOTS.get()
        });
        // These ten disc items go into f_13158_; a new disc item is tagged only if it is added to
        // this array.
        this.m_206424_(ItemTags.f_13158_).m_255179_(new Item[]{
                CubeliaItems.MUSIC_DISC_A_LONG_DAY.get(),
                CubeliaItems.MUSIC_DISC_BELOW_ICE.get(),
                CubeliaItems.MUSIC_DISC_CHANT_FINAL_BALEINES.get(),
                CubeliaItems.MUSIC_DISC_DANS_LANTRE.get(),
                CubeliaItems.MUSIC_DISC_DRIFT.get(),
                CubeliaItems.MUSIC_DISC_LE_CUBE.get(),
                CubeliaItems.MUSIC_DISC_ODE_DUNE_GUERRIERE.get(),
                CubeliaItems.MUSIC_DISC_PARADIS_HOSTILE.get(),
                CubeliaItems.MUSIC_DISC_RUINE_DE_LA_MEMOIRE.get(),
                CubeliaItems.MUSIC_DISC_TOMBE_EN_ENFER.get()
        });
        this.m_206424_(Tags.Items.TOOLS_BOWS).m_255245_(CubeliaItems.HEAVENITE_BOW.get());

        // If this returns false, the gloves accessory tag, TREATED_AS_AETHER_ITEM and
        // SLIDER_DAMAGING_ITEMS get no Cubelia entries from this provider.
        if (CubeliaModsCompat.AETHER.isLoaded()) {
            this.m_206424_(AetherTags.Items.ACCESSORIES_GLOVES).m_255245_(CubeliaAetherItems.HEAVENITE_GLOVES.get());
            // Twenty-eight entries: the heavenite armour with both elytras and the gloves, the
            // heavenite and evilium tools and armour, the florium armour and sword, and
            // FLORIUM_MONEY.
            this.m_206424_(AetherTags.Items.TREATED_AS_AETHER_ITEM).m_255179_(new Item[]{
                    CubeliaItems.HEAVENITE_HELMET.get(),
                    CubeliaItems.HEAVENITE_CHESTPLATE.get(),
                    CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get(),
                    CubeliaItems.HEAVENITE_ELYTRA.get(),
                    CubeliaItems.HEAVENITE_LEGGINGS.get(),
                    CubeliaItems.HEAVENITE_BOOTS.get(),
                    CubeliaAetherItems.HEAVENITE_GLOVES.get(),
                    CubeliaItems.HEAVENITE_SWORD.get(),
                    CubeliaItems.HEAVENITE_BOW.get(),
                    CubeliaItems.HEAVENITE_PICKAXE.get(),
                    CubeliaItems.HEAVENITE_AXE.get(),
                    CubeliaItems.HEAVENITE_SHOVEL.get(),
                    CubeliaItems.HEAVENITE_HOE.get(),
                    CubeliaItems.FLORIUM_MONEY.get(),
                    CubeliaItems.EVILIUM_HELMET.get(),
                    CubeliaItems.EVILIUM_CHESTPLATE.get(),
                    CubeliaItems.EVILIUM_LEGGINGS.get(),
                    CubeliaItems.EVILIUM_BOOTS.get(),
                    CubeliaItems.EVILIUM_SWORD.get(),
                    CubeliaItems.EVILIUM_PICKAXE.get(),
                    CubeliaItems.EVILIUM_AXE.get(),
                    CubeliaItems.EVILIUM_SHOVEL.get(),
                    CubeliaItems.EVILIUM_HOE.get(),
                    CubeliaItems.FLORIUM_HELMET.get(),
                    CubeliaItems.FLORIUM_CHESTPLATE.get(),
                    CubeliaItems.FLORIUM_LEGGINGS.get(),
                    CubeliaItems.FLORIUM_BOOTS.get(),
                    CubeliaItems.FLORIUM_SWORD.get()
            });

            // Only the heavenite helmet joins SLIDER_DAMAGING_ITEMS; the other heavenite armour
            // pieces are not added to it.
            this.m_206424_(AetherTags.Items.SLIDER_DAMAGING_ITEMS).m_255245_(CubeliaItems.HEAVENITE_HELMET.get());
        }

        // HEAVENITE and EVILIUM_INGOT are the two items placed in f_265843_, and the next call
        // puts the two smithing templates into f_265940_.
        this.m_206424_(ItemTags.f_265843_).m_255179_(new Item[]{CubeliaItems.HEAVENITE.get(), CubeliaItems.EVILIUM_INGOT.get()});
        this.m_206424_(ItemTags.f_265940_).m_255179_(new Item[]{
                CubeliaItems.AESTHETIC_ARMOR_TRIM_SMITHING_TEMPLATE.get(),
                CubeliaItems.CORRUPTED_ARMOR_TRIM_SMITHING_TEMPLATE.get()
        });
        // HEAVENITE_STICK goes into both the mod's own CubeliaTags.Items.HEAVENITE_STICK tag and
        // Forge's Tags.Items.RODS, so anything that reads either tag finds it.
        this.m_206424_(CubeliaTags.Items.HEAVENITE_STICK).m_255245_(CubeliaItems.HEAVENITE_STICK.get());
        this.m_206424_(Tags.Items.RODS).m_255245_(CubeliaItems.HEAVENITE_STICK.get());
    }
}
