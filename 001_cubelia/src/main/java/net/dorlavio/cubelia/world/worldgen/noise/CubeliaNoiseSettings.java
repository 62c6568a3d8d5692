/*
 * Supplies a data-generation bootstrap that registers one noise-settings entry, VOID_NOISE. Its
 * router returns a constant zero for every input, so no terrain forms. One block state serves as
 * default block, default fluid and the only surface rule, and no climate spawn targets are listed.
 */
package net.dorlavio.cubelia.world.worldgen.noise;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunctions;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class CubeliaNoiseSettings {

    public static final ResourceKey<NoiseGeneratorSettings> VOID_NOISE = ResourceKey.m_135785_(
            Registries.f_256932_,
            new ResourceLocation("cubelia", "void_noise")
    );

    public static void bootstrap(BootstapContext<NoiseGeneratorSettings> context) {
        // The entry is stored under the key cubelia:void_noise, which is the name other data must
        // use to select these settings.
        context.m_255272_(VOID_NOISE, createVoidSettings());
    }

    /**
     * This creates the specific settings that force the Void dimension.
     */
    private static NoiseGeneratorSettings createVoidSettings() {
        // Defines the box where noise (blocks) can be generated: -64 to 320
        NoiseSettings noiseSettings = NoiseSettings.m_224525_(-64, 384, 1, 2);

        // We create a flat zero function for the density, ensuring no terrain fills the space
        DensityFunction zero = DensityFunctions.m_208263_();
        DensityFunctions.m_208264_(-1.0);

        // The same zero function fills all fifteen router slots, so climate lookups, vein checks
        // and fluid levels see zero as well, not only final density.
        NoiseRouter noiseRouter = new NoiseRouter(
                zero,             // barrierNoise
                zero,             // fluidLevelFloodednessNoise
                zero,             // fluidLevelSpreadNoise
                zero,             // lavaNoise
                zero,             // temperature
                zero,             // vegetation
                zero,             // continents
                zero,             // erosion
                zero,             // depth
                zero,             // ridges
                zero,             // initialDensityWithoutJaggedness
                zero,             // finalDensity
                zero,             // veinToggle
                zero,             // veinRidged
                zero              // veinGap
        );

        return new NoiseGeneratorSettings(
                noiseSettings,
                Blocks.f_50016_.m_49966_(),
                Blocks.f_50016_.m_49966_(),
                noiseRouter,
                SurfaceRules.m_198272_(SurfaceRules.m_189390_(Blocks.f_50016_.m_49966_())),
                List.of(),
                -64,
                true,
                false,
                false,
                false
        );
    }
}
