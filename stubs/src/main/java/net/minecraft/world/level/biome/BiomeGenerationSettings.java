// Stand-in for Minecraft's BiomeGenerationSettings: no features are added, so the flower list is empty.
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * The builder ignores both lookups, so every settings object holds an empty, unmodifiable flower
 * list.
 */
public class BiomeGenerationSettings {

    private final List<ConfiguredFeature<?, ?>> flowerFeatures;

    private BiomeGenerationSettings(List<ConfiguredFeature<?, ?>> flowerFeatures) {
        this.flowerFeatures = flowerFeatures;
    }

    // getFlowerFeatures()
    public List<ConfiguredFeature<?, ?>> m_47815_() {
        return this.flowerFeatures;
    }

    public static class Builder {

        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        }

        // build()
        public BiomeGenerationSettings m_255380_() {
            return new BiomeGenerationSettings(List.of());
        }
    }
}
