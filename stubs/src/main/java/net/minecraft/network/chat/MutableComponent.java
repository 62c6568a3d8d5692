// Stand-in for Minecraft's MutableComponent: a Component whose style and siblings can be changed.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings;
    private Style style;

    public MutableComponent(ComponentContents contents, List<Component> siblings, Style style) {
        this.contents = contents;
        this.siblings = siblings;
        this.style = style;
    }

    // create
    public static MutableComponent m_237204_(ComponentContents contents) {
        return new MutableComponent(contents, new ArrayList<>(), Style.f_131099_);
    }

    @Override
    public ComponentContents m_214077_() {
        return this.contents;
    }

    @Override
    public List<Component> m_7360_() {
        return this.siblings;
    }

    @Override
    public Style m_7383_() {
        return this.style;
    }

    // setStyle
    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    // append(String)
    public MutableComponent m_130946_(String text) {
        return this.m_7220_(Component.m_237113_(text));
    }

    // append(Component)
    public MutableComponent m_7220_(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    // withStyle(UnaryOperator<Style>)
    public MutableComponent m_130938_(UnaryOperator<Style> modifier) {
        return this.m_6270_(modifier.apply(this.style));
    }

    // withStyle(Style)
    public MutableComponent m_130948_(Style style) {
        return this.m_6270_(style.m_131146_(this.style));
    }

    // withStyle(ChatFormatting...)
    public MutableComponent m_130944_(ChatFormatting... formats) {
        return this.m_6270_(this.style.m_131152_(formats));
    }

    // withStyle(ChatFormatting)
    public MutableComponent m_130940_(ChatFormatting format) {
        return this.m_6270_(this.style.m_131157_(format));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof MutableComponent other && this.contents.equals(other.contents)
                && this.style.equals(other.style) && this.siblings.equals(other.siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.contents, this.style, this.siblings);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(this.contents.toString());
        boolean hasStyle = !this.style.m_131179_();
        boolean hasSiblings = !this.siblings.isEmpty();
        if (hasStyle || hasSiblings) {
            sb.append('[');
            if (hasStyle) {
                sb.append("style=").append(this.style);
                if (hasSiblings) {
                    sb.append(", ");
                }
            }
            if (hasSiblings) {
                sb.append("siblings=").append(this.siblings);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
