/*
 * The contract for a gamerule list row: a height, drawing at a caller-given position, click
 * handling that reports whether the click was consumed, and an optional tick that does nothing by
 * default.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.widget;

import net.minecraft.client.gui.GuiGraphics;

public interface IGameruleWidget {
    int getHeight();
    void render(GuiGraphics graphics, int x, int y, int mouseX, int mouseY, float partialTick);
    boolean mouseClicked(double mouseX, double mouseY, int button);
    default void tick() {
    }
}
