package net.dorlavio.cubelia.world.worldgen;

import net.dorlavio.cubelia.Cubelia;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Keys of the placed features that the grass blocks grow with bone meal and the Aether biome
 * modifier adds.
 */
public class CubeliaPlacedFeatures {

    public static final ResourceKey<PlacedFeature> HEAVEN_GRASS_BONEMEAL = registerKey("heaven_grass_bonemeal");
    public static final ResourceKey<PlacedFeature> EVIL_GRASS_BONEMEAL = registerKey("evil_grass_bonemeal");
    public static final ResourceKey<PlacedFeature> HEAVENITE = registerKey("heavenite_placed");

    private static ResourceKey<PlacedFeature> registerKey(String name) {
        // Creating a key registers nothing. Each name must match a placed feature that the
        // registry holds, or lookups by the key find no entry.
        return ResourceKey.m_135785_(Registries.f_256988_, Cubelia.getResource(name));
    }
}
