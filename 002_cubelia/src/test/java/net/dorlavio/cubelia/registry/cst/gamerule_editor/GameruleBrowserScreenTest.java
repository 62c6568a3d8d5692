/*
 * Drives the gamerule browser screen as an operator would, then reads back what the screen draws.
 * Each test instance starts a server, joins an operator, opens the browser with the G key and
 * computes the panel origin. The drawn helper records three things: the row ids at x = left + 78,
 * the sidebar names and colours at x = left + 12, and the tooltip lines. Clicks, hovers and key
 * codes are then aimed at those recorded positions. Favourites are static client state, so they
 * are cleared first to keep the unfiltered row order the same in every test.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.mojang.blaze3d.platform.InputConstants;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.cache.GameruleClientCache;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.gamerule.GameruleFavorites;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.GameruleBrowserScreen;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.GameruleIntegerEditScreen;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleCollector;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleEntry;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GamerulePermission;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleValueType;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.SyncGamerulesPacket;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class GameruleBrowserScreenTest {

    /**
     * JUnit Jupiter builds a new instance for each test method by default, so every test gets its
     * own host, server, player and freshly opened browser.
     */
    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final Minecraft mc = Minecraft.m_91087_();
    private final ServerPlayer player;
    private final GameruleBrowserScreen browser;
    private final List<String> ids;
    private final int left;
    private final int top;
    /**
     * Holds the lines of the last tooltip drawn, and stays empty until a draw actually produces
     * one.
     */
    private List<String> tooltip = List.of();
    /**
     * Kept across draws and keyed by the drawn text, so each later draw overwrites a name's y and
     * colour; a test must redraw after a hover before it reads a colour.
     */
    private final Map<String, int[]> sidebar = new LinkedHashMap<>();

    /** In game with no screen open, an operator presses the browser key; the browser asks the server for the rules through the channel. */
    GameruleBrowserScreenTest() {
        host.startServer();
        player = host.joinPlayer("Alex", true);
        host.joinClient(player.m_36316_());
        // Starring a rule moves it to the top (see the second test), so stars left from an earlier
        // test would break the ids.subList(0, 11) expectations.
        GameruleFavorites.clear();
        // The G key code only takes effect once the end-phase client tick below is posted; the
        // cast that follows fails unless that tick opened the browser.
        KeyMapping.m_90835_(InputConstants.Type.KEYSYM.m_84895_(GLFW.GLFW_KEY_G));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        browser = (GameruleBrowserScreen) mc.f_91080_;
        // Cache order is taken as the unfiltered, unstarred row order that the assertions compare
        // against.
        ids = GameruleClientCache.get().getAll().stream().map(GameruleEntry::id).toList();
        // The panel is 294 by 166 and centred, so a screen 400 wide gives left = (400 - 294) / 2 =
        // 53; integer division drops the odd pixel.
        left = (browser.f_96543_ - 294) / 2;
        top = (browser.f_96544_ - 166) / 2;
    }

    /** Renders the browser: the rule ids drawn in the list column with their y, in drawing order; a tooltip's lines go to tooltip, the sidebar's names to sidebar with their y and colour. */
    private Map<String, Integer> drawn() {
        Map<String, Integer> rows = new LinkedHashMap<>();
        browser.m_88315_(new GuiGraphics(mc) {
            @Override
            public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
                // Only text drawn exactly in the list column counts as a row, which keeps headers
                // and sidebar names out of the row map.
                if (x == left + 78) rows.put(text, y);
                if (x == left + 12) sidebar.put(text, new int[] {y, color});
                // No real drawing happens; the return value is the x passed in.
                return x;
            }

            @Override
            public void m_280677_(Font font, List<Component> lines, Optional<?> image, int mouseX, int mouseY) {
                tooltip = lines.stream().map(Component::getString).toList();
            }
        }, 0, 0, 0);
        return rows;
    }

    private List<String> rows() {
        // The copy keeps the drawing order, because the map is a LinkedHashMap.
        return List.copyOf(drawn().keySet());
    }

    private void click(String id, int button) {
        // The +3 offset puts the pointer inside the row rather than on its top edge; asking for an
        // id that was not drawn throws a NullPointerException when the null is unboxed.
        browser.m_6375_(left + 100, drawn().get(id) + 3, button);
    }

    private void clickCategory(GameRules.Category category) {
        // Category entries are 14 pixels apart, starting at top + 28 and ordered by enum ordinal;
        // +5 aims at the middle of an entry.
        browser.m_6375_(left + 20, top + 28 + 14 * category.ordinal() + 5, 0);
    }

    private static void type(Screen screen, String text) {
        // Each character is sent on its own with modifier 0, just as single key presses would
        // arrive.
        text.chars().forEach(c -> screen.m_5534_((char) c, 0));
    }

    @Test
    void theRulesAreDrawnSearchedScrolledAndAnIntegerOneIsEdited() {
        // Eleven rows fit in the list column before any scrolling.
        assertEquals(ids.subList(0, 11), rows());

        // A click at left + 20, top + 11 is aimed at the search field so that the typed text goes
        // into it.
        browser.m_6375_(left + 20, top + 11, 0);
        type(browser, "spa-wn");
        // The hyphen in "spa-wn" must be ignored for this to equal the case-insensitive "spawn"
        // matches.
        assertEquals(ids.stream().filter(id -> id.toLowerCase().contains("spawn")).toList(), rows());
        // 256 is GLFW_KEY_ESCAPE; the test expects it to clear the search and keep the browser
        // open rather than close it.
        browser.m_7933_(256, 0, 0);
        assertSame(browser, mc.f_91080_);
        assertEquals(ids.subList(0, 11), rows());

        // Fifty notches downward are more than enough, and the test expects the window to stop at
        // ids 34 to 44.
        for (int notch = 0; notch < 50; notch++) browser.m_6050_(left + 100, top + 80, -1);
        assertEquals(ids.subList(34, 45), rows());

        click("snowAccumulationHeight", 0);
        Screen editor = assertInstanceOf(GameruleIntegerEditScreen.class, mc.f_91080_);
        editor.m_6375_(editor.f_96543_ / 2, editor.f_96544_ / 2, 0);
        // 259 is GLFW_KEY_BACKSPACE and 257 is GLFW_KEY_ENTER; after "x" is entered the editor is
        // expected to stay open, so the non-numeric value is not accepted.
        editor.m_7933_(259, 0, 0);
        type(editor, "x");
        editor.m_7933_(257, 0, 0);
        assertSame(editor, mc.f_91080_);

        // This backspace removes the rejected "x" before the valid value is typed.
        editor.m_7933_(259, 0, 0);
        type(editor, "4");
        editor.m_7933_(257, 0, 0);
        // The value is read back from the server's rules through GameruleCollector, so the edit
        // must have reached the server and not just the client cache.
        assertEquals("4", new GameruleCollector().collect(host.server().m_129900_()).stream()
                .filter(e -> e.id().equals("snowAccumulationHeight")).findFirst().orElseThrow().value());
    }

    @Test
    void categoriesTabsAndStarsRedrawTheRowsAndTheHoverFindsTheDrawnRow() {
        clickCategory(GameRules.Category.CHAT);
        assertEquals(GameruleClientCache.get().getAll().stream().filter(e -> e.category() == GameRules.Category.CHAT).map(GameruleEntry::id).toList(), rows());
        // The tabs sit on the row at top + 20: x = left + 20 returns to the full list, and x =
        // left + 90 enters the mods mode used by the third test; both are expected to undo the
        // category filter.
        browser.m_6375_(left + 20, top + 20, 0);
        assertEquals(ids.subList(0, 11), rows());
        clickCategory(GameRules.Category.CHAT);
        browser.m_6375_(left + 90, top + 20, 0);
        assertEquals(ids.subList(0, 11), rows());

        browser.m_6375_(left + 20, top + 20, 0);
        // Button 1 stars the rule, and a starred rule is expected to move to the first row.
        click("doDaylightCycle", 1);
        assertEquals("doDaylightCycle", rows().get(0));

        browser.m_94757_(left + 100, drawn().get("keepInventory") + 3);
        // The tooltip is expected after at most eleven ticks of hovering, and only appears in a
        // draw that comes after them.
        for (int tick = 0; tick < 11; tick++) browser.m_86600_();
        drawn();
        assertEquals("keepInventory", tooltip.get(0));
    }

    @Test
    void inModsModeTheNameUnderThePointerNarrowsTheRowsAndIsLit() {
        // The two extra rules use a non-vanilla namespace, so mods mode gets an "othermod" entry
        // in the sidebar.
        List<GameruleEntry> rules = new ArrayList<>(GameruleClientCache.get().getAll());
        for (String id : List.of("othermod:fastGrowth", "othermod:growthRate")) {
            rules.add(new GameruleEntry(id, "gamerule." + id, "gamerule." + id + ".description", GameRules.Category.MISC, "othermod", GameruleValueType.BOOLEAN, "true", GamerulePermission.OP));
        }
        CubeliaNetwork.syncToClient(player, new SyncGamerulesPacket(rules));
        browser.m_6375_(left + 90, top + 20, 0);
        // The draw fills the sidebar map, so the hover below can find the "othermod" y.
        drawn();

        browser.m_94757_(left + 20, sidebar.get("othermod")[0] + 3);
        assertEquals(List.of("othermod:fastGrowth", "othermod:growthRate"), rows());
        // 0xFFFFFF, white, marks the sidebar name under the pointer as lit.
        assertEquals(0xFFFFFF, sidebar.get("othermod")[1]);

        // When the pointer moves into the list, the mod filter and its lit name are expected to
        // stay.
        browser.m_94757_(left + 100, top + 40);
        assertEquals(List.of("othermod:fastGrowth", "othermod:growthRate"), rows());
        assertEquals(0xFFFFFF, sidebar.get("othermod")[1]);

        browser.m_94757_(left + 20, sidebar.get("gamerule.category.mobs")[0] + 3);
        // The mobs entry's y comes from the previous draw, and this draw refreshes its colour
        // before the check.
        drawn();
        assertEquals(0xFFFFFF, sidebar.get("gamerule.category.mobs")[1]);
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
        // The content box runs from (left + 78, top + 28) to (left + 286, top + 158), and the test
        // expects exactly one clip to be set and then removed.
        assertEquals(List.of((left + 78) + "," + (top + 28) + "," + (left + 286) + "," + (top + 158), "off"), calls);
    }
}
