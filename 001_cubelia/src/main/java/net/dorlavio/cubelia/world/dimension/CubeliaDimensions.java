/*
 * Declares the resource keys for the two custom dimensions: each has a LevelStem key, a
 * DimensionType key and a Level key, all in the cubelia namespace.
 */
package net.dorlavio.cubelia.world.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;

/**
 * 设置好不同维度时候需要的 ResourceKeys
 * Set up different dimensions need ResourceKeys
 */
public class CubeliaDimensions {
    public static final ResourceKey<LevelStem> EVIL_DIMENSION_LEVEL_STEM = ResourceKey.m_135785_(Registries.f_256862_, new ResourceLocation("cubelia", "evil_dimension"));
    /**
     * CubeliaDimensionTypes registers the evil dimension type under this key, and
     * CubeliaLevelStems looks it up by the same key.
     */
    public static final ResourceKey<DimensionType> EVIL_DIMENSION_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_, new ResourceLocation("cubelia", "evil_dimension_type"));


    // 天堂维度/天空界
    public static final ResourceKey<Level> HEAVEN = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cubelia", "heaven_dimension"));

    /**
     * Shares the path heaven_dimension with HEAVEN, just as the evil stem shares evil_dimension
     * with EVIL; the dimension type keys add a _type suffix instead.
     */
    public static final ResourceKey<LevelStem> HEAVEN_DIMENSION_LEVEL_STEM = ResourceKey.m_135785_(Registries.f_256862_, new ResourceLocation("cubelia", "heaven_dimension"));
    public static final ResourceKey<DimensionType> HEAVEN_DIMENSION_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_, new ResourceLocation("cubelia", "heaven_dimension_type"));


    // 地狱维度
    public static final ResourceKey<Level> EVIL = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cubelia", "evil_dimension"));

}
