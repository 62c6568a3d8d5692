/*
 * Registers three creative mode tabs under the cubelia namespace through one DeferredRegister,
 * each built by a supplier that runs when that register fires. Every tab gets an icon supplier, a
 * title component styled with a CubeliaStyleHelper colour, and a display lambda that pushes
 * entries into the output one by one in source order. The second and third tabs pass the previous
 * tab's key to withTabsBefore, so the tabs sort 1, 2, extra. Two entries in the second tab depend
 * on whether the Aether compatibility check reports that mod as loaded.
 */
package net.dorlavio.cubelia.registry;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.util.CubeliaStyleHelper;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaCreativeModTabs {
    /**
     * Every tab RegistryObject below comes from this register, and their builder suppliers run
     * only once the register has been attached to an event bus and the creative tab registry event
     * fires. Calling get() on a tab before then fails.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "cubelia");

    // CUBELIA TAB 1
    public static final RegistryObject<CreativeModeTab> CUBELIA_1_TAB = CREATIVE_MODE_TABS.register("cubelia_1_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(CubeliaItems.CUBELIA_1_LOGO.get()))
            .m_257941_(Component.m_237115_("creativetab.cubelia_1_tab").m_130938_(CubeliaStyleHelper.CUBELIA_S1.Color()))
            .m_257501_(((itemDisplayParameters, output) -> {
                // This lambda runs each time the tab contents are built, not when the class loads,
                // so every get() inside needs its block or item to be registered by then. Blocks
                // from CubeliaBlocks and items from CubeliaItems go through the same output call,
                // and the lock and keyhole blocks lead the list.
                output.m_246326_(CubeliaBlocks.EVILIUM_LOCK_BLOCK.get());
                output.m_246326_(CubeliaBlocks.EVILIUM_KEYHOLE_BLOCK.get());

                output.m_246326_(CubeliaBlocks.EVIL_GRASS_BLOCK.get());

                // The ore variants are grouped ahead of the storage blocks and refined materials
                // that follow, so a new ore placed here keeps the grouping.
                output.m_246326_(CubeliaBlocks.EVILIUM_ORE.get());
                output.m_246326_(CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get());
                output.m_246326_(CubeliaBlocks.NETHER_EVILIUM_ORE.get());
                output.m_246326_(CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get());

                output.m_246326_(CubeliaBlocks.RAW_EVILIUM_BLOCK.get());
                output.m_246326_(CubeliaBlocks.EVILIUM_BLOCK.get());
                output.m_246326_(CubeliaItems.EVILIUM_INGOT.get());
                output.m_246326_(CubeliaItems.EVILIUM_NUGGET.get());
                output.m_246326_(CubeliaItems.RAW_EVILIUM.get());

                // Armor pieces go from helmet to boots, and the same order is repeated in the
                // other two tabs.
                output.m_246326_(CubeliaItems.EVILIUM_HELMET.get());
                output.m_246326_(CubeliaItems.EVILIUM_CHESTPLATE.get());
                output.m_246326_(CubeliaItems.EVILIUM_LEGGINGS.get());
                output.m_246326_(CubeliaItems.EVILIUM_BOOTS.get());

                output.m_246326_(CubeliaItems.EVILIUM_SWORD.get());
                output.m_246326_(CubeliaItems.EVILIUM_PICKAXE.get());
                output.m_246326_(CubeliaItems.EVILIUM_AXE.get());
                output.m_246326_(CubeliaItems.EVILIUM_SHOVEL.get());
                output.m_246326_(CubeliaItems.EVILIUM_HOE.get());

                output.m_246326_(CubeliaItems.EVILIUM_TOTEM.get());

                output.m_246326_(CubeliaItems.EVILIUM_APPLE.get());
                output.m_246326_(CubeliaItems.GLISTERING_EVILIUM_MELON_SLICE.get());
                output.m_246326_(CubeliaItems.EVILIUM_CARROT.get());

                output.m_246326_(CubeliaItems.MILK_MUG.get());
                output.m_246326_(CubeliaItems.MUG.get());

                output.m_246326_(CubeliaItems.EVILIUM_KEY.get());

                output.m_246326_(CubeliaItems.CORRUPTED_ARMOR_TRIM_SMITHING_TEMPLATE.get());

                // The spawn egg is the final entry of tab 1, so anything added after it appears
                // after the egg.
                output.m_246326_(CubeliaItems.THE_CUBE_S1_SPAWN_EGG.get());
            }))
            .m_257652_());

    // CUBELIA TAB 2
    public static final RegistryObject<CreativeModeTab> CUBELIA_2_TAB = CREATIVE_MODE_TABS.register("cubelia_2_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(CubeliaItems.CUBELIA_2_LOGO.get()))
            .m_257941_(Component.m_237115_("creativetab.cubelia_2_tab").m_130938_(CubeliaStyleHelper.CUBELIA_S2.Color()))
            .m_257501_(((itemDisplayParameters, output) -> {
                // Tab 2 mirrors tab 1's layout with the heavenite set, starting with its lock and
                // keyhole blocks.
                output.m_246326_(CubeliaBlocks.HEAVENITE_LOCK_BLOCK.get());
                output.m_246326_(CubeliaBlocks.HEAVENITE_KEYHOLE_BLOCK.get());

                output.m_246326_(CubeliaBlocks.HEAVEN_GRASS_BLOCK.get());
                output.m_246326_(CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get());
                // AETHER_DIRT is listed only when the Aether mod is absent, so the tab never shows
                // it alongside that mod. The HEAVEN_AETHER_GRASS_BLOCK above is listed in both
                // cases.
                if (!CubeliaModsCompat.AETHER.isLoaded())
                    output.m_246326_(CubeliaBlocks.AETHER_DIRT.get());

                output.m_246326_(CubeliaBlocks.STONE_HEAVENITE_ORE.get());
                output.m_246326_(CubeliaBlocks.HEAVENITE_ORE.get());
                output.m_246326_(CubeliaItems.HEAVENITE_SHARD.get());
                output.m_246326_(CubeliaItems.HEAVENITE.get());

                output.m_246326_(CubeliaBlocks.HEAVENITE_BLOCK.get());
                output.m_246326_(CubeliaBlocks.HEAVENITE_CHEST.get());

                output.m_246326_(CubeliaItems.HEAVENITE_HELMET.get());
                output.m_246326_(CubeliaItems.HEAVENITE_CHESTPLATE.get());
                output.m_246326_(CubeliaItems.HEAVENITE_LEGGINGS.get());
                output.m_246326_(CubeliaItems.HEAVENITE_BOOTS.get());

                // Both elytra variants sit between the armor set and the tools, apart from the
                // four-piece armor group.
                output.m_246326_(CubeliaItems.HEAVENITE_ELYTRA.get());
                output.m_246326_(CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get());

                output.m_246326_(CubeliaItems.HEAVENITE_SWORD.get());
                output.m_246326_(CubeliaItems.HEAVENITE_BOW.get());
                output.m_246326_(CubeliaItems.HEAVENITE_PICKAXE.get());
                output.m_246326_(CubeliaItems.HEAVENITE_AXE.get());
                output.m_246326_(CubeliaItems.HEAVENITE_SHOVEL.get());
                output.m_246326_(CubeliaItems.HEAVENITE_HOE.get());

                output.m_246326_(CubeliaItems.SKY_TOTEM.get());

                // This is the inverse of the dirt check: HEAVENITE_GLOVES comes from
                // CubeliaAetherItems, and its get() is reached only when the Aether mod is loaded,
                // so that registry object is read only in that case.
                if (CubeliaModsCompat.AETHER.isLoaded())
                    output.m_246326_(CubeliaAetherItems.HEAVENITE_GLOVES.get());

                output.m_246326_(CubeliaItems.HEAVENITE_STICK.get());
                output.m_246326_(CubeliaItems.HEAVENITE_COIN.get());

                output.m_246326_(CubeliaItems.HEAVENITE_KEY.get());

                output.m_246326_(CubeliaItems.AESTHETIC_ARMOR_TRIM_SMITHING_TEMPLATE.get());

                output.m_246326_(CubeliaItems.BLUE_APPLE.get());

                // The discs are listed in alphabetical order of their constant names, so placing a
                // new disc by its name keeps that order.
                output.m_246326_(CubeliaItems.MUSIC_DISC_A_LONG_DAY.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_BELOW_ICE.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_CHANT_FINAL_BALEINES.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_DANS_LANTRE.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_DEUX_MONDES.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_DRIFT.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_LE_CUBE.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_ODE_DUNE_GUERRIERE.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_PARADIS_HOSTILE.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_RUINE_DE_LA_MEMOIRE.get());
                output.m_246326_(CubeliaItems.MUSIC_DISC_TOMBE_EN_ENFER.get());

                // All of tab 2's spawn eggs are grouped here, ahead of the final TIMER entry.
                output.m_246326_(CubeliaItems.TRAETHER_TRADER_SPAWN_EGG.get());
                output.m_246326_(CubeliaItems.LIGHT_STEALER_SPAWN_EGG.get());
                output.m_246326_(CubeliaItems.THE_CUBE_S2_SPAWN_EGG.get());
                output.m_246326_(CubeliaItems.WIDER_SPAWN_EGG.get());
                output.m_246326_(CubeliaItems.LAVAME_SPAWN_EGG.get());
                output.m_246326_(CubeliaItems.VALKYRIE_ARCHER_SPAWN_EGG.get());
                output.m_246326_(CubeliaItems.BASALT_GOLEM_SPAWN_EGG.get());
                output.m_246326_(CubeliaItems.BIRD_BUNNY_SPAWN_EGG.get());
                output.m_246326_(CubeliaItems.CLOUD_SPIDER_SPAWN_EGG.get());

                // After this last entry, withTabsBefore names CUBELIA_1_TAB's key so that this tab
                // sorts after tab 1. The supplier refers to that field by its simple name, so Java
                // requires CUBELIA_1_TAB to stay declared above this one.
                output.m_246326_(CubeliaItems.TIMER.get());
            }))
            .withTabsBefore(new ResourceKey[]{CUBELIA_1_TAB.getKey()})
            .m_257652_());

    // CUBELIA TAB EXTRA
    public static final RegistryObject<CreativeModeTab> CUBELIA_EXTRA_TAB = CREATIVE_MODE_TABS.register("cubelia_extra_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(CubeliaItems.FLORIUM_MONEY.get()))
            .m_257941_(Component.m_237115_("creativetab.cubelia_extra_tab").m_130938_(CubeliaStyleHelper.CUBELIA_EXTRA.Color()))
            .m_257501_(((itemDisplayParameters, output) -> {
                // The extra tab's icon is FLORIUM_MONEY, which is also listed as an entry below.
                // As in the other tabs, the lock and keyhole blocks come first.
                output.m_246326_(CubeliaBlocks.FLORIUM_LOCK_BLOCK.get());
                output.m_246326_(CubeliaBlocks.FLORIUM_KEYHOLE_BLOCK.get());

                output.m_246326_(CubeliaItems.FLORIUM_HELMET.get());
                output.m_246326_(CubeliaItems.FLORIUM_CHESTPLATE.get());
                output.m_246326_(CubeliaItems.FLORIUM_LEGGINGS.get());
                output.m_246326_(CubeliaItems.FLORIUM_BOOTS.get());

                output.m_246326_(CubeliaItems.FLORIUM_SWORD.get());

                // The florium key and money follow the florium armor and sword, closing that
                // material's group before the unrelated entries.
                output.m_246326_(CubeliaItems.FLORIUM_KEY.get());
                output.m_246326_(CubeliaItems.FLORIUM_MONEY.get());

                // EXTINGUISHED_LANTERN is the only block in this tab outside the florium lock set,
                // and it is read from CubeliaBlocks rather than CubeliaItems.
                output.m_246326_(CubeliaBlocks.EXTINGUISHED_LANTERN.get());

                output.m_246326_(CubeliaItems.ASTRONAUT_HELMET.get());

                // The weapons and the other usable items follow in a fixed order, and a new one
                // inserted here shows at that position.
                output.m_246326_(CubeliaItems.KUSARIGAMA.get());
                output.m_246326_(CubeliaItems.BLASTER.get());
                output.m_246326_(CubeliaItems.VENOM_SCEPTER.get());
                output.m_246326_(CubeliaItems.MODERN_FISHING_ROD.get());
                output.m_246326_(CubeliaItems.LONG_BOW.get());
                output.m_246326_(CubeliaItems.MANGA.get());

                // The WATCH, CHECKLIST, GHOST and FISHING_NET items form the last group before the
                // spawn egg.
                output.m_246326_(CubeliaItems.WATCH.get());
                output.m_246326_(CubeliaItems.CHECKLIST.get());
                output.m_246326_(CubeliaItems.GHOST.get());
                output.m_246326_(CubeliaItems.FISHING_NET.get());

                // This spawn egg is the final entry. The withTabsBefore call after it names
                // CUBELIA_2_TAB, so this tab sorts after tab 2, and CUBELIA_2_TAB must likewise
                // stay declared above it.
                output.m_246326_(CubeliaItems.THE_CUBE_EXTRA_SPAWN_EGG.get());
            }))
            .withTabsBefore(new ResourceKey[]{CUBELIA_2_TAB.getKey()})
            .m_257652_());
}
