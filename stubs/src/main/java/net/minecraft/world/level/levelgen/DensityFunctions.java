// Stand-in for Minecraft's DensityFunctions: only the members the mod calls.
package net.minecraft.world.level.levelgen;

public final class DensityFunctions {

    private DensityFunctions() {
    }

    // zero()
    public static DensityFunction m_208263_() {
        return new Constant(0.0);
    }

    // constant(value)
    public static DensityFunction m_208264_(double value) {
        return new Constant(value);
    }

    public record Constant(double value) implements DensityFunction {
    }
}
