// Stand-in for Minecraft's PlayerFaceRenderer: draws nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class PlayerFaceRenderer {
    public static void m_280354_(GuiGraphics guiGraphics, ResourceLocation skin, int x, int y, int size) { // draw
    }
}
