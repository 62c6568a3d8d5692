// Stand-in for Minecraft's Style: colour and bold/italic/underline/strikethrough/obfuscated flags of chat text.
package net.minecraft.network.chat;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

/**
 * Holds no click event, hover event or font, which the real Style also carries, so equality,
 * hashing, toString and applyTo here ignore them.
 */
public class Style {
    public static final Style f_131099_ = new Style(null, null, null, null, null, null, null); // EMPTY

    @Nullable
    private final TextColor color;
    @Nullable
    private final Boolean bold;
    @Nullable
    private final Boolean italic;
    @Nullable
    private final Boolean underlined;
    @Nullable
    private final Boolean strikethrough;
    @Nullable
    private final Boolean obfuscated;
    @Nullable
    private final String insertion;

    private Style(@Nullable TextColor color, @Nullable Boolean bold, @Nullable Boolean italic, @Nullable Boolean underlined,
            @Nullable Boolean strikethrough, @Nullable Boolean obfuscated, @Nullable String insertion) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
        this.insertion = insertion;
    }

    // getColor
    @Nullable
    public TextColor m_131135_() {
        return this.color;
    }

    // isBold
    public boolean m_131154_() {
        return this.bold == Boolean.TRUE;
    }

    // isItalic
    public boolean m_131161_() {
        return this.italic == Boolean.TRUE;
    }

    // isStrikethrough
    public boolean m_131168_() {
        return this.strikethrough == Boolean.TRUE;
    }

    // isUnderlined
    public boolean m_131171_() {
        return this.underlined == Boolean.TRUE;
    }

    // isObfuscated
    public boolean m_131176_() {
        return this.obfuscated == Boolean.TRUE;
    }

    // getInsertion
    @Nullable
    public String m_131194_() {
        return this.insertion;
    }

    // isEmpty
    public boolean m_131179_() {
        // Any style whose fields are all null counts as empty here, while the real isEmpty is true
        // only for the EMPTY instance itself; a style built by clearing every field of another
        // compares empty here but not in the real class.
        return this == f_131099_ || this.equals(f_131099_);
    }

    // withColor(TextColor)
    public Style m_131148_(@Nullable TextColor color) {
        return new Style(color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, this.insertion);
    }

    // withColor(ChatFormatting)
    public Style m_131140_(@Nullable ChatFormatting format) {
        return this.m_131148_(format != null ? TextColor.m_131270_(format) : null);
    }

    // withColor(int)
    public Style m_178520_(int rgb) {
        return this.m_131148_(TextColor.m_131266_(rgb));
    }

    // withBold
    public Style m_131136_(@Nullable Boolean bold) {
        return new Style(this.color, bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, this.insertion);
    }

    // withItalic
    public Style m_131155_(@Nullable Boolean italic) {
        return new Style(this.color, this.bold, italic, this.underlined, this.strikethrough, this.obfuscated, this.insertion);
    }

    // withUnderlined
    public Style m_131162_(@Nullable Boolean underlined) {
        return new Style(this.color, this.bold, this.italic, underlined, this.strikethrough, this.obfuscated, this.insertion);
    }

    // withStrikethrough
    public Style m_178522_(@Nullable Boolean strikethrough) {
        return new Style(this.color, this.bold, this.italic, this.underlined, strikethrough, this.obfuscated, this.insertion);
    }

    // withObfuscated
    public Style m_178524_(@Nullable Boolean obfuscated) {
        return new Style(this.color, this.bold, this.italic, this.underlined, this.strikethrough, obfuscated, this.insertion);
    }

    // withInsertion
    public Style m_131138_(@Nullable String insertion) {
        return new Style(this.color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, insertion);
    }

    // applyFormat
    public Style m_131157_(ChatFormatting format) {
        TextColor c = this.color;
        Boolean b = this.bold;
        Boolean i = this.italic;
        Boolean s = this.strikethrough;
        Boolean u = this.underlined;
        Boolean o = this.obfuscated;
        switch (format) {
            case OBFUSCATED -> o = true;
            case BOLD -> b = true;
            case STRIKETHROUGH -> s = true;
            case UNDERLINE -> u = true;
            case ITALIC -> i = true;
            case RESET -> {
                return f_131099_;
            }
            default -> c = TextColor.m_131270_(format);
        }
        return new Style(c, b, i, u, s, o, this.insertion);
    }

    // applyFormats
    public Style m_131152_(ChatFormatting... formats) {
        Style style = this;
        for (ChatFormatting format : formats) {
            style = style.m_131157_(format);
        }
        return style;
    }

    // applyTo: this style's set values over the given one
    public Style m_131146_(Style other) {
        if (this == f_131099_) {
            return other;
        }
        if (other == f_131099_) {
            return this;
        }
        return new Style(
                this.color != null ? this.color : other.color,
                this.bold != null ? this.bold : other.bold,
                this.italic != null ? this.italic : other.italic,
                this.underlined != null ? this.underlined : other.underlined,
                this.strikethrough != null ? this.strikethrough : other.strikethrough,
                this.obfuscated != null ? this.obfuscated : other.obfuscated,
                this.insertion != null ? this.insertion : other.insertion);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Style s && Objects.equals(this.color, s.color) && Objects.equals(this.bold, s.bold)
                && Objects.equals(this.italic, s.italic) && Objects.equals(this.underlined, s.underlined)
                && Objects.equals(this.strikethrough, s.strikethrough) && Objects.equals(this.obfuscated, s.obfuscated)
                && Objects.equals(this.insertion, s.insertion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, this.insertion);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        if (this.color != null) {
            sb.append("color=").append(this.color).append(',');
        }
        if (this.bold != null) {
            sb.append("bold=").append(this.bold).append(',');
        }
        if (this.italic != null) {
            sb.append("italic=").append(this.italic).append(',');
        }
        if (this.underlined != null) {
            sb.append("underlined=").append(this.underlined).append(',');
        }
        if (this.strikethrough != null) {
            sb.append("strikethrough=").append(this.strikethrough).append(',');
        }
        if (this.obfuscated != null) {
            sb.append("obfuscated=").append(this.obfuscated).append(',');
        }
        if (this.insertion != null) {
            sb.append("insertion=").append(this.insertion).append(',');
        }
        if (sb.length() > 1) {
            sb.setLength(sb.length() - 1);
        }
        return sb.append('}').toString();
    }
}
