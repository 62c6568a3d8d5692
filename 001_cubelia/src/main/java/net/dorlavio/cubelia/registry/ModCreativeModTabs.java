/*
 * Declares two creative tabs in a deferred register and fills each one with the mod's blocks and
 * items. Each builder is given a supplier for the stack shown on the tab, a text component made
 * from a key, and a callback that adds entries, and is then built. The callback reads ModBlocks
 * and ModItems through get(), so it only works once those registers have been filled. The tabs
 * themselves exist only after register hands the tab register to the event bus.
 */
package net.dorlavio.cubelia.registry;

import net.dorlavio.cubelia.item.ModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    /**
     * Uses the same "cubelia" namespace as the block register, so the tab ids become
     * cubelia:cubelia_2_tab and cubelia:cubelia_1_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "cubelia");

    /**
     * Holds the heavenite line together with the gloves, money, key, apple and music discs. The
     * logo item supplies the tab's stack but is not itself added as an entry.
     */
    public static final RegistryObject<CreativeModeTab> CUBELIA_2_TAB = CREATIVE_MODE_TABS.register("cubelia_2_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.CUBELIA_LOGO.get()))
            .m_257941_(Component.m_237115_("creativetab.cubelia_2_tab"))
            .m_257501_((pParameters, pOutput) -> {
                // Entries are added in call order, so reordering these lines reorders the tab. A
                // registered item left out of this list does not appear in the tab.
                pOutput.m_246326_(ModBlocks.HEAVENITE_ORE.get());
                pOutput.m_246326_(ModItems.HEAVENITE_SHARD.get());
                pOutput.m_246326_(ModItems.HEAVENITE.get());
                pOutput.m_246326_(ModBlocks.HEAVENITE_BLOCK.get());
                pOutput.m_246326_(ModItems.HEAVENITE_HELMET.get());
                pOutput.m_246326_(ModItems.HEAVENITE_CHESTPLATE.get());
                pOutput.m_246326_(ModItems.HEAVENITE_LEGGINGS.get());
                pOutput.m_246326_(ModItems.HEAVENITE_BOOTS.get());
                pOutput.m_246326_(ModItems.HEAVENITE_ELYTRA.get());
                pOutput.m_246326_(ModItems.HEAVENITE_SWORD.get());
                pOutput.m_246326_(ModItems.HEAVENITE_PICKAXE.get());
                pOutput.m_246326_(ModItems.HEAVENITE_AXE.get());
                pOutput.m_246326_(ModItems.HEAVENITE_SHOVEL.get());
                pOutput.m_246326_(ModItems.HEAVENITE_HOE.get());
                pOutput.m_246326_(ModItems.HEAVENITE_GLOVES.get());
                pOutput.m_246326_(ModItems.HEAVENITE_STICK.get());
                pOutput.m_246326_(ModItems.HEAVENITE_MONEY.get());
                pOutput.m_246326_(ModItems.HEAVENITE_KEY.get());
                pOutput.m_246326_(ModItems.BLUE_APPLE.get());
                pOutput.m_246326_(ModItems.MUSIC_DISC_CHANT_FINAL_BALEINES.get());
                pOutput.m_246326_(ModItems.MUSIC_DISC_DANS_LANTRE.get());
                pOutput.m_246326_(ModItems.MUSIC_DISC_LE_CUBE.get());
                pOutput.m_246326_(ModItems.MUSIC_DISC_ODE_DUNE_GUERRIERE.get());
                pOutput.m_246326_(ModItems.MUSIC_DISC_ODE_DUNE_GUERRIERE_COVER.get());
                pOutput.m_246326_(ModItems.MUSIC_DISC_PARADIS_HOSTILE.get());
            }).m_257652_());

    /**
     * Second tab, for the evilium blocks, tools, armor and foods. Like the first tab, its callback
     * ignores pParameters and only adds entries.
     */
    public static final RegistryObject<CreativeModeTab> CUBELIA_1_TAB = CREATIVE_MODE_TABS.register("cubelia_1_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.CUBELIA_1_LOGO.get()))
            .m_257941_(Component.m_237115_("creativetab.cubelia_1_tab"))
            .m_257501_((pParameters, pOutput) -> {
                pOutput.m_246326_(ModBlocks.EVILIUM_ORE.get());
                pOutput.m_246326_(ModBlocks.DEEPSLATE_EVILIUM_ORE.get());
                pOutput.m_246326_(ModBlocks.NETHER_EVILIUM_ORE.get());
                pOutput.m_246326_(ModBlocks.GILDED_EVILIUM_BLACKSTONE.get());
                pOutput.m_246326_(ModBlocks.RAW_EVILIUM_BLOCK.get());
                pOutput.m_246326_(ModBlocks.EVILIUM_BLOCK.get());
                pOutput.m_246326_(ModItems.EVILIUM_INGOT.get());
                pOutput.m_246326_(ModItems.EVILIUM_NUGGET.get());
                pOutput.m_246326_(ModItems.EVILIUM_HELMET.get());
                pOutput.m_246326_(ModItems.EVILIUM_CHESTPLATE.get());
                pOutput.m_246326_(ModItems.EVILIUM_LEGGINGS.get());
                pOutput.m_246326_(ModItems.EVILIUM_BOOTS.get());
                pOutput.m_246326_(ModItems.EVILIUM_SWORD.get());
                pOutput.m_246326_(ModItems.EVILIUM_PICKAXE.get());
                pOutput.m_246326_(ModItems.EVILIUM_AXE.get());
                pOutput.m_246326_(ModItems.EVILIUM_SHOVEL.get());
                pOutput.m_246326_(ModItems.EVILIUM_HOE.get());
                pOutput.m_246326_(ModItems.EVILIUM_APPLE.get());
                pOutput.m_246326_(ModItems.GLISTERING_EVILIUM_MELON_SLICE.get());
                pOutput.m_246326_(ModItems.EVILIUM_CARROT.get());
                // Taken from ModItems like every other entry here, so the tab lists the mod's own
                // entry of that name.
                pOutput.m_246326_(ModItems.MILK_BUCKET.get());
            }).m_257652_());

    public static void register(IEventBus eventBus) {
        // Without this call on the event bus neither tab is created and both static fields stay
        // unfilled.
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
