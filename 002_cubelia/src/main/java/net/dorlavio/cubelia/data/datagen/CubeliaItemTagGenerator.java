/*
 * Fills item tags in the "cubelia" namespace for data generation. The overridden m_6577_ puts
 * items from CubeliaItems and CubeliaAetherItems into mod tags from CubeliaTagsProvider.Items,
 * then nests those tags by key into vanilla, Forge and Aether tags. An item listed once, say in
 * CUBELIA_ARMOR, therefore reaches every tag that nests it. Aether entries are added only while
 * CubeliaModsCompat reports the Aether as loaded, so the generated output depends on that state.
 */
package net.dorlavio.cubelia.data.datagen;

import com.aetherteam.aether.AetherTags;

import java.util.concurrent.CompletableFuture;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.data.provider.CubeliaTagsProvider;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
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

    /**
     * The block tag lookup future is forwarded unchanged to ItemTagsProvider together with the
     * "cubelia" namespace; the file helper may be null.
     */
    public CubeliaItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                 CompletableFuture<TagsProvider.TagLookup<Block>> blockTagLookup,
                                 @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTagLookup, "cubelia", existingFileHelper);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // trimmable armor
        this.m_206424_(ItemTags.f_265942_).m_206428_(CubeliaTagsProvider.Items.CUBELIA_TRIMMABLE);

        // Traced chain: HEAVENITE_HELMET is in CUBELIA_ARMOR, which is nested here in
        // CUBELIA_TRIMMABLE, which the line above nests in f_265942_. ASTRONAUT_HELMET and
        // ARMORED_HEAVENITE_ELYTRA reach f_265942_ the same way, because they are listed in
        // CUBELIA_ARMOR.
        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_TRIMMABLE).addTags(
                CubeliaTagsProvider.Items.CUBELIA_ARMOR,
                CubeliaTagsProvider.Items.CUBELIA_GLOVES
        );

        // music discs
        this.m_206424_(ItemTags.f_13158_).m_255179_(
              (Item)  CubeliaItems.MUSIC_DISC_A_LONG_DAY.get(),
              (Item)  CubeliaItems.MUSIC_DISC_BELOW_ICE.get(),
              (Item)  CubeliaItems.MUSIC_DISC_CHANT_FINAL_BALEINES.get(),
              (Item)  CubeliaItems.MUSIC_DISC_DANS_LANTRE.get(),
              (Item)  CubeliaItems.MUSIC_DISC_DEUX_MONDES.get(),
              (Item)  CubeliaItems.MUSIC_DISC_DRIFT.get(),
              (Item)  CubeliaItems.MUSIC_DISC_LE_CUBE.get(),
              (Item)  CubeliaItems.MUSIC_DISC_ODE_DUNE_GUERRIERE.get(),
              (Item)  CubeliaItems.MUSIC_DISC_PARADIS_HOSTILE.get(),
              (Item)  CubeliaItems.MUSIC_DISC_RUINE_DE_LA_MEMOIRE.get(),
              (Item)  CubeliaItems.MUSIC_DISC_TOMBE_EN_ENFER.get()
        );

        // Bows
        this.m_206424_(Tags.Items.TOOLS_BOWS).m_206428_(CubeliaTagsProvider.Items.CUBELIA_BOW);

        // Tags are referenced by key, so nesting CUBELIA_ARMOR and the others here holds even
        // though their entries are only added further down. HEAVENITE_GLOVES goes into
        // ACCESSORIES_GLOVES directly, and separately into CUBELIA_GLOVES. CUBELIA_BOW and
        // CUBELIA_RODS are not among the eight tags treated as Aether items. Only
        // HEAVENITE_PICKAXE, not EVILIUM_PICKAXE, is added to SLIDER_DAMAGING_ITEMS.
        if (CubeliaModsCompat.AETHER.isLoaded()) {
            // aether accessories
            this.m_206424_(AetherTags.Items.ACCESSORIES_GLOVES).m_255245_(CubeliaAetherItems.HEAVENITE_GLOVES.get());

            // treated as aether items
            this.m_206424_(AetherTags.Items.TREATED_AS_AETHER_ITEM).addTags(
                    CubeliaTagsProvider.Items.CUBELIA_ARMOR,
                    CubeliaTagsProvider.Items.CUBELIA_GLOVES,
                    CubeliaTagsProvider.Items.CUBELIA_ELYTRA,
                    CubeliaTagsProvider.Items.CUBELIA_SWORD,
                    CubeliaTagsProvider.Items.CUBELIA_PICKAXE,
                    CubeliaTagsProvider.Items.CUBELIA_AXE,
                    CubeliaTagsProvider.Items.CUBELIA_SHOVEL,
                    CubeliaTagsProvider.Items.CUBELIA_HOE
            );

            // sliders
            this.m_206424_(AetherTags.Items.SLIDER_DAMAGING_ITEMS).m_255245_(CubeliaItems.HEAVENITE_PICKAXE.get());
        }

        // armor
        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_ARMOR).m_255179_(
              CubeliaItems.HEAVENITE_HELMET.get(),
              CubeliaItems.HEAVENITE_CHESTPLATE.get(),
              CubeliaItems.HEAVENITE_LEGGINGS.get(),
              CubeliaItems.HEAVENITE_BOOTS.get(),
              CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get(),

              CubeliaItems.EVILIUM_HELMET.get(),
              CubeliaItems.EVILIUM_CHESTPLATE.get(),
              CubeliaItems.EVILIUM_LEGGINGS.get(),
              CubeliaItems.EVILIUM_BOOTS.get(),

              CubeliaItems.FLORIUM_HELMET.get(),
              CubeliaItems.FLORIUM_CHESTPLATE.get(),
              CubeliaItems.FLORIUM_LEGGINGS.get(),
              CubeliaItems.FLORIUM_BOOTS.get(),

              CubeliaItems.ASTRONAUT_HELMET.get()
        );

        // HEAVENITE_GLOVES is registered only with the Aether; the tag itself always exists, as the
        // trimmable tag names it.
        IntrinsicTagAppender<Item> gloves = this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_GLOVES);
        // This uses the same check as the Aether branch above. Without the Aether, the gloves tag
        // has no entries, so the trimmable chain draws only on CUBELIA_ARMOR.
        if (CubeliaModsCompat.AETHER.isLoaded()) gloves.m_255245_(CubeliaAetherItems.HEAVENITE_GLOVES.get());

        // Only the plain HEAVENITE_ELYTRA is in this tag, and the armored one sits in
        // CUBELIA_ARMOR. So only the armored one reaches the trimmable tag, while both reach
        // TREATED_AS_AETHER_ITEM when the Aether is loaded.
        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_ELYTRA).m_255245_(CubeliaItems.HEAVENITE_ELYTRA.get());

        // weapons and tools
        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_SWORD).m_255179_(
                CubeliaItems.HEAVENITE_SWORD.get(),
                CubeliaItems.EVILIUM_SWORD.get(),
                CubeliaItems.FLORIUM_SWORD.get()
        );

        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_PICKAXE).m_255179_(
                CubeliaItems.HEAVENITE_PICKAXE.get(),
                CubeliaItems.EVILIUM_PICKAXE.get()
        );

        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_AXE).m_255179_(
                CubeliaItems.HEAVENITE_AXE.get(),
                CubeliaItems.EVILIUM_AXE.get()
        );

        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_SHOVEL).m_255179_(
                CubeliaItems.HEAVENITE_SHOVEL.get(),
                CubeliaItems.EVILIUM_SHOVEL.get()
        );

        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_HOE).m_255179_(
                CubeliaItems.HEAVENITE_HOE.get(),
                CubeliaItems.EVILIUM_HOE.get()
        );

        // Both bows reach Forge's TOOLS_BOWS through the nesting made earlier in this method.
        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_BOW).m_255179_(
                CubeliaItems.HEAVENITE_BOW.get(),
                CubeliaItems.LONG_BOW.get()
        );

        // items
        this.m_206424_(ItemTags.f_265843_).m_255179_(
                CubeliaItems.HEAVENITE.get(),
                CubeliaItems.EVILIUM_INGOT.get()
        );

        this.m_206424_(ItemTags.f_265940_).m_255179_(
          CubeliaItems.AESTHETIC_ARMOR_TRIM_SMITHING_TEMPLATE.get(),
          CubeliaItems.CORRUPTED_ARMOR_TRIM_SMITHING_TEMPLATE.get()
        );

        // HEAVENITE_STICK reaches Forge's RODS tag through CUBELIA_RODS, which the next call nests
        // by key. Any rod item later added here follows the same path.
        this.m_206424_(CubeliaTagsProvider.Items.CUBELIA_RODS).m_255245_(CubeliaItems.HEAVENITE_STICK.get());

        this.m_206424_(Tags.Items.RODS).m_206428_(CubeliaTagsProvider.Items.CUBELIA_RODS);

    }
}
