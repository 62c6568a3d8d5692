/*
 * Holds the resource keys of the two custom biomes and registers, through the bootstrap context,
 * the Biome that CubeliaBiomeBuilders builds for each key.
 */
package net.dorlavio.cubelia.world.biomes;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Registers Cubelia dimensions' biomes
 */
public class CubeliaBiomes {

    public static final ResourceKey<Biome> HEAVEN_BIOME = createKey("heaven_biome");
    public static final ResourceKey<Biome> EVIL_BIOME = createKey("evil_biome");



    /**
     * Keys go in the cubelia namespace; CubeliaLevelStems resolves the biomes by these same keys,
     * so renaming one breaks that lookup.
     */
    private static ResourceKey<Biome> createKey(String pKey) {
        return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("cubelia", pKey));
    }

    // 引导注册生物群系
    public static void bootstrap(BootstapContext<Biome> context) {
        // Lookups for placed features and carvers, which the biome generation builders need.
        HolderGetter<PlacedFeature> placedFeatureHolderGetter = context.m_255420_(Registries.f_256988_);
        HolderGetter<ConfiguredWorldCarver<?>> configuredWorldCarverHolderGetter = context.m_255420_(Registries.f_257003_);

        // Each biome gets its own generation builder made from the same two lookups.
        context.m_255272_(HEAVEN_BIOME, CubeliaBiomeBuilders.heavenBiome(placedFeatureHolderGetter, configuredWorldCarverHolderGetter));
        context.m_255272_(EVIL_BIOME, CubeliaBiomeBuilders.evilBiome(placedFeatureHolderGetter, configuredWorldCarverHolderGetter));
    }
}
