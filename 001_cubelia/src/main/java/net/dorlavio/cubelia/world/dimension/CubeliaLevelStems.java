/*
 * Registers the two custom dimensions as LevelStems. Each one pairs a registered dimension type
 * with a noise-based chunk generator whose biome source is fixed to a single biome. Both
 * generators use the same VOID_NOISE noise settings. Everything is resolved by key from the
 * bootstrap context, so the biomes, dimension types and noise settings must be registered under
 * exactly the keys used here.
 */
package net.dorlavio.cubelia.world.dimension;

import net.dorlavio.cubelia.world.biomes.CubeliaBiomes;
import net.dorlavio.cubelia.world.worldgen.noise.CubeliaNoiseSettings;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;

/**
 * 注册维度（LevelStem）
 */
public class CubeliaLevelStems {

    // 引导维度注册
    public static void bootstrap(BootstapContext<LevelStem> context) {
        // Typed lookups into the biome and dimension type registries, used to turn keys into
        // holders.
        HolderGetter<Biome> biomesGetter = context.m_255420_(Registries.f_256952_);
        HolderGetter<DimensionType> dimTypeGetter = context.m_255420_(Registries.f_256787_);

        Holder<Biome> heavenBiome = biomesGetter.m_255043_(CubeliaBiomes.HEAVEN_BIOME);
        Holder<Biome> evilBiome = biomesGetter.m_255043_(CubeliaBiomes.EVIL_BIOME);

        Holder<DimensionType> heavenDimension = dimTypeGetter.m_255043_(CubeliaDimensions.HEAVEN_DIMENSION_DIM_TYPE);
        Holder<DimensionType> evilDimension = dimTypeGetter.m_255043_(CubeliaDimensions.EVIL_DIMENSION_DIM_TYPE);


        // The heaven and evil stems are built the same way and differ only in the dimension type
        // and biome holders they get.
        context.m_255272_(CubeliaDimensions.HEAVEN_DIMENSION_LEVEL_STEM, new LevelStem(
            // 引用已注册的维度类型
            heavenDimension,
            // 使用固定群系的噪声区块生成器
            new NoiseBasedChunkGenerator(new FixedBiomeSource(heavenBiome),
                context.m_255420_(Registries.f_256932_).m_255043_(CubeliaNoiseSettings.VOID_NOISE)))
        );

        context.m_255272_(CubeliaDimensions.EVIL_DIMENSION_LEVEL_STEM, new LevelStem(
            // 引用已注册的维度类型
            evilDimension,
            // 使用固定群系的噪声区块生成器
            new NoiseBasedChunkGenerator(new FixedBiomeSource(evilBiome),
                context.m_255420_(Registries.f_256932_).m_255043_(CubeliaNoiseSettings.VOID_NOISE)))
        );
    }
}
