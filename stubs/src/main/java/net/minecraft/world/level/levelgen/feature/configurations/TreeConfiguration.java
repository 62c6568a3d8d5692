// Stand-in for Minecraft's TreeConfiguration: a type only, trees are not grown.
package net.minecraft.world.level.levelgen.feature.configurations;

public class TreeConfiguration implements FeatureConfiguration {
}
