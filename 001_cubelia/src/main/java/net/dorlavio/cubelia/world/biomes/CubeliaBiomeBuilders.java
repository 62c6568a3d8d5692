/*
 * Builds the two custom Biome objects. Each biome has an overload that takes holder getters, wraps
 * them in a new BiomeGenerationSettings.Builder with nothing added to it, and passes that builder
 * to the overload that takes one. That overload fills a special-effects builder and hands
 * everything to fullDefinition, which assembles the Biome. Both biomes pass the same climate
 * values and spawn settings, so they differ only in their effect values.
 */
package net.dorlavio.cubelia.world.biomes;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class CubeliaBiomeBuilders {

    // 天堂群系建造器
    public static Biome heavenBiome(HolderGetter<PlacedFeature> placedFeatureHolderGetter, HolderGetter<ConfiguredWorldCarver<?>> configuredWorldCarverHolderGetter)
    {return heavenBiome(new BiomeGenerationSettings.Builder(placedFeatureHolderGetter, configuredWorldCarverHolderGetter));}

    // 地狱群系建造器
    public static Biome evilBiome(HolderGetter<PlacedFeature> placedFeatureHolderGetter, HolderGetter<ConfiguredWorldCarver<?>> configuredWorldCarverHolderGetter)
    {return evilBiome(new BiomeGenerationSettings.Builder(placedFeatureHolderGetter, configuredWorldCarverHolderGetter));}




    // 天堂群系
    public static Biome heavenBiome(BiomeGenerationSettings.Builder builder) {

        // The third to sixth values differ from evilBiome's, while the first two values and the
        // grass modifier match it.
        BiomeSpecialEffects.Builder effectsBuilder = new BiomeSpecialEffects.Builder().m_48019_(9671612).m_48040_(12632319).m_48034_(5358265).m_48037_(10878967).m_48045_(7929844).m_48043_(7929844).m_48031_(BiomeSpecialEffects.GrassColorModifier.NONE);

        // No precipitation, temperature 0.8 and downfall 0 are the same for both biomes; the
        // generation settings are whatever the caller put into the builder.
        return fullDefinition(false, 0.8f, 0.0f, effectsBuilder.m_48018_(), MobSpawnSettings.f_48326_, builder.m_255380_(), Biome.TemperatureModifier.NONE);

    }



    // 地狱群系
    public static Biome evilBiome(BiomeGenerationSettings.Builder builder) {

        // Here too the fifth and sixth values are equal to each other, as in heavenBiome.
        BiomeSpecialEffects.Builder effectsBuilder = new BiomeSpecialEffects.Builder().m_48019_(9671612).m_48040_(12632319).m_48034_(10039481).m_48037_(5963894).m_48045_(11278041).m_48043_(11278041).m_48031_(BiomeSpecialEffects.GrassColorModifier.NONE);

        return fullDefinition(false, 0.8f, 0.0f, effectsBuilder.m_48018_(), MobSpawnSettings.f_48326_, builder.m_255380_(), Biome.TemperatureModifier.NONE);

    }


    // 创建 Cubelia 定制群系定义
    public static Biome fullDefinition(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects specialEffects, MobSpawnSettings mobSpawnSettings, BiomeGenerationSettings biomeGenerationSettings, Biome.TemperatureModifier temperatureModifier) {

        // Every argument is forwarded unchanged, so the caller alone decides the resulting biome.
        return new Biome.BiomeBuilder()
            // 是否有降水
            .m_264558_(hasPrecipitation)
            // 温度
            .m_47609_(temperature)
            // 降水量
            .m_47611_(downfall)
            // 环境效果设置
            .m_47603_(specialEffects)
            // 生物生成设置
            .m_47605_(mobSpawnSettings)
            // 生物群系生成设置
            .m_47601_(biomeGenerationSettings)
            // 温度修饰词
            .m_47599_(temperatureModifier)
            // 构建群系
            .m_47592_();
    }
}
