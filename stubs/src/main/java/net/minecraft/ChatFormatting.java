// Stand-in for Minecraft's ChatFormatting: the legacy colour and format codes.
package net.minecraft;

import javax.annotation.Nullable;

public enum ChatFormatting {
    BLACK('0', 0, 0x000000),
    DARK_BLUE('1', 1, 0x0000AA),
    DARK_GREEN('2', 2, 0x00AA00),
    DARK_AQUA('3', 3, 0x00AAAA),
    DARK_RED('4', 4, 0xAA0000),
    DARK_PURPLE('5', 5, 0xAA00AA),
    GOLD('6', 6, 0xFFAA00),
    GRAY('7', 7, 0xAAAAAA),
    DARK_GRAY('8', 8, 0x555555),
    BLUE('9', 9, 0x5555FF),
    GREEN('a', 10, 0x55FF55),
    AQUA('b', 11, 0x55FFFF),
    RED('c', 12, 0xFF5555),
    LIGHT_PURPLE('d', 13, 0xFF55FF),
    YELLOW('e', 14, 0xFFFF55),
    WHITE('f', 15, 0xFFFFFF),
    OBFUSCATED('k', true),
    BOLD('l', true),
    STRIKETHROUGH('m', true),
    UNDERLINE('n', true),
    ITALIC('o', true),
    RESET('r', -1, null);

    public static final char PREFIX_CODE = '\u00a7';

    private final char code;
    private final boolean isFormat;
    private final int id;
    @Nullable
    private final Integer color;

    ChatFormatting(char code, int id, @Nullable Integer color) {
        this(code, false, id, color);
    }

    ChatFormatting(char code, boolean isFormat) {
        this(code, isFormat, -1, null);
    }

    ChatFormatting(char code, boolean isFormat, int id, @Nullable Integer color) {
        this.code = code;
        this.isFormat = isFormat;
        this.id = id;
        this.color = color;
    }

    // getChar
    public char m_178510_() {
        return this.code;
    }

    // getId
    public int m_126656_() {
        return this.id;
    }

    // isFormat
    public boolean m_126661_() {
        return this.isFormat;
    }

    // isColor
    public boolean m_126664_() {
        return !this.isFormat && this != RESET;
    }

    // getColor
    @Nullable
    public Integer m_126665_() {
        return this.color;
    }

    // getName
    public String m_126666_() {
        return this.name().toLowerCase(java.util.Locale.ROOT);
    }

    // getByName
    @Nullable
    public static ChatFormatting m_126657_(@Nullable String name) {
        if (name == null) {
            return null;
        }
        // Matches the lowercased enum name exactly, so "dark_blue" is found but "darkblue" is not;
        // Minecraft strips every non-letter from both names first and accepts either.
        for (ChatFormatting f : values()) {
            if (f.m_126666_().equals(name.toLowerCase(java.util.Locale.ROOT))) {
                return f;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "" + PREFIX_CODE + this.code;
    }
}
