/*
 * Declares the mod's items as lazily built entries of one Forge deferred item register, from
 * materials, armor sets and tools through foods, weapons, music discs and spawn eggs to logo
 * items. Each constant pairs a registry path with a supplier. Forge runs that supplier to build
 * the item only when it fills the item registry, so no item is constructed when the class loads.
 * Other code reaches the items through the RegistryObject handles, and registerCommon hands two of
 * them to CubeliaRegistryAccess, which needs the register to have been filled first. Four private
 * subclasses at the end give the Heavenite digging tools a vein-mine type.
 */
package net.dorlavio.cubelia.registry.item;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.entities.trader.CubeliaTraderEntities;
import net.dorlavio.cubelia.registry.ability.item.veinmine.IVeinMineTool;
import net.dorlavio.cubelia.registry.ability.item.veinmine.VeinMineType;
import net.dorlavio.cubelia.registry.item.Armor.ArmoredHeaveniteElytra;
import net.dorlavio.cubelia.registry.item.Armor.AstronautHelmet;
import net.dorlavio.cubelia.registry.item.Armor.CubeliaArmorItem;
import net.dorlavio.cubelia.registry.item.Armor.CubeliaArmorMaterials;
import net.dorlavio.cubelia.registry.item.Armor.Elytra;
import net.dorlavio.cubelia.registry.item.Tools.CubeliaCheckList;
import net.dorlavio.cubelia.registry.item.Tools.CubeliaModernFishingRod;
import net.dorlavio.cubelia.registry.item.Tools.CubeliaToolTiers;
import net.dorlavio.cubelia.registry.item.Tools.FishingNetItem;
import net.dorlavio.cubelia.registry.item.Tools.GhostItem;
import net.dorlavio.cubelia.registry.item.Tools.MangaItem;
import net.dorlavio.cubelia.registry.item.Tools.SyringeItem;
import net.dorlavio.cubelia.registry.item.Weapon.Blaster;
import net.dorlavio.cubelia.registry.item.Weapon.Kusarigama;
import net.dorlavio.cubelia.registry.item.Weapon.VenomScepter;
import net.dorlavio.cubelia.registry.item.bow.CubeliaBowItem;
import net.dorlavio.cubelia.registry.item.bow.bowutil.EBow;
import net.dorlavio.cubelia.registry.item.food.CubeliaFoods;
import net.dorlavio.cubelia.registry.item.food.MilkMugItem;
import net.dorlavio.cubelia.registry.item.misc.MugItem;
import net.dorlavio.cubelia.registry.item.misc.Timer;
import net.dorlavio.cubelia.registry.item.misc.Watch;
import net.dorlavio.cubelia.registry.item.util.ModSpawnEggItem;
import net.dorlavio.cubelia.server.CubeliaRegistryAccess;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaItems {
    /**
     * Every constant below registers into this single register under the "cubelia" namespace, so
     * each path string must be unique; Forge rejects a repeated path with an exception. The
     * register only does its work once it has been attached to the mod event bus, and after that
     * each RegistryObject resolves to its item.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cubelia");
    /**
     * Plain material items use the base Item class and differ only in their Properties chain. The
     * Heavenite line passes Rarity.RARE on every piece, while the Evilium and Florium materials
     * pass no rarity.
     */
    public static final RegistryObject<Item> HEAVENITE = ITEMS.register("heavenite", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_SHARD = ITEMS.register("heavenite_shard", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    /**
     * Each armor piece pairs a shared material with its slot type. The number given to m_41499_
     * depends only on the slot and is the same for the Heavenite, Evilium and Florium sets: 814
     * for the helmet, 1184 for the chestplate, 1110 for the leggings and 962 for the boots.
     */
    public static final RegistryObject<Item> HEAVENITE_HELMET = ITEMS.register("heavenite_helmet",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.HELMET, new Item.Properties().m_41499_(814).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_CHESTPLATE = ITEMS.register("heavenite_chestplate",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41499_(1184).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_LEGGINGS = ITEMS.register("heavenite_leggings",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41499_(1110).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_BOOTS = ITEMS.register("heavenite_boots",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.BOOTS, new Item.Properties().m_41499_(962).m_41497_(Rarity.RARE)));
    /**
     * For SwordItem the int is added to the tier's own damage bonus, and the float is added to the
     * base attack speed of 4, so -2.4 gives 1.6 swings per second. The int is 4 here, 2 on the
     * Evilium sword and 1 on the Florium sword, which sets the gap between the swords before tier
     * bonuses.
     */
    public static final RegistryObject<Item> HEAVENITE_SWORD = ITEMS.register("heavenite_sword",
            () -> new SwordItem(CubeliaToolTiers.HEAVENITE,4, -2.4f, new Item.Properties().m_41497_(Rarity.RARE)));
    /**
     * The bow's behaviour is chosen by the EBow constant; the same CubeliaBowItem class serves the
     * long bow further down with EBow.LONG_BOW.
     */
    public static final RegistryObject<Item> HEAVENITE_BOW = ITEMS.register("heavenite_bow",
            () -> new CubeliaBowItem(EBow.HEAVENITE, new Item.Properties().m_41497_(Rarity.RARE)));
    /**
     * Heavenite digging tools use the private Vein subclasses below instead of the vanilla
     * classes, and that is what makes them IVeinMineTool. The arguments keep their vanilla
     * meaning, so -2.8 gives 4 - 2.8 = 1.2 uses per second.
     */
    public static final RegistryObject<Item> HEAVENITE_PICKAXE = ITEMS.register("heavenite_pickaxe",
            () -> new VeinPickaxe(CubeliaToolTiers.HEAVENITE,1, -2.8f, new Item.Properties().m_41497_(Rarity.RARE)));
    /**
     * The axe constructor takes a float damage, unlike the pickaxe and hoe constructors, so the
     * value is 7.0F here against 5.0F on the Evilium axe.
     */
    public static final RegistryObject<Item> HEAVENITE_AXE = ITEMS.register("heavenite_axe",
            () -> new VeinAxe(CubeliaToolTiers.HEAVENITE,7.0F, -3.0f, new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_SHOVEL = ITEMS.register("heavenite_shovel",
            () -> new VeinShovel(CubeliaToolTiers.HEAVENITE,0F, -3.0f, new Item.Properties().m_41497_(Rarity.RARE)));
    /**
     * The hoe's -4 damage cancels most of the tier bonus, and its 0 speed leaves the full base of
     * 4.0 attacks per second, the fastest in the set.
     */
    public static final RegistryObject<Item> HEAVENITE_HOE = ITEMS.register("heavenite_hoe",
            () -> new VeinHoe(CubeliaToolTiers.HEAVENITE,-4, 0F, new Item.Properties().m_41497_(Rarity.RARE)));
    /**
     * The armored elytra is built as a Heavenite chestplate. Its m_41499_ value of 1776 is 1.5
     * times the Heavenite chestplate's 1184, and the plain elytra below gets 592, which is half of
     * 1184.
     */
    public static final RegistryObject<Item> ARMORED_HEAVENITE_ELYTRA = ITEMS.register("armored_heavenite_elytra",
            () -> new ArmoredHeaveniteElytra(CubeliaArmorMaterials.HEAVENITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41499_(1776).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_ELYTRA = ITEMS.register("heavenite_elytra",
            () -> new Elytra(new Item.Properties().m_41499_(592).m_41497_(Rarity.RARE)));
    /**
     * Totems and keys pass 1 to m_41487_, as do the milk mug, blaster, checklist, ghost and every
     * music disc. The mug, manga, watch, fishing net and syringe pass 16.
     */
    public static final RegistryObject<Item> SKY_TOTEM = ITEMS.register("sky_totem",
            () -> new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_STICK = ITEMS.register("heavenite_stick", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_COIN = ITEMS.register("heavenite_coin", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HEAVENITE_KEY = ITEMS.register("heavenite_key", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(1)));
    public static final RegistryObject<Item> EVILIUM_INGOT = ITEMS.register("evilium_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_NUGGET = ITEMS.register("evilium_nugget", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_EVILIUM = ITEMS.register("raw_evilium", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_HELMET = ITEMS.register("evilium_helmet",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.EVILIUM, ArmorItem.Type.HELMET, new Item.Properties().m_41499_(814)));
    public static final RegistryObject<Item> EVILIUM_CHESTPLATE = ITEMS.register("evilium_chestplate",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.EVILIUM, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41499_(1184)));
    public static final RegistryObject<Item> EVILIUM_LEGGINGS = ITEMS.register("evilium_leggings",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.EVILIUM, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41499_(1110)));
    public static final RegistryObject<Item> EVILIUM_BOOTS = ITEMS.register("evilium_boots",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.EVILIUM, ArmorItem.Type.BOOTS, new Item.Properties().m_41499_(962)));
    /**
     * Evilium tools use the vanilla tool classes directly, so unlike their Heavenite counterparts
     * they do not implement IVeinMineTool.
     */
    public static final RegistryObject<Item> EVILIUM_SWORD = ITEMS.register("evilium_sword",
            () -> new SwordItem(CubeliaToolTiers.EVILIUM,2, -2.4f, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_PICKAXE = ITEMS.register("evilium_pickaxe",
            () -> new PickaxeItem(CubeliaToolTiers.EVILIUM,1, -2.8f, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_AXE = ITEMS.register("evilium_axe",
            () -> new AxeItem(CubeliaToolTiers.EVILIUM,5.0F, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_SHOVEL = ITEMS.register("evilium_shovel",
            () -> new ShovelItem(CubeliaToolTiers.EVILIUM,0F, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> EVILIUM_HOE = ITEMS.register("evilium_hoe",
            () -> new HoeItem(CubeliaToolTiers.EVILIUM,-4, 0F, new Item.Properties()));
    /**
     * This totem is the only item in the register given Rarity.UNCOMMON.
     */
    public static final RegistryObject<Item> EVILIUM_TOTEM = ITEMS.register("evilium_totem",
            () -> new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> EVILIUM_KEY = ITEMS.register("evilium_key",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> FLORIUM_HELMET = ITEMS.register("florium_helmet",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.FLORIUM, ArmorItem.Type.HELMET, new Item.Properties().m_41499_(814)));
    public static final RegistryObject<Item> FLORIUM_CHESTPLATE = ITEMS.register("florium_chestplate",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.FLORIUM, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41499_(1184)));
    public static final RegistryObject<Item> FLORIUM_LEGGINGS = ITEMS.register("florium_leggings",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.FLORIUM, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41499_(1110)));
    public static final RegistryObject<Item> FLORIUM_BOOTS = ITEMS.register("florium_boots",
            () -> new CubeliaArmorItem(CubeliaArmorMaterials.FLORIUM, ArmorItem.Type.BOOTS, new Item.Properties().m_41499_(962)));
    public static final RegistryObject<Item> FLORIUM_SWORD = ITEMS.register("florium_sword",
            () -> new SwordItem(CubeliaToolTiers.FLORIUM,1, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> FLORIUM_GEMSTONE = ITEMS.register("florium_gemstone", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FLORIUM_KEY = ITEMS.register("florium_key", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> FLORIUM_MONEY = ITEMS.register("florium_money", () -> new Item(new Item.Properties()));
    /**
     * Armor trim templates come from SmithingTemplateItem's static factory rather than a
     * constructor. The factory is given a pattern id in the same "cubelia" namespace as the
     * register, here cubelia:aesthetic and, below, cubelia:corrupted.
     */
    public static final RegistryObject<Item> AESTHETIC_ARMOR_TRIM_SMITHING_TEMPLATE = ITEMS.register("aesthetic_armor_trim_smithing_template",
            () -> SmithingTemplateItem.m_266172_(ResourceLocation.fromNamespaceAndPath("cubelia", "aesthetic")));
    public static final RegistryObject<Item> CORRUPTED_ARMOR_TRIM_SMITHING_TEMPLATE = ITEMS.register("corrupted_armor_trim_smithing_template",
            () -> SmithingTemplateItem.m_266172_(ResourceLocation.fromNamespaceAndPath("cubelia", "corrupted")));
    /**
     * Food items attach a definition from CubeliaFoods through m_41489_. Of them, only the blue
     * apple also gets Rarity.RARE.
     */
    public static final RegistryObject<Item> BLUE_APPLE = ITEMS.register("blue_apple", () -> new Item(new Item.Properties().m_41489_(CubeliaFoods.BLUE_APPLE).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> EVILIUM_APPLE = ITEMS.register("evilium_apple", () -> new Item(new Item.Properties().m_41489_(CubeliaFoods.EVILIUM_APPLE)));
    public static final RegistryObject<Item> GLISTERING_EVILIUM_MELON_SLICE = ITEMS.register("glistering_evilium_melon_slice",
            () -> new Item(new Item.Properties().m_41489_(CubeliaFoods.GLISTERING_EVILIUM_MELON_SLICE)));
    public static final RegistryObject<Item> EVILIUM_CARROT = ITEMS.register("evilium_carrot", () -> new Item(new Item.Properties().m_41489_(CubeliaFoods.EVILIUM_CARROT)));
    public static final RegistryObject<Item> MILK_MUG = ITEMS.register("milk_mug", () -> new MilkMugItem(new Item.Properties().m_41487_(1)));
    /**
     * MugItem receives a supplier of the Fluids constant instead of the value itself, so the fluid
     * is looked up only when MugItem calls the supplier.
     */
    public static final RegistryObject<Item> MUG = ITEMS.register("mug", () -> new MugItem(() -> Fluids.f_76191_, new Item.Properties().m_41487_(16)));

    /**
     * The astronaut helmet's 407 is half the 814 used by the other helmets.
     */
    public static final RegistryObject<Item> ASTRONAUT_HELMET = ITEMS.register("astronaut_helmet",
            () -> new AstronautHelmet(CubeliaArmorMaterials.ASTRONAUT, ArmorItem.Type.HELMET, new Item.Properties().m_41499_(407)));
    public static final RegistryObject<Item> VENOM_SCEPTER = ITEMS.register("venom_scepter",
            () -> new VenomScepter(CubeliaToolTiers.VENOM_SCEPTER,2, -2.4f, new Item.Properties()));
    public static final RegistryObject<Item> VENOM_PROJECTILE = ITEMS.register("venom_projectile", () -> new Item(new Item.Properties()));
    /**
     * The kusarigama and the modern fishing rod call m_41503_ rather than m_41499_ or m_41487_,
     * with 512 and 256 respectively.
     */
    public static final RegistryObject<Item> KUSARIGAMA = ITEMS.register("kusarigama", () -> new Kusarigama(new Item.Properties().m_41503_(512)));
    public static final RegistryObject<Item> BLASTER = ITEMS.register("blaster", () -> new Blaster(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LONG_BOW = ITEMS.register("long_bow", () -> new CubeliaBowItem(EBow.LONG_BOW, new Item.Properties()));
    public static final RegistryObject<Item> MODERN_FISHING_ROD = ITEMS.register("modern_fishing_rod", () -> new CubeliaModernFishingRod(new Item.Properties().m_41503_(256)));
    public static final RegistryObject<Item> MANGA = ITEMS.register("manga", () -> new MangaItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> WATCH = ITEMS.register("watch", () -> new Watch(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> CHECKLIST = ITEMS.register("checklist", () -> new CubeliaCheckList(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GHOST = ITEMS.register("ghost", () -> new GhostItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> FISHING_NET = ITEMS.register("fishing_net", () -> new FishingNetItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> SYRINGE = ITEMS.register("syringe", () -> new SyringeItem(new Item.Properties().m_41487_(16)));

    /**
     * RecordItem takes a comparator output, a sound handle, the properties and the track length in
     * ticks. Every disc here uses comparator value 6, and 1560 ticks at 20 ticks per second is 78
     * seconds of play.
     */
    public static final RegistryObject<Item> MUSIC_DISC_A_LONG_DAY = ITEMS.register("music_disc_a_long_day",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_A_LONG_DAY, new Item.Properties().m_41487_(1), 1560));
    public static final RegistryObject<Item> MUSIC_DISC_BELOW_ICE = ITEMS.register("music_disc_below_ice",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_BELOW_ICE, new Item.Properties().m_41487_(1), 2960));
    public static final RegistryObject<Item> MUSIC_DISC_CHANT_FINAL_BALEINES = ITEMS.register("music_disc_chant_final_baleines",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_CHANT_FINAL_BALEINES, new Item.Properties().m_41487_(1), 6340));
    public static final RegistryObject<Item> MUSIC_DISC_DANS_LANTRE = ITEMS.register("music_disc_dans_lantre",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_DANS_LANTRE, new Item.Properties().m_41487_(1), 4600));
    public static final RegistryObject<Item> MUSIC_DISC_DEUX_MONDES = ITEMS.register("music_disc_deux_mondes",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_DEUX_MONDES, new Item.Properties().m_41487_(1), 4380));
    public static final RegistryObject<Item> MUSIC_DISC_DRIFT = ITEMS.register("music_disc_drift",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_DRIFT, new Item.Properties().m_41487_(1), 3320));
    public static final RegistryObject<Item> MUSIC_DISC_ODE_DUNE_GUERRIERE = ITEMS.register("music_disc_ode_dune_guerriere",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_ODE_DUNE_GUERRIERE, new Item.Properties().m_41487_(1), 5680));
    public static final RegistryObject<Item> MUSIC_DISC_LE_CUBE = ITEMS.register("music_disc_le_cube",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_LE_CUBE, new Item.Properties().m_41487_(1), 4620));
    public static final RegistryObject<Item> MUSIC_DISC_PARADIS_HOSTILE = ITEMS.register("music_disc_paradis_hostile",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_PARADIS_HOSTILE, new Item.Properties().m_41487_(1), 2620));
    public static final RegistryObject<Item> MUSIC_DISC_RUINE_DE_LA_MEMOIRE = ITEMS.register("music_disc_ruine_de_la_memoire",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_RUINE_DE_LA_MEMOIRE, new Item.Properties().m_41487_(1), 5080));
    /**
     * At 7860 ticks, or 393 seconds, this is the longest of the eleven discs; A_LONG_DAY at 1560
     * ticks is the shortest.
     */
    public static final RegistryObject<Item> MUSIC_DISC_TOMBE_EN_ENFER = ITEMS.register("music_disc_tombe_en_enfer",
            () -> new RecordItem(6, CubeliaSounds.MUSIC_TOMBE_EN_ENFER, new Item.Properties().m_41487_(1), 7860));

    /**
     * Spawn eggs receive the entity RegistryObject itself rather than the result of get(), so
     * building the item never reads the entity type's value at that point.
     */
    public static final RegistryObject<Item> TRAETHER_TRADER_SPAWN_EGG = ITEMS.register("traether_trader_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaTraderEntities.TRAETHER_TRADER, new Item.Properties()));

    /**
     * These cube eggs and the mob eggs below take their entities from CubeliaEntities, whereas the
     * trader egg above takes its entity from CubeliaTraderEntities.
     */
    public static final RegistryObject<Item> THE_CUBE_S1_SPAWN_EGG = ITEMS.register("the_cube_s1_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.THE_CUBE_S1, new Item.Properties()));
    public static final RegistryObject<Item> THE_CUBE_S2_SPAWN_EGG = ITEMS.register("the_cube_s2_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.THE_CUBE_S2, new Item.Properties()));
    public static final RegistryObject<Item> THE_CUBE_EXTRA_SPAWN_EGG = ITEMS.register("the_cube_extra_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.THE_CUBE_EXTRA, new Item.Properties()));
    public static final RegistryObject<Item> LIGHT_STEALER_SPAWN_EGG = ITEMS.register("light_stealer_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.LIGHT_STEALER, new Item.Properties()));
    public static final RegistryObject<Item> WIDER_SPAWN_EGG = ITEMS.register("wider_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.WIDER, new Item.Properties()));
    public static final RegistryObject<Item> LAVAME_SPAWN_EGG = ITEMS.register("lavame_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.LAVAME, new Item.Properties()));
    public static final RegistryObject<Item> VALKYRIE_ARCHER_SPAWN_EGG = ITEMS.register("valkyrie_archer_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.VALKYRIE_ARCHER, new Item.Properties()));
    public static final RegistryObject<Item> BASALT_GOLEM_SPAWN_EGG = ITEMS.register("basalt_golem_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.BASALT_GOLEM, new Item.Properties()));
    public static final RegistryObject<Item> BIRD_BUNNY_SPAWN_EGG = ITEMS.register("bird_bunny_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.BIRD_BUNNY, new Item.Properties()));
    public static final RegistryObject<Item> CLOUD_SPIDER_SPAWN_EGG = ITEMS.register("cloud_spider_spawn_egg",
            () -> new ModSpawnEggItem<>(CubeliaEntities.CLOUD_SPIDER, new Item.Properties()));

    /**
     * Timer has its own class, and Rarity.RARE is its only property.
     */
    public static final RegistryObject<Item> TIMER = ITEMS.register("timer", () -> new Timer(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * The logo items and aywanted are plain Items with default properties, so this file gives them
     * no behaviour beyond a registry id.
     */
    public static final RegistryObject<Item> LOGO_CUBELIA = ITEMS.register("logo_cubelia", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CUBELIA_1_LOGO = ITEMS.register("cubelia_1_logo", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CUBELIA_2_LOGO = ITEMS.register("cubelia_2_logo", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AYWANTED = ITEMS.register("aywanted", () -> new Item(new Item.Properties()));

    /**
     * Pushes two items into CubeliaRegistryAccess under keys that repeat their registry paths.
     * Each get() needs the item register to be filled already, so this method must run after
     * Forge's item registration. Before that point the RegistryObject holds no value and get()
     * fails.
     */
    public static void registerCommon() {
        CubeliaRegistryAccess.addItem("heavenite", HEAVENITE.get());
        CubeliaRegistryAccess.addItem("evilium_ingot", EVILIUM_INGOT.get());
    }

    // The Heavenite tools vein-mine the blocks in the tag of their type.
    private static class VeinPickaxe extends PickaxeItem implements IVeinMineTool {
        /**
         * Passes all four arguments straight to PickaxeItem, so the only added behaviour is the
         * vein-mine type.
         */
        VeinPickaxe(Tier tier, int damage, float speed, Item.Properties properties) { super(tier, damage, speed, properties); }
        /**
         * Each Vein class returns a fixed constant, so the type is tied to the tool class and not
         * to the tier or the item stack.
         */
        public VeinMineType getVeinMineType() { return VeinMineType.PICKAXE; }
    }

    private static class VeinAxe extends AxeItem implements IVeinMineTool {
        /**
         * AxeItem and ShovelItem take a float damage, so VeinAxe and VeinShovel keep a float where
         * VeinPickaxe and VeinHoe take an int.
         */
        VeinAxe(Tier tier, float damage, float speed, Item.Properties properties) { super(tier, damage, speed, properties); }
        public VeinMineType getVeinMineType() { return VeinMineType.AXE; }
    }

    private static class VeinShovel extends ShovelItem implements IVeinMineTool {
        VeinShovel(Tier tier, float damage, float speed, Item.Properties properties) { super(tier, damage, speed, properties); }
        public VeinMineType getVeinMineType() { return VeinMineType.SHOVEL; }
    }

    /**
     * These four classes are private, so the four Heavenite tool entries above are their only
     * users.
     */
    private static class VeinHoe extends HoeItem implements IVeinMineTool {
        VeinHoe(Tier tier, int damage, float speed, Item.Properties properties) { super(tier, damage, speed, properties); }
        public VeinMineType getVeinMineType() { return VeinMineType.HOE; }
    }
}
