// Stand-in for Minecraft's ImageButton: a Button that keeps its texture coordinates; draws nothing.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps the texture data but draws nothing; Minecraft's ImageButton draws that texture region,
 * moved down by yDiffTex when hovered.
 */
public class ImageButton extends Button {
    protected final ResourceLocation f_94223_; // resourceLocation
    protected final int f_94224_; // xTexStart
    protected final int f_94225_; // yTexStart
    protected final int f_94226_; // yDiffTex
    protected final int f_94227_; // textureWidth
    protected final int f_94228_; // textureHeight

    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, OnPress onPress) {
        this(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, 256, 256, onPress, Component.m_237119_());
    }

    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, OnPress onPress, Component message) {
        super(x, y, width, height, message, onPress, f_252438_);
        this.f_94223_ = texture;
        this.f_94224_ = xTexStart;
        this.f_94225_ = yTexStart;
        this.f_94226_ = yDiffTex;
        this.f_94227_ = textureWidth;
        this.f_94228_ = textureHeight;
    }
}
