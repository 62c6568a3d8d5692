// Stand-in for Minecraft's FeatureConfiguration: a marker interface.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
