// Stand-in for Minecraft's BiomeSpecialEffects: keeps the colours it is given.
package net.minecraft.world.level.biome;

import java.util.Optional;

/**
 * Builder setters fill fields that build() copies into the immutable effects. build() throws
 * IllegalStateException when the fog, water, water fog or sky colour is unset. The two overrides
 * stay empty and the grass modifier stays NONE unless they are set.
 */
public class BiomeSpecialEffects {

    private final int fogColor;
    private final int waterColor;
    private final int waterFogColor;
    private final int skyColor;
    private final Optional<Integer> foliageColorOverride;
    private final Optional<Integer> grassColorOverride;
    private final GrassColorModifier grassColorModifier;

    private BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor,
            Optional<Integer> foliageColorOverride, Optional<Integer> grassColorOverride, GrassColorModifier grassColorModifier) {
        this.fogColor = fogColor;
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
        this.skyColor = skyColor;
        this.foliageColorOverride = foliageColorOverride;
        this.grassColorOverride = grassColorOverride;
        this.grassColorModifier = grassColorModifier;
    }

    public int getFogColor() {
        return this.fogColor;
    }

    public int getWaterColor() {
        return this.waterColor;
    }

    public int getWaterFogColor() {
        return this.waterFogColor;
    }

    public int getSkyColor() {
        return this.skyColor;
    }

    public Optional<Integer> getFoliageColorOverride() {
        return this.foliageColorOverride;
    }

    public Optional<Integer> getGrassColorOverride() {
        return this.grassColorOverride;
    }

    public GrassColorModifier getGrassColorModifier() {
        return this.grassColorModifier;
    }

    /**
     * Only NONE exists, where Minecraft also has DARK_FOREST and SWAMP.
     */
    public enum GrassColorModifier {
        NONE
    }

    public static class Builder {

        private Integer fogColor;
        private Integer waterColor;
        private Integer waterFogColor;
        private Integer skyColor;
        private Optional<Integer> foliageColorOverride = Optional.empty();
        private Optional<Integer> grassColorOverride = Optional.empty();
        private GrassColorModifier grassColorModifier = GrassColorModifier.NONE;

        // fogColor(color)
        public Builder m_48019_(int color) {
            this.fogColor = color;
            return this;
        }

        // waterColor(color)
        public Builder m_48034_(int color) {
            this.waterColor = color;
            return this;
        }

        // waterFogColor(color)
        public Builder m_48037_(int color) {
            this.waterFogColor = color;
            return this;
        }

        // skyColor(color)
        public Builder m_48040_(int color) {
            this.skyColor = color;
            return this;
        }

        // foliageColorOverride(color)
        public Builder m_48043_(int color) {
            this.foliageColorOverride = Optional.of(color);
            return this;
        }

        // grassColorOverride(color)
        public Builder m_48045_(int color) {
            this.grassColorOverride = Optional.of(color);
            return this;
        }

        // grassColorModifier(modifier)
        public Builder m_48031_(GrassColorModifier modifier) {
            this.grassColorModifier = modifier;
            return this;
        }

        // build()
        public BiomeSpecialEffects m_48018_() {
            if (this.fogColor == null || this.waterColor == null || this.waterFogColor == null || this.skyColor == null) {
                throw new IllegalStateException("Missing fog, water, water fog or sky colour in biome effects");
            }
            return new BiomeSpecialEffects(this.fogColor, this.waterColor, this.waterFogColor, this.skyColor,
                    this.foliageColorOverride, this.grassColorOverride, this.grassColorModifier);
        }
    }
}
