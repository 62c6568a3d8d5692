// Stand-in for Minecraft's FeatureFlags: only the members the mod calls.
package net.minecraft.world.flag;

/**
 * Both sets are empty, unlike Minecraft.
 */
public class FeatureFlags {
    // REGISTRY
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(FeatureFlagSet.m_246902_());
    // DEFAULT_FLAGS
    public static final FeatureFlagSet f_244332_ = FeatureFlagSet.m_246902_();

    private FeatureFlags() {
    }
}
