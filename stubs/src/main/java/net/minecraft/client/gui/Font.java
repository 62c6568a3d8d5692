// Stand-in for Minecraft's Font: a fixed line height and a width of 6 per character, nothing is drawn.
package net.minecraft.client.gui;

public class Font {
    public final int f_92714_ = 9; // lineHeight

    public Font() {
    }

    public int m_92895_(String text) { // width
        // Fixed six per character here; Minecraft sums the width of each glyph.
        return text == null ? 0 : text.length() * 6;
    }
}
