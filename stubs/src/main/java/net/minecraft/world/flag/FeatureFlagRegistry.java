// Stand-in for Minecraft's FeatureFlagRegistry: only the members the mod calls.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet allFlags;

    public FeatureFlagRegistry(FeatureFlagSet allFlags) {
        this.allFlags = allFlags;
    }

    // allFlags()
    public FeatureFlagSet m_247355_() {
        // Empty here, unlike Minecraft.
        return this.allFlags;
    }
}
