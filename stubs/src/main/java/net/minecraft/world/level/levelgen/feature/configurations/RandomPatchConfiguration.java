// Stand-in for Minecraft's RandomPatchConfiguration: only the member the mod reads.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

// f_191304_ is feature()
public record RandomPatchConfiguration(Holder<PlacedFeature> f_191304_) implements FeatureConfiguration {
}
