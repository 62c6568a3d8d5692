// Stand-in for Minecraft's FeatureFlagSet: only the members the mod calls.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    /**
     * Holds no flags.
     */
    private static final FeatureFlagSet EMPTY = new FeatureFlagSet();

    private FeatureFlagSet() {
    }

    // of()
    public static FeatureFlagSet m_246902_() {
        return EMPTY;
    }
}
