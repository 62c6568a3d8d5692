// Stand-in for Minecraft's LiteralContents: a fixed piece of text.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public record LiteralContents(String text) implements ComponentContents {
    @Override
    public void appendString(StringBuilder sb) {
        sb.append(this.text);
    }

    @Override
    public String toString() {
        return "literal{" + this.text + "}";
    }
}
