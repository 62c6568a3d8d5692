/*
 * Shows the cached game rules as a scrolled column of widgets, with a sidebar of categories or
 * owning mods, a search box and favorites. The filters (sidebar mode, selected category, search
 * text, hovered mod) feed getFilteredEntries, and m_232761_ turns its result into widgets and
 * maxScroll. Every handler here that changes a filter resets scrollOffset and calls m_232761_
 * again. Rendering, clicking and hovering walk the same widget list from the same start, so their
 * row positions line up. Right-clicking a row toggles its favorite; left-clicking an editable
 * boolean rule sends the flipped value to the server, and an editable number opens
 * GameruleIntegerEditScreen.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.cache.GameruleClientCache;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.gamerule.GameruleFavorites;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.layout.GameruleBrowserLayout;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.util.GuiScissor;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.widget.GameruleEntryWidget;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.widget.IGameruleWidget;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleEntry;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.EditGamerulePacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;

public class GameruleBrowserScreen extends AbstractBrowserScreen {

    /**
     * Compared by reference in renderEntries to draw a translucent strip behind the matching row.
     */
    private GameruleEntry hovered;

    public GameruleBrowserScreen() {
        super(Component.m_237115_("cubelia.screen.gamerules"));
    }

    // Inicjalizuje pole tekstowe
    private String search = "";

    /**
     * While true, key and character events go to the search text and are all consumed.
     */
    private boolean searchFocused = false;
    private int cursorTick = 0;

    /**
     * Mod whose rules the mods view lists; null lists every rule.
     */
    private String hoveredMod = null;
    /**
     * Ticks the pointer has stayed on hoveredEntry; the tooltip appears once this passes 10.
     */
    private int hoverTicks = 0;
    private GameruleEntry hoveredEntry = null;

    // Zakres regulek
    private GameRules.Category selectedCategory = null;
    /**
     * The sidebar rows follow this array's order, row i starting 14 × i pixels below sidebarY;
     * clicking, hovering and drawing all walk it the same way.
     */
    private static final GameRules.Category[] CATEGORIES = GameRules.Category.values();
    private GameRules.Category hoveredCategory = null;

    private enum SidebarMode {
        CATEGORIES,
        MODS
    }

    private SidebarMode sidebarMode = SidebarMode.CATEGORIES;

    // Obsluga widgetu
    private final List<IGameruleWidget> widgets = new ArrayList<>();


    @Override
    protected void renderBrowserBackground(GuiGraphics graphics,
                                           int mouseX,
                                           int mouseY,
                                           float partialTick) {

        graphics.m_280163_(
                new ResourceLocation("cubelia", "textures/gui/screen/browser/terminal_294x166.png"),
                leftPos, topPos,
                0,
                0,
                TEX_WIDTH,
                TEX_HEIGHT,
                TEX_WIDTH,
                TEX_HEIGHT
        );

        // A 120 × 12 box two pixels inside the sidebar's left edge and the header's top;
        // isMouseInSearchBar tests the same rectangle, so the click area matches what is drawn.
        int x = guiX() + GameruleBrowserLayout.sidebarX() + 2;
        int y = guiY() + GameruleBrowserLayout.headerY() + 2;

        graphics.m_280509_(
                x,
                y,
                x + 120,
                y + 12,
                0x80000000
        );

        // Focus shows as a one-pixel green line along the box's top edge.
        if (searchFocused) {
            graphics.m_280509_(
                    x,
                    y,
                    x + 120,
                    y + 1,
                    0xFF55FF55
            );
        }

        // An empty search shows grey placeholder text; typed text is drawn in white.
        String text = search.isEmpty() ? "Search..." : search;

        graphics.m_280430_(
                this.f_96547_,
                Component.m_237113_(text),
                x + 2,
                y + 2,
                search.isEmpty() ? 0x888888 : 0xFFFFFF
        );
    }

    @Override
    protected void renderContentArea(GuiGraphics graphics,
                                     int mouseX,
                                     int mouseY,
                                     float partialTick) {

        // The sidebar is drawn unclipped, and only the widgets sit inside the scissor, so rows
        // scrolled partly past the content edges are cut off. The scissor is turned off before the
        // tooltip so the tooltip can extend past the content area.
        renderSidebar(graphics);

        GuiScissor.enable(
                graphics,
                guiX() + GameruleBrowserLayout.contentX(),
                guiY() + GameruleBrowserLayout.contentY(),
                GameruleBrowserLayout.contentWidth(),
                GameruleBrowserLayout.contentHeight()
        );

        renderWidgets(graphics, mouseX, mouseY, partialTick);

        GuiScissor.disable();

        // With the check at > 10, the tooltip first shows on the eleventh tick over the same row.
        if (hoveredEntry != null && hoverTicks > 10) {
            renderTooltip(hoveredEntry, graphics, mouseX, mouseY);
        }
    }


    @Override
    public boolean m_6375_(
            double mouseX,
            double mouseY,
            int button
    ) {

        // Clicks are tried in order: widgets, category rows, mode tabs, search bar, then the row
        // actions. The first that handles a click returns true, so a left click a widget accepts
        // never reaches onGameruleClicked.
        if (handleWidgetClick(mouseX, mouseY, button)) {
            return true;
        }

        if (button == 0) {

            int x = guiX() + GameruleBrowserLayout.sidebarX();
            int y = guiY() + GameruleBrowserLayout.sidebarY();

            int offset = 0;

            for (GameRules.Category cat : CATEGORIES) {

                int cy = y + offset;

                // Each category row is 70 wide and 12 tall on a 14-pixel stride; with the rows
                // starting at y 40, a click at y 58 falls in the second row, which spans 54 to 66.
                if (mouseX >= x
                        && mouseX <= x + 70
                        && mouseY >= cy
                        && mouseY <= cy + 12) {

                    // Clicking the selected category again sets it back to null, which lists every
                    // category.
                    selectedCategory =
                            (selectedCategory == cat)
                                    ? null
                                    : cat;

                    // The list changes, so scrolling restarts at the top and the widgets are
                    // rebuilt.
                    scrollOffset = 0;
                    this.m_232761_();

                    return true;
                }

                offset += 14;
            }
        }

        if (button == 0) {

            int x = guiX() + GameruleBrowserLayout.sidebarX();
            // The mode tabs sit one 14-pixel row above the categories: the first 60 pixels select
            // categories, the next 60 the mods view. x + 60 lies in both ranges and the categories
            // test runs first, so it wins.
            int y = guiY() + GameruleBrowserLayout.sidebarY() - 14;

            if (mouseX >= x
                    && mouseX <= x + 60
                    && mouseY >= y
                    && mouseY <= y + 12) {

                sidebarMode = SidebarMode.CATEGORIES;
                selectedCategory = null;
                scrollOffset = 0;
                this.m_232761_();
                return true;
            }

            if (mouseX >= x + 60
                    && mouseX <= x + 120
                    && mouseY >= y
                    && mouseY <= y + 12) {

                sidebarMode = SidebarMode.MODS;
                selectedCategory = null;
                scrollOffset = 0;
                this.m_232761_();
                return true;
            }
        }

        // A left click that nothing above handled either focuses the search box or, anywhere else,
        // takes focus away from it.
        if (button == 0) {

            if (isMouseInSearchBar(mouseX, mouseY)) {
                searchFocused = true;
                return true;
            }

            searchFocused = false;
        }

        // Only the left (0) and right (1) buttons reach row actions; others go to the inherited
        // handler.
        if (button > 1)
            return super.m_6375_(mouseX, mouseY, button);

        if (!isMouseInContent((int) mouseX, (int) mouseY))
            return super.m_6375_(mouseX, mouseY, button);

        GameruleEntry entry = entryAt(mouseY);
        if (entry != null) {
            onGameruleClicked(entry, mouseX, mouseY, button);
            return true;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * The rule of the row drawn at this height, or null: rows are found as the widgets are drawn,
     * one per widget, each as tall as it. Both bounds are inclusive, so a pixel on the border
     * between two rows matches the upper row first.
     */
    private GameruleEntry entryAt(double mouseY) {
        // Starts where renderWidgets draws the first widget, so the row found matches the one on
        // screen.
        int y = guiY() + GameruleBrowserLayout.contentY() - scrollOffset;
        for (IGameruleWidget widget : widgets) {
            if (mouseY >= y && mouseY <= y + widget.getHeight()) {
                // The cast holds because m_232761_ adds only GameruleEntryWidget instances.
                return ((GameruleEntryWidget) widget).entry();
            }
            y += widget.getHeight();
        }
        return null;
    }


    /**
     * Finds the hovered row as a click does; moving to another row, or off all rows, restarts the
     * tooltip delay. Also finds the hovered sidebar name; a newly hovered mod narrows the list.
     */
    public void m_94757_(double mouseX, double mouseY) {

        // The previous row is kept to tell whether the pointer moved to a different one.
        GameruleEntry previous = hoveredEntry;
        hoveredEntry = null;

        String previousMod = hoveredMod;
        updateSidebarHover(mouseX, mouseY);
        updateModHover(mouseX, mouseY);

        // Leaving mods mode sets hoveredMod to null, which also counts as a change here.
        if (!Objects.equals(hoveredMod, previousMod)) {
            scrollOffset = 0;
            this.m_232761_();
        }

        if (isMouseInContent((int) mouseX, (int) mouseY)) {
            hoveredEntry = entryAt(mouseY);
        }

        if (hoveredEntry != previous) {
            hoverTicks = 0;
        }
    }

    /**
     * Counts ticks while a row is hovered and resets to 0 otherwise; the tooltip check in
     * renderContentArea reads this count.
     */
    public void m_86600_() {

        if (hoveredEntry != null) {
            hoverTicks++;
        } else {
            hoverTicks = 0;
        }
    }

    @Override
    public boolean m_7933_(
            int keyCode,
            int scanCode,
            int modifiers
    ) {

        // While the box is focused every key is consumed, so the inherited handler never sees it.
        // Escape clears the text and drops focus instead of passing through, and Backspace on
        // empty text does nothing.
        if (searchFocused) {

            if (keyCode == 256) { // ESC
                setSearch("");
                searchFocused = false;
                return true;
            }

            if (keyCode == 259) { // BACKSPACE
                if (!search.isEmpty()) {
                    setSearch(search.substring(0, search.length() - 1));
                }
                return true;
            }

            return true;
        }

        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5534_(
            char codePoint,
            int modifiers
    ) {

        if (searchFocused) {

            // Only letters, digits, underscore and space are added; any other character is dropped
            // but still consumed.
            if (Character.isLetterOrDigit(codePoint)
                    || codePoint == '_'
                    || codePoint == ' ') {

                setSearch(search + codePoint);
            }

            return true;
        }

        return super.m_5534_(codePoint, modifiers);
    }

    private void onGameruleClicked(GameruleEntry entry,
                                   double mouseX,
                                   double mouseY,
                                   int button) {

        // Favoriting works even for rules that cannot be edited; in the categories view the
        // rebuild moves the row to or from the favorites at the top.
        if (button == 1) {
            GameruleFavorites.toggle(entry.id());
            this.m_232761_();
            return;
        }

        // A left click on a rule that cannot be edited does nothing.
        if (!entry.isEditable())
            return;

        if (entry.isBoolean()) {
            toggleBoolean(entry);
        } else {
            openIntegerEditor(entry);
        }
    }

    private void toggleBoolean(GameruleEntry entry) {

        // parseBoolean reads only "true", in any letter case, as true, so any other stored text is
        // flipped to "true". The entry is not changed here; only the packet carries the new value.
        boolean current = Boolean.parseBoolean(entry.value());
        boolean newValue = !current;

        CubeliaNetwork.INSTANCE.sendToServer(
                new EditGamerulePacket(entry.id(), String.valueOf(newValue))
        );
    }

    private void openIntegerEditor(GameruleEntry entry) {

        // The editor gets the rule id and its current value as text.
        Minecraft.m_91087_().m_91152_(
                new GameruleIntegerEditScreen(entry.id(), entry.value())
        );
    }

    private List<GameruleEntry> getFilteredEntries() {

        // The mods view skips the category, search and favorite steps below: it returns the whole
        // cache, or only the rules whose modName equals hoveredMod.
        if (sidebarMode == SidebarMode.MODS) {

            List<GameruleEntry> all =
                    GameruleClientCache.get().getAll();

            if (hoveredMod == null)
                return all;

            List<GameruleEntry> filtered = new ArrayList<>();

            for (GameruleEntry e : all) {
                if (modName(e).equals(hoveredMod)) {
                    filtered.add(e);
                }
            }

            return filtered;
        }

        List<GameruleEntry> all = GameruleClientCache.get().getAll();

        List<GameruleEntry> result = new ArrayList<>();

        for (GameruleEntry entry : all) {

            // In the categories view a rule must match the selected category, if any, and contain
            // the search text, ignoring case, in its id or translation key; e.g. "fire" keeps
            // doFireTick.
            if (selectedCategory != null
                    && entry.category() != selectedCategory) {
                continue;
            }

            if (search != null && !search.isEmpty()) {

                String q = search.toLowerCase();

                if (!entry.id().toLowerCase().contains(q)
                        && !entry.translationKey().toLowerCase().contains(q)) {
                    continue;
                }
            }

            result.add(entry);
        }

        // Favorites go first and each group keeps cache order: cache [a, b, c] with c a favorite
        // gives [c, a, b].
        List<GameruleEntry> favorites = new ArrayList<>();
        List<GameruleEntry> normal = new ArrayList<>();

        for (GameruleEntry e : result) {

            if (GameruleFavorites.isFavorite(e.id())) {
                favorites.add(e);
            } else {
                normal.add(e);
            }
        }

        List<GameruleEntry> finalList = new ArrayList<>();
        finalList.addAll(favorites);
        finalList.addAll(normal);
        List<GameruleEntry> base =
                GameruleClientCache.get().getAll();

        if (sidebarMode == SidebarMode.MODS) {
            return base;
        }

        return finalList;
        }

    /**
     * Every change to the search resets scrolling to the top and rebuilds the list.
     */
    private void setSearch(String newSearch) {
        this.search = newSearch;
        this.scrollOffset = 0;
        this.m_232761_();
    }

    private boolean isMouseInSearchBar(double mouseX, double mouseY) {

        int x = guiX() + GameruleBrowserLayout.sidebarX() + 2;
        int y = guiY() + GameruleBrowserLayout.headerY() + 2;

        return mouseX >= x
                && mouseX <= x + 120
                && mouseY >= y
                && mouseY <= y + 12;
    }

    private int guiX() {
        return leftPos;
    }

    private int guiY() {
        return topPos;
    }

    /**
     * Finds the first category row under the pointer, using the same 70 × 12 rows on a 14-pixel
     * stride as the click test, or leaves null.
     */
    private void updateSidebarHover(double mouseX, double mouseY) {

        hoveredCategory = null;

        int x = guiX() + GameruleBrowserLayout.sidebarX();
        int y = guiY() + GameruleBrowserLayout.sidebarY();

        int offset = 0;

        for (GameRules.Category cat : CATEGORIES) {

            int cy = y + offset;

            if (mouseX >= x
                    && mouseX <= x + 70
                    && mouseY >= cy
                    && mouseY <= cy + 12) {

                hoveredCategory = cat;
                return;
            }

            offset += 14;
        }
    }

    private void renderSidebar(GuiGraphics g) {

        int x = guiX() + GameruleBrowserLayout.sidebarX();
        int y = guiY() + GameruleBrowserLayout.sidebarY();

        int offset = 0;

        for (GameRules.Category cat : CATEGORIES) {

            boolean selected = cat == selectedCategory;
            boolean hover = cat == hoveredCategory;

            // Selected beats hovered: green, then white, else grey.
            int color =
                    selected ? 0x55FF55 :
                            hover ? 0xFFFFFF :
                                    0xAAAAAA;

            // The selection strip is 60 pixels wide, narrower than the 70-pixel click area.
            if (selected) {
                g.m_280509_(
                        x,
                        y + offset,
                        x + 60,
                        y + offset + 12,
                        0x40FFFFFF
                );
            }

            g.m_280488_(
                    f_96547_,
                    I18n.m_118938_(cat.m_46274_()),
                    x + 4,
                    y + offset + 2,
                    color
            );

            offset += 14;
        }
        // Mod names follow the last category on the same stride; the HashMap order is not sorted
        // by name.
        if (sidebarMode == SidebarMode.MODS) {
            Map<String, List<GameruleEntry>> grouped =
                    groupByMod(GameruleClientCache.get().getAll());

            for (String mod : grouped.keySet()) {
                boolean hover = mod.equals(hoveredMod);
                int color = hover ? 0xFFFFFF : 0xAAAAAA;

                g.m_280488_(f_96547_,
                        mod,
                        x + 4,
                        y + offset + 2,
                        color);

                offset += 14;
            }

            return;
        }
    }


    /**
     * Covers the first 70 pixels of the tab row 14 pixels above the categories.
     */
    private boolean isMouseInSidebarHeader(double mouseX, double mouseY) {

        int x = guiX() + GameruleBrowserLayout.sidebarX();
        int y = guiY() + GameruleBrowserLayout.sidebarY() - 14;

        return mouseX >= x
                && mouseX <= x + 70
                && mouseY >= y
                && mouseY <= y + 12;
    }


    /**
     * Each list keeps input order; an empty input gives an empty map.
     */
    private Map<String, List<GameruleEntry>> groupByMod(List<GameruleEntry> entries) {

        Map<String, List<GameruleEntry>> map = new HashMap<>();

        for (GameruleEntry e : entries) {
            map.computeIfAbsent(modName(e), k -> new ArrayList<>())
                    .add(e);
        }

        return map;
    }

    private static String modName(GameruleEntry e) {
        // Rules with no owner, null or empty, are grouped under "unknown".
        String mod = e.owningMod();
        return mod == null || mod.isEmpty() ? "unknown" : mod;
    }

    /**
     * In mods mode the last hovered mod stays until another mod name is hovered, so the pointer can
     * move on to the narrowed rows.
     */
    private void updateModHover(double mouseX, double mouseY) {
        if (sidebarMode != SidebarMode.MODS) {
            hoveredMod = null;
            return;
        }

        int x = guiX() + GameruleBrowserLayout.sidebarX();
        int y = guiY() + GameruleBrowserLayout.sidebarY();

        Map<String, List<GameruleEntry>> grouped =
                groupByMod(GameruleClientCache.get().getAll());

        // Iterates the same keySet order as renderSidebar, with rows below the category names.
        int offset = CATEGORIES.length * 14;

        for (String mod : grouped.keySet()) {

            if (mouseX >= x
                    && mouseX <= x + 70
                    && mouseY >= y + offset
                    && mouseY <= y + offset + 12) {

                hoveredMod = mod;
                return;
            }

            offset += 14;
        }
    }

    private void renderTooltip(GameruleEntry entry,
                               GuiGraphics g,
                               int mouseX,
                               int mouseY) {

        String rawKey = entry.descriptionKey();
        String text = I18n.m_118938_(rawKey);

        // A result equal to the raw key, or empty, is treated as having no description.
        if (text == null || text.isEmpty() || text.equals(rawKey)) {
            text = "No description available.";
        }

        // The tooltip shows the id, a blank line, then the description.
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237113_(entry.id()));
        lines.add(Component.m_237113_(""));
        lines.add(Component.m_237113_(text));

        g.m_280677_(
                f_96547_,
                lines,
                Optional.empty(),
                mouseX,
                mouseY
        );
    }

    /**
     * Draws plain text rows straight from getFilteredEntries: a 12-pixel heading each time the
     * category differs from the previous entry's, then a 10-pixel row with a star and id = value.
     * Because favorites are placed first, a category can get a second heading.
     */
    private void renderEntries(GuiGraphics graphics) {

        List<GameruleEntry> entries = getFilteredEntries();

        int x = leftPos + 10;
        int yStart = contentTop;
        int y = yStart - scrollOffset;

        GameRules.Category currentCategory = null;

        int rowHeight = 10;

        for (GameruleEntry entry : entries) {

            // Once a row starts below contentBottom no later row can be visible, so the loop
            // stops.
            if (y > contentBottom)
                break;

            if (currentCategory != entry.category()) {

                currentCategory = entry.category();

                // Headings and text above contentTop or below contentBottom are skipped but still
                // advance y.
                if (y >= contentTop && y <= contentBottom) {

                    graphics.m_280614_(
                            f_96547_,
                            Component.m_237115_(currentCategory.m_46274_()),
                            x,
                            y,
                            0xFFFFFF,
                            true
                    );
                }

                y += 12;
            }

            boolean fav = GameruleFavorites.isFavorite(entry.id());

            graphics.m_280430_(
                    f_96547_,
                    Component.m_237113_(fav ? "★" : "☆"),
                    x,
                    y,
                    fav ? 0xFFD700 : 0x888888
            );

            if (hovered == entry) {
                graphics.m_280509_(
                        x,
                        y,
                        x + 180,
                        y + 10,
                        0x30FFFFFF
                );
            }

            // Boolean rules show TRUE in green or FALSE in red; other values are shown as stored,
            // in grey.
            String valueText =
                    entry.isBoolean()
                            ? (Boolean.parseBoolean(entry.value()) ? "TRUE" : "FALSE")
                            : entry.value();

            if (y >= contentTop && y <= contentBottom) {

                graphics.m_280430_(
                        f_96547_,
                        Component.m_237113_(entry.id() + " = " + valueText),
                        x + 6,
                        y,
                        entry.isBoolean()
                                ? (Boolean.parseBoolean(entry.value())
                                ? 0x55FF55
                                : 0xFF5555)
                                : 0xAAAAAA
                );
            }

            y += rowHeight;
        }
    }

    /**
     * Rebuilds one widget per filtered entry and the scroll range they need; call it after the
     * filter or cache changes or the list is stale.
     */
    public void m_232761_() {

        widgets.clear();

        for (GameruleEntry entry : getFilteredEntries()) {

            widgets.add(
                    new GameruleEntryWidget(entry)
            );
        }

        // e.g. 45 widgets of 12 pixels in a 130-pixel area give 410.
        maxScroll = Math.max(0, getTotalWidgetHeight() - GameruleBrowserLayout.contentHeight());
    }

    /**
     * Widgets are stacked by their own heights from content top minus scrollOffset. One that ends
     * above the top is skipped, the first that starts below the bottom ends the loop, and partly
     * visible ones are drawn and cut by the scissor. E.g. with offset 30 and 12-pixel widgets, the
     * first two end 18 and 6 pixels above the top and are skipped, and the third spans 6 above to
     * 6 below and is drawn.
     */
    private void renderWidgets(
            GuiGraphics graphics,
            int mouseX,
            int mouseY,
            float partialTick
    ) {

        int x = guiX() + GameruleBrowserLayout.contentX();
        int y = guiY() + GameruleBrowserLayout.contentY();

        int offsetY = -scrollOffset;

        for (IGameruleWidget widget : widgets) {

            int widgetY = y + offsetY;

            if (widgetY + widget.getHeight() < y) {
                offsetY += widget.getHeight();
                continue;
            }

            if (widgetY > y + GameruleBrowserLayout.contentHeight()) {
                break;
            }

            widget.render(
                    graphics,
                    x,
                    widgetY,
                    mouseX,
                    mouseY,
                    partialTick
            );

            offsetY += widget.getHeight();
        }
    }

    private boolean handleWidgetClick(
            double mouseX,
            double mouseY,
            int button
    ) {

        // Only clicks inside the content area, where the widgets are drawn, reach them.
        if (button != 0 || !isMouseInContent((int) mouseX, (int) mouseY))
            return false;

        int x = guiX() + GameruleBrowserLayout.contentX();
        int y = guiY() + GameruleBrowserLayout.contentY();

        // The walk mirrors renderWidgets so the widget tested is the one drawn under the pointer.
        int offsetY = -scrollOffset;

        for (IGameruleWidget widget : widgets) {

            int widgetY = y + offsetY;

            int mouseLocalX = (int) mouseX - x;
            int mouseLocalY = (int) mouseY - widgetY;

            // Within the content area only the vertical position is checked, and the first widget
            // under the pointer that handles the click wins.
            if (mouseLocalY >= 0
                    && mouseLocalY <= widget.getHeight()) {

                if (widget.mouseClicked(
                        mouseX,
                        mouseY,
                        button
                )) {
                    return true;
                }
            }

            offsetY += widget.getHeight();
        }

        return false;
    }

    /**
     * Zero for an empty list, which makes maxScroll 0.
     */
    private int getTotalWidgetHeight() {

        int total = 0;

        for (IGameruleWidget w : widgets) {
            total += w.getHeight();
        }

        return total;
    }



}
