/*
 * Named 24-bit RGB colours, each able to produce style operators that recolour chat text and can
 * also set bold or italic.
 */
package net.dorlavio.cubelia.util;

public enum CubeliaStyleHelper {
    CUBELIA_S1(0x7200CC),
    CUBELIA_S2(0x27F5E0),
    CUBELIA_EXTRA(0x00B000),
    COPPER(0xB87333),
    EMERALD(0x50C878),
    ERROR(0xFF3333),
    LEGENDARY(0xFFAA00),
    RUBY(0xE0115F),
    SAPPHIRE(0x0F52BA);

    private final int rgb;

    CubeliaStyleHelper(int rgb) {
        this.rgb = rgb;
    }

    public int rgb() {
        return rgb;
    }

    /**
     * Each returned operator captures this constant's rgb and fits methods that take a
     * UnaryOperator<Style>, such as a component's withStyle.
     */
    public java.util.function.UnaryOperator<net.minecraft.network.chat.Style> Color() {
        return style -> style.m_178520_(this.rgb);
    }

    public java.util.function.UnaryOperator<net.minecraft.network.chat.Style> boldColor() {
        return style -> style.m_178520_(this.rgb).m_131136_(true);
    }

    public java.util.function.UnaryOperator<net.minecraft.network.chat.Style> italicColor() {
        return style -> style.m_178520_(this.rgb).m_131155_(true);
    }

    public java.util.function.UnaryOperator<net.minecraft.network.chat.Style> boldItalicColor() {
        return style -> style.m_178520_(this.rgb).m_131136_(true).m_131155_(true);
    }
}
