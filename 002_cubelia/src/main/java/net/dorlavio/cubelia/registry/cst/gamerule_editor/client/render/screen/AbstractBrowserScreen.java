/*
 * Lays out a fixed 294 × 166 panel in the middle of the screen and drives its drawing and
 * scrolling for subclasses. m_7856_ computes the panel corner and the content band. m_88315_ calls
 * m_280273_, then the background hook, then the content hook, and last the inherited drawing, so
 * inherited children land on top. The wheel handler m_6050_ moves ten pixels per step and keeps
 * the offset within 0 and maxScroll, which subclasses set.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen;

import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.layout.GameruleBrowserLayout;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class AbstractBrowserScreen extends Screen {

    protected static final int TEX_WIDTH = 294;
    protected static final int TEX_HEIGHT = 166;

    protected int leftPos;
    protected int topPos;
    protected int scrollOffset = 0;

    protected int contentTop;
    protected int contentBottom;
    protected int contentHeight;
    
    protected AbstractBrowserScreen(Component title) {
        super(title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Integer division centers the panel; with f_96543_ at 427, (427 - 294) / 2 = 66.
        this.leftPos = (this.f_96543_ - TEX_WIDTH) / 2;
        this.topPos = (this.f_96544_ - TEX_HEIGHT) / 2;
        // 18 pixels are kept above the content band and 12 below, so contentHeight is always 166 -
        // 30 = 136.
        this.contentTop = topPos + 18;
        this.contentBottom = topPos + TEX_HEIGHT - 12;
        this.contentHeight = contentBottom - contentTop;
    }

    @Override
    public void m_88315_(
            GuiGraphics graphics,
            int mouseX,
            int mouseY,
            float partialTick
    ) {

        m_280273_(graphics);
        renderBrowserBackground(graphics, mouseX, mouseY, partialTick);
        renderContentArea(graphics, mouseX, mouseY, partialTick);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    protected abstract void renderBrowserBackground(
            GuiGraphics graphics,
            int mouseX,
            int mouseY,
            float partialTick
    );

    protected abstract void renderContentArea(
            GuiGraphics graphics,
            int mouseX,
            int mouseY,
            float partialTick
    );

    protected int getLocalMouseX(int mouseX) {
        return mouseX - leftPos;
    }

    protected int getLocalMouseY(int mouseY) {
        return mouseY - topPos;
    }

    /**
     * A positive delta lowers the offset by ten pixels per unit, toward the top; the result is
     * kept at or above 0.
     */
    public boolean handleScroll(double delta) {
        this.scrollOffset -= (int) (delta * 10);
        if (this.scrollOffset < 0) {
            this.scrollOffset = 0;
        }
        return true;
    }
    /**
     * Upper bound for clampScroll; while it is 0 the offset is pinned to 0.
     */
    protected int maxScroll = 0;

    public boolean m_6050_(
            double mouseX,
            double mouseY,
            double delta
    ) {

        // Fractional deltas are truncated: 0.05 × 10 casts to 0 and does not move.
        scrollOffset -= (int) (delta * 10);
        clampScroll();
        return true;
    }

    protected boolean isMouseInContent(
            int mouseX,
            int mouseY
    ) {

        // Bounds are inclusive on every side, so the hit area is one pixel wider and taller than w
        // by h.
        int x = guiX() + GameruleBrowserLayout.contentX();
        int y = guiY() + GameruleBrowserLayout.contentY();
        int w = GameruleBrowserLayout.contentWidth();
        int h = GameruleBrowserLayout.contentHeight();

        return mouseX >= x
                && mouseX <= x + w
                && mouseY >= y
                && mouseY <= y + h;
    }


    protected void clampScroll() {
        if (scrollOffset < 0) {
            scrollOffset = 0;
        }

        if (scrollOffset > maxScroll) {
            scrollOffset = maxScroll;
        }
    }

    private int guiX() {
        return leftPos;
    }

    private int guiY() {
        return topPos;
    }

}
