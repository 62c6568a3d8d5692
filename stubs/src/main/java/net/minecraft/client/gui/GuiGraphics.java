// Stand-in for Minecraft's GuiGraphics: every draw call is a no-op.
package net.minecraft.client.gui;

import java.util.List;
import java.util.Optional;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public int m_280182_() { // guiWidth
        return minecraft.m_91268_().m_85445_();
    }

    public int m_280206_() { // guiHeight
        return minecraft.m_91268_().m_85446_();
    }

    public PoseStack m_280168_() { // pose
        return pose;
    }

    public void m_280588_(int minX, int minY, int maxX, int maxY) { // enableScissor
    }

    public void m_280618_() { // disableScissor
    }

    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) { // fill
    }

    public int m_280488_(Font font, String text, int x, int y, int color) { // drawString
        return m_280056_(font, text, x, y, color, true);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) { // drawString
        return x + font.m_92895_(text);
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) { // drawString
        return m_280614_(font, text, x, y, color, true);
    }

    /**
     * This overload returns x unchanged. The String overload above and Minecraft's method both
     * return the x just past the drawn text.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) { // drawString
        return x;
    }

    public void m_280137_(Font font, String text, int x, int y, int color) { // drawCenteredString
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) { // drawCenteredString
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { // blit
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { // blit
    }

    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) { // blit
    }

    public void m_280480_(ItemStack stack, int x, int y) { // renderItem
    }

    public void m_280557_(Font font, Component text, int mouseX, int mouseY) { // renderTooltip
    }

    public void m_280677_(Font font, List<Component> lines, Optional<?> image, int mouseX, int mouseY) { // renderTooltip
    }
}
