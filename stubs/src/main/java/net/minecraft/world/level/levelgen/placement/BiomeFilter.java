// Stand-in for Minecraft's BiomeFilter: no biomes are generated, so every position passes.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class BiomeFilter extends PlacementFilter {

    private static final BiomeFilter INSTANCE = new BiomeFilter();

    private BiomeFilter() {
    }

    // biome()
    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }

    @Override
    public boolean shouldPlace(PlacementContext context, RandomSource random, BlockPos pos) {
        return true;
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        return null;
    }
}
