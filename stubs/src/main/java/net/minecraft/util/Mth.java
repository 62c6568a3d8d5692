// Stand-in for Minecraft's Mth: the math helpers the mod and the stand-in use.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    // atan2
    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    // randomBetweenInclusive
    public static int m_216271_(RandomSource random, int min, int max) {
        return random.m_188503_(max - min + 1) + min;
    }

    // floor
    public static int m_14107_(double value) {
        int i = (int) value;
        return value < (double) i ? i - 1 : i;
    }

    // sin
    public static float m_14031_(float value) {
        // Uses exact Math.sin here, and Math.cos below; Minecraft reads both from a lookup table,
        // so its values differ slightly.
        return (float) Math.sin(value);
    }

    // cos
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    // sqrt
    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    // clamp(int)
    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    // clamp(float)
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    // clamp(double)
    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    // lerp(float)
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
