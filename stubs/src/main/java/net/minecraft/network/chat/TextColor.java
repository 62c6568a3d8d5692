// Stand-in for Minecraft's TextColor: an RGB chat colour, named when it is a legacy colour.
package net.minecraft.network.chat;

import java.util.Locale;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public final class TextColor {
    private final int value;
    @Nullable
    private final String name;

    private TextColor(int value, @Nullable String name) {
        this.value = value & 0xFFFFFF;
        this.name = name;
    }

    // getValue
    public int m_131265_() {
        return this.value;
    }

    // serialize
    public String m_131274_() {
        return this.name != null ? this.name : String.format(Locale.ROOT, "#%06X", this.value);
    }

    // fromLegacyFormat
    @Nullable
    public static TextColor m_131270_(ChatFormatting format) {
        // Builds a new instance on each call, where the real class hands out one shared instance
        // per legacy format; equality here is by RGB value alone.
        Integer color = format.m_126665_();
        return format.m_126664_() && color != null ? new TextColor(color, format.m_126666_()) : null;
    }

    // fromRgb
    public static TextColor m_131266_(int rgb) {
        return new TextColor(rgb, null);
    }

    // parseColor
    @Nullable
    public static TextColor m_131268_(String text) {
        if (text.startsWith("#")) {
            try {
                return m_131266_(Integer.parseInt(text.substring(1), 16));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        ChatFormatting format = ChatFormatting.m_126657_(text);
        return format == null ? null : m_131270_(format);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof TextColor other && this.value == other.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.m_131274_();
    }
}
