// Stand-in for Minecraft's Window: a fixed size and GUI scale, no real window.
package com.mojang.blaze3d.platform;

public final class Window {
    private int width;
    private int height;
    private double guiScale;

    public Window(int width, int height, double guiScale) {
        this.width = width;
        this.height = height;
        this.guiScale = guiScale;
    }

    public int m_85441_() { // getWidth
        return width;
    }

    public int m_85442_() { // getHeight
        return height;
    }

    public double m_85449_() { // getGuiScale
        return guiScale;
    }

    public void m_85378_(double scale) { // setGuiScale
        this.guiScale = scale;
    }

    public int m_85445_() { // getGuiScaledWidth
        int w = (int) (width / guiScale);
        return width / guiScale > w ? w + 1 : w;
    }

    public int m_85446_() { // getGuiScaledHeight
        int h = (int) (height / guiScale);
        return height / guiScale > h ? h + 1 : h;
    }
}
