package net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.util;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Clips drawing to a box, given by its corner and size, until disable is called.
 */
public final class GuiScissor {

    /**
     * Only one graphics object is remembered; disable without a prior enable does nothing.
     */
    private static GuiGraphics active;

    private GuiScissor() {
    }

    public static void enable(GuiGraphics graphics, int x, int y, int width, int height) {
        active = graphics;
        // Corner plus size gives the far corner: x 10 with width 50 ends at 60.
        graphics.m_280588_(x, y, x + width, y + height);
    }

    public static void disable() {
        if (active != null) {
            active.m_280618_();
            active = null;
        }
    }
}
