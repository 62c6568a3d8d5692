// Stand-in for Minecraft's Biome: keeps the climate, effects and settings it is built with.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

/**
 * Stores the values given to its private constructor, and instances come only from BiomeBuilder or
 * PLAIN. The builder leaves the temperature modifier at NONE unless it is set, and throws
 * IllegalStateException if any other value is unset. PLAIN is built directly with null effects and
 * spawn settings, which that check would refuse.
 */
public class Biome {
    // Stand-in: the one biome every level answers, with nothing generated in it.
    public static final Holder<Biome> PLAIN = Holder.m_205709_(new Biome(true, 0.8F, 0.4F, TemperatureModifier.NONE, null, null, new BiomeGenerationSettings.Builder(null, null).m_255380_()));

    private final boolean hasPrecipitation;
    private final float temperature;
    private final float downfall;
    private final TemperatureModifier temperatureModifier;
    private final BiomeSpecialEffects specialEffects;
    private final MobSpawnSettings mobSettings;
    private final BiomeGenerationSettings generationSettings;

    private Biome(boolean hasPrecipitation, float temperature, float downfall, TemperatureModifier temperatureModifier,
            BiomeSpecialEffects specialEffects, MobSpawnSettings mobSettings, BiomeGenerationSettings generationSettings) {
        this.hasPrecipitation = hasPrecipitation;
        this.temperature = temperature;
        this.downfall = downfall;
        this.temperatureModifier = temperatureModifier;
        this.specialEffects = specialEffects;
        this.mobSettings = mobSettings;
        this.generationSettings = generationSettings;
    }

    public boolean hasPrecipitation() {
        return this.hasPrecipitation;
    }

    public float getBaseTemperature() {
        return this.temperature;
    }

    public float getDownfall() {
        return this.downfall;
    }

    public TemperatureModifier getTemperatureModifier() {
        return this.temperatureModifier;
    }

    public BiomeSpecialEffects getSpecialEffects() {
        return this.specialEffects;
    }

    public MobSpawnSettings getMobSettings() {
        return this.mobSettings;
    }

    // getGenerationSettings()
    public BiomeGenerationSettings m_47536_() {
        return this.generationSettings;
    }

    /**
     * Only NONE exists, where Minecraft also has FROZEN.
     */
    public enum TemperatureModifier {
        NONE
    }

    public static class BiomeBuilder {

        private Boolean hasPrecipitation;
        private Float temperature;
        private Float downfall;
        private TemperatureModifier temperatureModifier = TemperatureModifier.NONE;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSpawnSettings;
        private BiomeGenerationSettings generationSettings;

        // hasPrecipitation(value)
        public BiomeBuilder m_264558_(boolean hasPrecipitation) {
            this.hasPrecipitation = hasPrecipitation;
            return this;
        }

        // temperature(value)
        public BiomeBuilder m_47609_(float temperature) {
            this.temperature = temperature;
            return this;
        }

        // downfall(value)
        public BiomeBuilder m_47611_(float downfall) {
            this.downfall = downfall;
            return this;
        }

        // specialEffects(effects)
        public BiomeBuilder m_47603_(BiomeSpecialEffects effects) {
            this.specialEffects = effects;
            return this;
        }

        // mobSpawnSettings(settings)
        public BiomeBuilder m_47605_(MobSpawnSettings settings) {
            this.mobSpawnSettings = settings;
            return this;
        }

        // generationSettings(settings)
        public BiomeBuilder m_47601_(BiomeGenerationSettings settings) {
            this.generationSettings = settings;
            return this;
        }

        // temperatureAdjustment(modifier)
        public BiomeBuilder m_47599_(TemperatureModifier modifier) {
            this.temperatureModifier = modifier;
            return this;
        }

        // build()
        public Biome m_47592_() {
            if (this.hasPrecipitation == null || this.temperature == null || this.downfall == null
                    || this.specialEffects == null || this.mobSpawnSettings == null || this.generationSettings == null) {
                throw new IllegalStateException("You are missing parameters to build a proper biome");
            }
            return new Biome(this.hasPrecipitation, this.temperature, this.downfall, this.temperatureModifier,
                    this.specialEffects, this.mobSpawnSettings, this.generationSettings);
        }
    }
}
