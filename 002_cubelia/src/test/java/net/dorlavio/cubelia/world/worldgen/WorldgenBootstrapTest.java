/*
 * Runs the mod's datapack bootstrap methods, each against a fresh BootstapContext, and inspects
 * what they registered through registered() and get(). This covers dimension types, noise
 * settings, the evil level stem, the biomes, configured features and biome modifiers. No server is
 * started, and only the last test loads the host, before its feature bootstrap.
 */
package net.dorlavio.cubelia.world.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.OptionalLong;

import net.dorlavio.cubelia.world.CubeliaConfiguredFeatures;
import net.dorlavio.cubelia.world.biomes.CubeliaBiomes;
import net.dorlavio.cubelia.world.dimension.CubeliaDimensionTypes;
import net.dorlavio.cubelia.world.dimension.CubeliaDimensions;
import net.dorlavio.cubelia.world.dimension.CubeliaLevelStems;
import net.dorlavio.cubelia.world.worldgen.biome.CubeliaBiomeModifiers;
import net.dorlavio.cubelia.world.worldgen.noise.CubeliaNoiseSettings;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class WorldgenBootstrapTest {

    @Test
    void theHeavenAndEvilDimensionsRegisterThroughTheirBootstraps() {
        BootstapContext<DimensionType> types = new BootstapContext<>();
        CubeliaDimensionTypes.bootstrap(types);
        // Fixed times are in ticks of a 24000-tick day: 6000 is noon for heaven and 18000 is
        // midnight for evil.
        assertEquals(OptionalLong.of(6_000), types.get(CubeliaDimensions.HEAVEN_DIMENSION_DIM_TYPE).fixedTime());
        assertEquals(OptionalLong.of(18_000), types.get(CubeliaDimensions.EVIL_DIMENSION_DIM_TYPE).fixedTime());

        BootstapContext<NoiseGeneratorSettings> noise = new BootstapContext<>();
        CubeliaNoiseSettings.bootstrap(noise);
        assertTrue(noise.registered().containsKey(CubeliaNoiseSettings.VOID_NOISE));

        BootstapContext<LevelStem> stems = new BootstapContext<>();
        CubeliaLevelStems.bootstrap(stems);
        // The evil stem must point at its own dimension type, a noise generator with a fixed evil
        // biome, and the void noise settings. The casts throw ClassCastException if the generator
        // or biome source is of another kind.
        LevelStem evil = stems.get(CubeliaDimensions.EVIL_DIMENSION_LEVEL_STEM);
        assertTrue(evil.type().m_203565_(CubeliaDimensions.EVIL_DIMENSION_DIM_TYPE));
        NoiseBasedChunkGenerator generator = (NoiseBasedChunkGenerator) evil.generator();
        assertTrue(((FixedBiomeSource) generator.getBiomeSource()).biome().m_203565_(CubeliaBiomes.EVIL_BIOME));
        assertTrue(generator.generatorSettings().m_203565_(CubeliaNoiseSettings.VOID_NOISE));
    }

    @Test
    void theBiomesHaveNoRainAndTheirTemperature() {
        BootstapContext<Biome> biomes = new BootstapContext<>();
        CubeliaBiomes.bootstrap(biomes);
        // Every registered biome is checked, and the final count pins the set to exactly two.
        for (Biome biome : biomes.registered().values()) {
            assertFalse(biome.hasPrecipitation());
            assertEquals(0.8f, biome.getBaseTemperature());
        }
        assertEquals(2, biomes.registered().size());
    }

    @Test
    void theOlderHeaveniteOreBootstrapsRegisterTheStoneVariantWithoutTheAether() {
        // The host is loaded with no existing-mod ids. Under that, the stone heavenite variant is
        // expected and the other ore configuration is not.
        StandInHost.load(Path.of(""), Dist.CLIENT);
        BootstapContext<ConfiguredFeature<?, ?>> features = new BootstapContext<>();
        CubeliaConfiguredFeatures.bootstrap(features);
        assertTrue(features.registered().containsKey(CubeliaConfiguredFeatures.STONE_ORE_HEAVENITE_CONFIGURATION));
        assertFalse(features.registered().containsKey(CubeliaConfiguredFeatures.ORE_HEAVENITE_CONFIGURATION));

        BootstapContext<BiomeModifier> modifiers = new BootstapContext<>();
        CubeliaBiomeModifiers.bootstrap(modifiers);
        ForgeBiomeModifiers.AddFeaturesBiomeModifier heavenite = (ForgeBiomeModifiers.AddFeaturesBiomeModifier) modifiers.get(CubeliaBiomeModifiers.HEAVENITE);
        // The first feature must be a reference holder, since the cast fails on a direct holder,
        // and == demands the very key object CubeliaPlacedFeatures.HEAVENITE.
        Holder<?> placed = heavenite.features().m_203662_(0);
        assertTrue(((Holder.Reference<?>) placed).m_205785_() == CubeliaPlacedFeatures.HEAVENITE);
    }
}
