/*
 * Registers three creative-mode tabs under the cubelia namespace and fills each one with the mod's
 * blocks and items. Each tab's builder lambda runs only when the DeferredRegister performs
 * registration. Each contents lambda calls get() on the block and item RegistryObjects only when
 * it runs, so those must already be registered by then. Entries go to the output one at a time in
 * source order. The Aether checks in the second tab sit inside its lambda, so they are evaluated
 * each time the contents are generated.
 */
package net.dorlavio.cubelia.registry;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaCreativeModTabs {
    /**
     * Deferred register for CreativeModeTab entries in the cubelia namespace; the three tab fields
     * below are only queued on it until it registers them.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "cubelia");

    /**
     * Tab with id cubelia_2_tab; its icon is an ItemStack of CUBELIA_2_LOGO made through a
     * supplier, so the item is looked up lazily, and the logo itself is not among the listed
     * entries.
     */
    public static final RegistryObject<CreativeModeTab> CUBELIA_2_TAB = CREATIVE_MODE_TABS.register("cubelia_2_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(CubeliaItems.CUBELIA_2_LOGO.get()))
            .m_257941_(Component.m_237115_("creativetab.cubelia_2_tab"))
            .m_257501_(((pParameters, pOutput) -> {
                pOutput.m_246326_(CubeliaBlocks.LOCK_BLOCK.get());
                pOutput.m_246326_(CubeliaBlocks.KEYHOLE_BLOCK.get());

                //OVERWORLD AREAS
                pOutput.m_246326_(CubeliaBlocks.HEAVEN_GRASS_BLOCK.get());
                pOutput.m_246326_(CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get());
                pOutput.m_246326_(CubeliaBlocks.EVIL_GRASS_BLOCK.get());
                // AETHER_DIRT is listed only when Aether is absent, and the gloves check further
                // down is the exact opposite, so exactly one of the two appears and this tab holds
                // 45 entries either way: 44 unconditional ones plus that one.
                if (!CubeliaModsCompat.AETHER.isLoaded()) {
                    pOutput.m_246326_(CubeliaBlocks.AETHER_DIRT.get());
                }

                //HEAVENITE
                pOutput.m_246326_(CubeliaBlocks.STONE_HEAVENITE_ORE.get());
                pOutput.m_246326_(CubeliaBlocks.HEAVENITE_ORE.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_SHARD.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE.get());
                pOutput.m_246326_(CubeliaBlocks.HEAVENITE_BLOCK.get());
                // HEAVENITE_CHEST comes from CubeliaBlocks, so block and item entries are mixed
                // freely in the same output.
                pOutput.m_246326_(CubeliaBlocks.HEAVENITE_CHEST.get());

                //HEAVENITE ARMORS
                pOutput.m_246326_(CubeliaItems.HEAVENITE_HELMET.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_CHESTPLATE.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_LEGGINGS.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_BOOTS.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_ELYTRA.get());
                pOutput.m_246326_(CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get());

                //HEAVENITE WEAPONS
                pOutput.m_246326_(CubeliaItems.HEAVENITE_SWORD.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_BOW.get());

                //HEAVENITE TOOLS
                pOutput.m_246326_(CubeliaItems.HEAVENITE_PICKAXE.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_AXE.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_SHOVEL.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_HOE.get());
                pOutput.m_246326_(CubeliaItems.SKY_TOTEM.get());
                // The gloves come from the Aether compat items, and their get() is reached only
                // inside this branch; with Aether loaded they fall between SKY_TOTEM and
                // HEAVENITE_STICK.
                if (CubeliaModsCompat.AETHER.isLoaded()) {
                    pOutput.m_246326_(CubeliaAetherItems.HEAVENITE_GLOVES.get());
                }
                pOutput.m_246326_(CubeliaItems.HEAVENITE_STICK.get());

                pOutput.m_246326_(CubeliaItems.HEAVENITE_COIN.get());
                pOutput.m_246326_(CubeliaItems.HEAVENITE_KEY.get());

                pOutput.m_246326_(CubeliaItems.AESTHETIC_ARMOR_TRIM_SMITHING_TEMPLATE.get());
                pOutput.m_246326_(CubeliaItems.CORRUPTED_ARMOR_TRIM_SMITHING_TEMPLATE.get());
                pOutput.m_246326_(CubeliaItems.BLUE_APPLE.get());

                //MUSIC DISCS
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_A_LONG_DAY.get());
                // Together with the disc above, these are ten music discs written in alphabetical
                // order of field name, and they are passed to the tab in that order.
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_BELOW_ICE.get());
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_CHANT_FINAL_BALEINES.get());
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_DANS_LANTRE.get());
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_DRIFT.get());
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_LE_CUBE.get());
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_ODE_DUNE_GUERRIERE.get());
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_PARADIS_HOSTILE.get());
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_RUINE_DE_LA_MEMOIRE.get());
                pOutput.m_246326_(CubeliaItems.MUSIC_DISC_TOMBE_EN_ENFER.get());

                //CUBELIA MOBS
                pOutput.m_246326_(CubeliaItems.TRAETHER_TRADER_SPAWN_EGG.get());

                // The light stealer egg follows the trader egg, and the boss egg and the timer are
                // the last two entries.
                pOutput.m_246326_(CubeliaItems.LIGHT_STEALER_SPAWN_EGG.get());

                //BOSSES
                pOutput.m_246326_(CubeliaItems.THE_CUBE_S2_SPAWN_EGG.get());

                //TOOLS
                pOutput.m_246326_(CubeliaItems.TIMER.get());
            }))
            .m_257652_());

    /**
     * Tab with id cubelia_1_tab, built the same way with icon CUBELIA_1_LOGO, listing 25 entries,
     * none of which depend on a loaded mod: evilium blocks, items, armor, tools and foods, two
     * mugs and one spawn egg.
     */
    public static final RegistryObject<CreativeModeTab> CUBELIA_1_TAB = CREATIVE_MODE_TABS.register("cubelia_1_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(CubeliaItems.CUBELIA_1_LOGO.get()))
            .m_257941_(Component.m_237115_("creativetab.cubelia_1_tab"))
            .m_257501_(((pParameters, pOutput) -> {
                //EVILIUM
                //BLOCKS
                pOutput.m_246326_(CubeliaBlocks.EVILIUM_ORE.get());
                pOutput.m_246326_(CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get());
                pOutput.m_246326_(CubeliaBlocks.NETHER_EVILIUM_ORE.get());
                pOutput.m_246326_(CubeliaBlocks.GILDED_EVILIUM_BLACKSTONE.get());
                pOutput.m_246326_(CubeliaBlocks.RAW_EVILIUM_BLOCK.get());
                pOutput.m_246326_(CubeliaBlocks.EVILIUM_BLOCK.get());

                //EVILIUM ITEMS
                pOutput.m_246326_(CubeliaItems.EVILIUM_INGOT.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_NUGGET.get());
                pOutput.m_246326_(CubeliaItems.RAW_EVILIUM.get());

                //EVILIUM ARMORS
                pOutput.m_246326_(CubeliaItems.EVILIUM_HELMET.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_CHESTPLATE.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_LEGGINGS.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_BOOTS.get());

                //EVILIUM TOOLS
                pOutput.m_246326_(CubeliaItems.EVILIUM_SWORD.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_PICKAXE.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_AXE.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_SHOVEL.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_HOE.get());
                // The totem and the three foods are listed under the tools heading, so they sit
                // directly after the hoe.
                pOutput.m_246326_(CubeliaItems.EVILIUM_TOTEM.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_APPLE.get());
                pOutput.m_246326_(CubeliaItems.GLISTERING_EVILIUM_MELON_SLICE.get());
                pOutput.m_246326_(CubeliaItems.EVILIUM_CARROT.get());

                //MILK AND MUGS
                pOutput.m_246326_(CubeliaItems.MILK_MUG.get());
                // MILK_MUG is passed before the empty MUG, so the filled mug comes first.
                pOutput.m_246326_(CubeliaItems.MUG.get());

                //CUBELIA MOBS
                pOutput.m_246326_(CubeliaItems.THE_CUBE_S1_SPAWN_EGG.get());
            }))
            .m_257652_());

    /**
     * Tab with id cubelia_extra_tab; its icon FLORIUM_MONEY is also one of its seven entries, and
     * EXTINGUISHED_LANTERN, last, is the only block it lists.
     */
    public static final RegistryObject<CreativeModeTab> CUBELIA_EXTRA_TAB = CREATIVE_MODE_TABS.register("cubelia_extra_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(CubeliaItems.FLORIUM_MONEY.get()))
            .m_257941_(Component.m_237115_("creativetab.cubelia_extra_tab"))
            .m_257501_(((pParameters, pOutput) -> {
                //FLORIUM
                //FLORIUM ARMORS
                pOutput.m_246326_(CubeliaItems.FLORIUM_HELMET.get());
                // The four florium armor pieces go from head to feet, the same order as the
                // heavenite and evilium armor lists.
                pOutput.m_246326_(CubeliaItems.FLORIUM_CHESTPLATE.get());
                pOutput.m_246326_(CubeliaItems.FLORIUM_LEGGINGS.get());
                pOutput.m_246326_(CubeliaItems.FLORIUM_BOOTS.get());
                //FLORIUM WEAPONS
                pOutput.m_246326_(CubeliaItems.FLORIUM_SWORD.get());
                //FLORIUM VALUABLES
                pOutput.m_246326_(CubeliaItems.FLORIUM_MONEY.get());
                //LANTERNS
                pOutput.m_246326_(CubeliaBlocks.EXTINGUISHED_LANTERN.get());
            }))
            .m_257652_());
}
