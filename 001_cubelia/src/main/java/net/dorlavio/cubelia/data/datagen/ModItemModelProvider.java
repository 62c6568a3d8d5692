/*
 * Generates item model JSON for the mod's items, choosing for each a parent model and a texture
 * folder under cubelia:item/. registerModels sends every item through one helper. Most helpers
 * differ only in the folder and the parent: item/generated for flat items and item/handheld for
 * tools and weapons. Armor pieces take a longer path: trimmedArmorItem writes one extra model per
 * trim material and adds a trim_type override to the piece's own model for each, reading the
 * materials and their predicate values from the static trimMaterials map.
 */
package net.dorlavio.cubelia.data.datagen;

import com.aetherteam.aether.data.providers.AetherItemModelProvider;

import java.util.LinkedHashMap;

import net.dorlavio.cubelia.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends AetherItemModelProvider {

    /**
     * Ordered map from trim material key to the trim_type predicate value its override uses.
     * LinkedHashMap keeps insertion order, so overrides are added to each armor model in ascending
     * value, from 0.1 to 1.0 in steps of 0.1 across the ten materials.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();
    static {
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "cubelia", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        //Heavenite Stuff
        oresItem(ModItems.HEAVENITE);
        oresItem(ModItems.HEAVENITE_SHARD);
        trimmedArmorItem(ModItems.HEAVENITE_HELMET);
        trimmedArmorItem(ModItems.HEAVENITE_CHESTPLATE);
        trimmedArmorItem(ModItems.HEAVENITE_LEGGINGS);
        trimmedArmorItem(ModItems.HEAVENITE_BOOTS);
        CustomElytra(ModItems.HEAVENITE_ELYTRA);
        // glovesItem comes from the Aether provider and, unlike the local helpers, takes the
        // resolved item and the string "tool/" instead of the RegistryObject.
        glovesItem(ModItems.HEAVENITE_GLOVES.get(), "tool/");
        handheldWeaponItem(ModItems.HEAVENITE_SWORD);
        handheldToolItem(ModItems.HEAVENITE_PICKAXE);
        handheldToolItem(ModItems.HEAVENITE_AXE);
        handheldToolItem(ModItems.HEAVENITE_SHOVEL);
        handheldToolItem(ModItems.HEAVENITE_HOE);

        ResourceItem(ModItems.HEAVENITE_STICK);
        ResourceItem(ModItems.HEAVENITE_MONEY);
        SimpleItem(ModItems.HEAVENITE_KEY);

        oresItem(ModItems.EVILIUM_NUGGET);
        oresItem(ModItems.EVILIUM_INGOT);
        trimmedArmorItem(ModItems.EVILIUM_HELMET);
        trimmedArmorItem(ModItems.EVILIUM_CHESTPLATE);
        trimmedArmorItem(ModItems.EVILIUM_LEGGINGS);
        trimmedArmorItem(ModItems.EVILIUM_BOOTS);
        handheldWeaponItem(ModItems.EVILIUM_SWORD);
        handheldToolItem(ModItems.EVILIUM_PICKAXE);
        handheldToolItem(ModItems.EVILIUM_AXE);
        handheldToolItem(ModItems.EVILIUM_SHOVEL);
        handheldToolItem(ModItems.EVILIUM_HOE);

        FoodItem(ModItems.BLUE_APPLE);
        FoodItem(ModItems.EVILIUM_APPLE);
        FoodItem(ModItems.GLISTERING_EVILIUM_MELON_SLICE);
        FoodItem(ModItems.EVILIUM_CARROT);
        FoodItem(ModItems.MILK_BUCKET);

        DiscItem(ModItems.MUSIC_DISC_CHANT_FINAL_BALEINES);
        DiscItem(ModItems.MUSIC_DISC_DANS_LANTRE);
        DiscItem(ModItems.MUSIC_DISC_LE_CUBE);
        DiscItem(ModItems.MUSIC_DISC_ODE_DUNE_GUERRIERE);
        DiscItem(ModItems.MUSIC_DISC_ODE_DUNE_GUERRIERE_COVER);
        DiscItem(ModItems.MUSIC_DISC_PARADIS_HOSTILE);
        DiscItem(ModItems.SIR_SLY_GOLD_MUSIC_DISC);

        miscItem(ModItems.CUBELIA_1_LOGO);
        miscItem(ModItems.CUBELIA_LOGO);
        miscItem(ModItems.AYWANTED);
    }

    /**
     * Does nothing for an item that is not an ArmorItem. For each of the ten map entries, it
     * builds a standalone trimmed model and adds one override to the item's own model, so each
     * piece ends with ten overrides.
     */
    private void trimmedArmorItem(RegistryObject<Item> itemRegistryObject) {
        final String MOD_ID = "cubelia";
        if (itemRegistryObject.get() instanceof ArmorItem armorItem) {
            trimMaterials.entrySet().forEach(entry -> {

                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                float trimValue = entry.getValue();

                // The equipment slot picks the word used in the trim texture name; any other slot
                // yields an empty string, giving a path such as trims/items/_trim_<material>.
                String armorType = switch (armorItem.m_40402_()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    default -> "";
                };

                // For a HEAD piece and a material whose key path is m, trimPath is
                // trims/items/helmet_trim_m, and the standalone model is named armorItemPath
                // followed by _m_trim.
                String armorItemPath = "item/armor/" + armorItem;
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";

                ResourceLocation armorItemResLoc = new ResourceLocation(MOD_ID, armorItemPath);
                // This one is built without a namespace, so the trim texture resolves in the
                // minecraft namespace, unlike the cubelia locations beside it.
                ResourceLocation trimResLoc = new ResourceLocation(trimPath);
                ResourceLocation trimNameResLoc = new ResourceLocation(MOD_ID, currentTrimName);

                // Marks the trim texture as existing so that the texture("layer1", ...) call below
                // passes the helper's existence check.
                this.existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");


                // Two layers: the armor texture underneath and the trim overlay on top, both on
                // item/generated.
                getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc)
                        .texture("layer1", trimResLoc);

                // The name is the item's registry path on every pass, so each iteration returns to
                // that one model, appends one more override with this material's trim_type value
                // and sets layer0 again to the same texture.
                this.withExistingParent(itemRegistryObject.getId().m_135815_(),
                                        mcLoc("item/generated")).
                        override().model(new ModelFile.UncheckedModelFile(trimNameResLoc))
                        .predicate(mcLoc("trim_type"), trimValue).end()
                        .texture("layer0", new ResourceLocation(MOD_ID, "item/armor/" + itemRegistryObject.getId().m_135815_()));
            });
        }
    }

    /**
     * Flat model with parent item/generated; an item whose registry path is p gets its texture
     * from cubelia:item/food/p.
     */
    private ItemModelBuilder FoodItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                .texture("layer0",
                        new ResourceLocation("cubelia",
                                "item/food/" + item.getId().m_135815_()));

    }

    /**
     * Same pattern as FoodItem with folder item/item/, so the texture is expected at
     * cubelia:item/item/<id>.
     */
    private ItemModelBuilder SimpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                .texture("layer0",
                        new ResourceLocation("cubelia",
                                "item/item/" + item.getId().m_135815_()));

    }

    /**
     * Flat model textured from cubelia:item/disc/<id>.
     */
    private ItemModelBuilder DiscItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                .texture("layer0",
                        new ResourceLocation("cubelia",
                                "item/disc/" + item.getId().m_135815_()));

    }

    /**
     * Flat model with its texture under item/resource/.
     */
    private ItemModelBuilder ResourceItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                .texture("layer0",
                        new ResourceLocation("cubelia",
                                "item/resource/" + item.getId().m_135815_()));

    }

    /**
     * Flat model with its texture under item/ores/, used for HEAVENITE, HEAVENITE_SHARD,
     * EVILIUM_NUGGET and EVILIUM_INGOT.
     */
    private ItemModelBuilder oresItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                .texture("layer0",
                        new ResourceLocation("cubelia",
                                "item/ores/" + item.getId().m_135815_()));
    }

    /**
     * Uses item/handheld as parent in place of item/generated; the texture comes from
     * item/tool/<id>.
     */
    private ItemModelBuilder handheldToolItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld"))
                .texture("layer0",
                        new ResourceLocation("cubelia",
                                "item/tool/" + item.getId().m_135815_()));
    }

    /**
     * Identical to handheldToolItem except that the texture folder is item/weapon/.
     */
    private ItemModelBuilder handheldWeaponItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld"))
                .texture("layer0",
                        new ResourceLocation("cubelia",
                                "item/weapon/" + item.getId().m_135815_()));
    }

    /**
     * Flat model with its texture under item/misc/.
     */
    private ItemModelBuilder miscItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                .texture("layer0",
                        new ResourceLocation("cubelia",
                                "item/misc/" + item.getId().m_135815_()));
    }


    /**
     * Flat model textured from item/armor/<id>, the same folder the armor pieces use for layer0,
     * but with no trim overrides.
     */
    private ItemModelBuilder CustomElytra(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                .texture("layer0",
                new ResourceLocation("cubelia",
                        "item/armor/" + item.getId().m_135815_()));
    }
}
