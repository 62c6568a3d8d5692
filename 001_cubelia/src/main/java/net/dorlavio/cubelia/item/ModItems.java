/*
 * Declares the mod's items as registry objects on one DeferredRegister for the cubelia namespace:
 * materials, Heavenite and Evilium armor and tools, foods, music discs and logo items. Each field
 * holds only a supplier, and the item is built when Forge fires the registry event after register
 * has attached ITEMS to the mod event bus, so calling get on a field before then is not valid.
 * Tools read their tier from ModToolTiers and foods from ModFoods. ModToolTiers reads HEAVENITE
 * and EVILIUM_INGOT back from here only inside suppliers, which lets the two classes refer to each
 * other.
 */
package net.dorlavio.cubelia.item;

import net.dorlavio.cubelia.registry.item.Armor.CubeliaArmorItem;
import net.dorlavio.cubelia.registry.item.Armor.CubeliaArmorMaterials;
import net.dorlavio.cubelia.item.Custom.Accessory.Gloves.CGlovesItems;
import net.dorlavio.cubelia.item.Custom.Armor.HeaveniteElytra;
import net.dorlavio.cubelia.sound.ModSounds;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Each registry name below is placed in this namespace, so HEAVENITE becomes
     * cubelia:heavenite; names must be unique within ITEMS.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cubelia");

    /**
     * HEAVENITE is both the Heavenite ore drop and the repair ingredient of the HEAVENITE tool
     * tier.
     */
    public static final RegistryObject<Item> HEAVENITE = ITEMS.register("heavenite", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HEAVENITE_SHARD = ITEMS.register("heavenite_shard", () -> new Item(new Item.Properties()));
    /**
     * Each armor piece uses CubeliaArmorItem with the shared HEAVENITE material, and the Type
     * argument picks the piece.
     */
    public static final RegistryObject<Item> HEAVENITE_HELMET = ITEMS.register("heavenite_helmet", () -> new CubeliaArmorItem(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> HEAVENITE_CHESTPLATE = ITEMS.register("heavenite_chestplate", () -> new CubeliaArmorItem(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> HEAVENITE_LEGGINGS = ITEMS.register("heavenite_leggings", () -> new CubeliaArmorItem(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> HEAVENITE_BOOTS = ITEMS.register("heavenite_boots", () -> new CubeliaArmorItem(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.BOOTS, new Item.Properties()));
    /**
     * The tier's 4.0 damage bonus is added to the 4 here, giving the sword 8 attack damage before
     * the player's base value. The Evilium tools below use the same numbers with a tier of
     * identical stats, so the two sets match.
     */
    public static final RegistryObject<Item> HEAVENITE_SWORD = ITEMS.register("heavenite_sword", () -> new SwordItem(ModToolTiers.HEAVENITE, 4, 2f, new Item.Properties()));
    public static final RegistryObject<Item> HEAVENITE_PICKAXE = ITEMS.register("heavenite_pickaxe", () -> new PickaxeItem(ModToolTiers.HEAVENITE, 1, 1f, new Item.Properties()));
    /**
     * The axe and shovel take the damage modifier as a float while the sword, pickaxe and hoe take
     * an int. The axe's 7 plus the 4.0 bonus gives 11, and the shovel and hoe end at 4.
     */
    public static final RegistryObject<Item> HEAVENITE_AXE = ITEMS.register("heavenite_axe", () -> new AxeItem(ModToolTiers.HEAVENITE, 7f, 1f, new Item.Properties()));
    public static final RegistryObject<Item> HEAVENITE_SHOVEL = ITEMS.register("heavenite_shovel", () -> new ShovelItem(ModToolTiers.HEAVENITE, 0f, 0f, new Item.Properties()));
    public static final RegistryObject<Item> HEAVENITE_HOE = ITEMS.register("heavenite_hoe", () -> new HoeItem(ModToolTiers.HEAVENITE, 0, 0f, new Item.Properties()));
    /**
     * Built from the same HEAVENITE material and chestplate type as HEAVENITE_CHESTPLATE, with
     * Rarity.RARE set on its properties.
     */
    public static final RegistryObject<Item> HEAVENITE_ELYTRA = ITEMS.register("heavenite_elytra", () -> new HeaveniteElytra(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_GLOVES = ITEMS.register("heavenite_gloves", () -> new CGlovesItems(0.5, new Item.Properties().m_41499_(2000)));
    public static final RegistryObject<Item> HEAVENITE_STICK = ITEMS.register("heavenite_stick", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HEAVENITE_MONEY = ITEMS.register("heavenite_money", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HEAVENITE_KEY = ITEMS.register("heavenite_key", () -> new Item(new Item.Properties()));

    /**
     * EVILIUM_INGOT is the repair item of the EVILIUM tool tier and drops from the plain and
     * deepslate evilium ores, while EVILIUM_NUGGET drops from the gilded blackstone and nether
     * ores.
     */
    public static final RegistryObject<Item> EVILIUM_INGOT = ITEMS.register("evilium_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_NUGGET = ITEMS.register("evilium_nugget", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_HELMET = ITEMS.register("evilium_helmet", () -> new CubeliaArmorItem(CubeliaArmorMaterials.EVILIUM, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_CHESTPLATE = ITEMS.register("evilium_chestplate", () -> new CubeliaArmorItem(CubeliaArmorMaterials.EVILIUM, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_LEGGINGS = ITEMS.register("evilium_leggings", () -> new CubeliaArmorItem(CubeliaArmorMaterials.EVILIUM, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_BOOTS = ITEMS.register("evilium_boots", () -> new CubeliaArmorItem(CubeliaArmorMaterials.EVILIUM, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_SWORD = ITEMS.register("evilium_sword", () -> new SwordItem(ModToolTiers.EVILIUM, 4, 2f, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_PICKAXE = ITEMS.register("evilium_pickaxe", () -> new PickaxeItem(ModToolTiers.EVILIUM, 1, 1f, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_AXE = ITEMS.register("evilium_axe", () -> new AxeItem(ModToolTiers.EVILIUM, 7f, 1f, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_SHOVEL = ITEMS.register("evilium_shovel", () -> new ShovelItem(ModToolTiers.EVILIUM, 0f, 0f, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_HOE = ITEMS.register("evilium_hoe", () -> new HoeItem(ModToolTiers.EVILIUM, 0, 0f, new Item.Properties()));

    /**
     * Each food item holds the single FoodProperties instance built in the matching ModFoods
     * field.
     */
    public static final RegistryObject<Item> BLUE_APPLE = ITEMS.register("blue_apple", () -> new Item(new Item.Properties().m_41489_(ModFoods.BLUE_APPLE)));
    public static final RegistryObject<Item> EVILIUM_APPLE = ITEMS.register("evilium_apple", () -> new Item(new Item.Properties().m_41489_(ModFoods.EVILIUM_APPLE)));
    public static final RegistryObject<Item> GLISTERING_EVILIUM_MELON_SLICE = ITEMS.register("glistering_evilium_melon_slice", () -> new Item(new Item.Properties().m_41489_(ModFoods.GLISTERING_EVILIUM_MELON_SLICE)));
    public static final RegistryObject<Item> EVILIUM_CARROT = ITEMS.register("evilium_carrot", () -> new Item(new Item.Properties().m_41489_(ModFoods.EVILIUM_CARROT)));
    /**
     * MILK_BUCKET is a plain Item with food settings, not a bucket item. It shares the builder
     * values of the other foods but gives its own effect for 200 ticks.
     */
    public static final RegistryObject<Item> MILK_BUCKET = ITEMS.register("milk_bucket", () -> new Item(new Item.Properties().m_41489_(ModFoods.MILK_BUCKET)));

    /**
     * RecordItem takes a comparator output, the sound, the properties and the track length in
     * ticks. Every disc here gives comparator output 6, and 6340 ticks at 20 per second is 317
     * seconds of play.
     */
    public static final RegistryObject<Item> MUSIC_DISC_CHANT_FINAL_BALEINES = ITEMS.register("music_disc_chant_final_baleines",
            () -> new RecordItem(6, ModSounds.MUSIC_CHANT_FINAL_BALEINES,
                    new Item.Properties().m_41487_(1), 6340));
    public static final RegistryObject<Item> MUSIC_DISC_DANS_LANTRE = ITEMS.register("music_disc_dans_lantre",
            () -> new RecordItem(6, ModSounds.MUSIC_DANS_LANTRE,
                    new Item.Properties().m_41487_(1), 4600));
    public static final RegistryObject<Item> MUSIC_DISC_LE_CUBE = ITEMS.register("music_disc_le_cube",
            () -> new RecordItem(6, ModSounds.MUSIC_LE_CUBE,
                    new Item.Properties().m_41487_(1), 4620));
    public static final RegistryObject<Item> MUSIC_DISC_ODE_DUNE_GUERRIERE = ITEMS.register("music_disc_ode_dune_guerriere",
            () -> new RecordItem(6, ModSounds.MUSIC_ODE_DUNE_GUERRIERE,
                    new Item.Properties().m_41487_(1), 5680));
    public static final RegistryObject<Item> MUSIC_DISC_ODE_DUNE_GUERRIERE_COVER = ITEMS.register("music_disc_ode_dune_guerriere_cover",
            () -> new RecordItem(6, ModSounds.MUSIC_ODE_DUNE_GUERRIERE_COVER,
                    new Item.Properties().m_41487_(1), 4880));
    /**
     * 2620 ticks is 131 seconds, the shortest track in this list.
     */
    public static final RegistryObject<Item> MUSIC_DISC_PARADIS_HOSTILE = ITEMS.register("music_disc_paradis_hostile",
            () -> new RecordItem(6, ModSounds.MUSIC_PARADIS_HOSTILE,
                    new Item.Properties().m_41487_(1), 2620));
    /**
     * Unlike the other disc names, this registry name puts music_disc last, so it must be looked
     * up in that order.
     */
    public static final RegistryObject<Item> SIR_SLY_GOLD_MUSIC_DISC = ITEMS.register("sir_sly_gold_music_disc",
            () -> new RecordItem(6, ModSounds.SIR_SLY_GOLD,
                    new Item.Properties().m_41487_(1), 5520));

    /**
     * Plain items with default properties and no behaviour of their own.
     */
    public static final RegistryObject<Item> CUBELIA_1_LOGO = ITEMS.register("cubelia_1_logo", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CUBELIA_LOGO = ITEMS.register("cubelia_logo", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AYWANTED = ITEMS.register("aywanted", () -> new Item(new Item.Properties()));

    /**
     * Must be given the mod event bus during mod setup. It hooks ITEMS to that bus so the
     * suppliers above run at registry time; without this call none of these items exist.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
