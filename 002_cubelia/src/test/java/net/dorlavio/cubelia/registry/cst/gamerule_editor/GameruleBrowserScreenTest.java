package net.dorlavio.cubelia.registry.cst.gamerule_editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.cache.GameruleClientCache;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.gamerule.GameruleFavorites;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.GameruleBrowserScreen;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.GameruleIntegerEditScreen;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleEntry;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GamerulePermission;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleValueType;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.EditGamerulePacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class GameruleBrowserScreenTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final Minecraft mc = Minecraft.m_91087_();
    private final GameruleBrowserScreen browser = new GameruleBrowserScreen();
    private int left;
    private int top;

    GameruleBrowserScreenTest() {
        GameruleFavorites.clear();
        GameruleClientCache.get().update(List.of(
                rule("doFireTick", GameRules.Category.UPDATES, GameruleValueType.BOOLEAN, "true"),
                rule("randomTickSpeed", GameRules.Category.UPDATES, GameruleValueType.INTEGER, "3"),
                rule("keepInventory", GameRules.Category.PLAYER, GameruleValueType.BOOLEAN, "false")));
        mc.m_91152_(browser);
        left = (browser.f_96543_ - 294) / 2;
        top = (browser.f_96544_ - 166) / 2;
        CubeliaNetwork.INSTANCE.clearSentPackets();
    }

    private static GameruleEntry rule(String id, GameRules.Category category, GameruleValueType type, String value) {
        return new GameruleEntry(id, "gamerule." + id, "gamerule." + id + ".description", category, "minecraft", type, value, GamerulePermission.OP);
    }

    /** Clicks the n-th listed rule, below the given number of category headers. */
    private void clickRow(int n, int headers, int button) {
        browser.m_6375_(left + 100, top + 28 + 12 * headers + 10 * n + 5, button);
    }

    private static Object lastSent() {
        return CubeliaNetwork.INSTANCE.getSentPackets().get(CubeliaNetwork.INSTANCE.getSentPackets().size() - 1).message();
    }

    private static void type(Screen screen, String text) {
        text.chars().forEach(c -> screen.m_5534_((char) c, 0));
    }

    @Test
    void aBooleanRuleTogglesAndAnIntegerRuleIsEditedInItsBox() {
        clickRow(0, 1, 0);
        assertEquals(new EditGamerulePacket("doFireTick", "false"), lastSent());

        clickRow(1, 1, 0);
        Screen editor = assertInstanceOf(GameruleIntegerEditScreen.class, mc.f_91080_);
        editor.m_6375_(editor.f_96543_ / 2, editor.f_96544_ / 2, 0);
        editor.m_7933_(259, 0, 0);
        type(editor, "x");
        editor.m_7933_(257, 0, 0);
        assertEquals(1, CubeliaNetwork.INSTANCE.getSentPackets().size());
        assertSame(editor, mc.f_91080_);

        editor.m_7933_(259, 0, 0);
        type(editor, "12");
        editor.m_7933_(257, 0, 0);
        assertEquals(new EditGamerulePacket("randomTickSpeed", "12"), lastSent());
    }

    @Test
    void searchCategoriesAndFavouritesReorderTheList() {
        browser.m_6375_(left + 20, top + 11, 0);
        type(browser, "k-eep");
        clickRow(0, 1, 0);
        assertEquals(new EditGamerulePacket("keepInventory", "true"), lastSent());
        browser.m_6375_(left + 20, top + 11, 0);
        browser.m_7933_(256, 0, 0);
        assertSame(browser, mc.f_91080_);
        clickRow(0, 1, 0);
        assertEquals(new EditGamerulePacket("doFireTick", "false"), lastSent());

        clickRow(1, 1, 1);
        clickRow(0, 1, 0);
        assertInstanceOf(GameruleIntegerEditScreen.class, mc.f_91080_);

        browser.m_6375_(left + 20, top + 28 + 14 * GameRules.Category.PLAYER.ordinal() + 5, 0);
        clickRow(0, 1, 0);
        assertEquals(new EditGamerulePacket("keepInventory", "true"), lastSent());
    }

    @Test
    void renderingClipsTheRowsToTheContentBox() {
        List<String> calls = new ArrayList<>();
        browser.m_88315_(new GuiGraphics(mc) {
            @Override
            public void m_280588_(int minX, int minY, int maxX, int maxY) {
                calls.add(minX + "," + minY + "," + maxX + "," + maxY);
            }

            @Override
            public void m_280618_() {
                calls.add("off");
            }
        }, 0, 0, 0);
        assertEquals(List.of((left + 78) + "," + (top + 28) + "," + (left + 286) + "," + (top + 158), "off"), calls);
    }
}
