// Stand-in for Minecraft's PlacementContext: keeps the level, generator and placed feature.
package net.minecraft.world.level.levelgen.placement;

import java.util.Optional;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class PlacementContext {

    private final WorldGenLevel level;
    private final ChunkGenerator generator;
    private final Optional<PlacedFeature> topFeature;

    public PlacementContext(WorldGenLevel level, ChunkGenerator generator, Optional<PlacedFeature> topFeature) {
        this.level = level;
        this.generator = generator;
        this.topFeature = topFeature;
    }

    // getLevel()
    public WorldGenLevel m_191831_() {
        return this.level;
    }

    public ChunkGenerator generator() {
        return this.generator;
    }

    public Optional<PlacedFeature> topFeature() {
        return this.topFeature;
    }
}
