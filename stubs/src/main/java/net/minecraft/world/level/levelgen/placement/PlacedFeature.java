// Stand-in for Minecraft's PlacedFeature: keeps its feature and modifiers; placing runs them on the level.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {

    // place(level, generator, random, pos)
    public boolean m_226357_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        // This stub passes itself as the top feature, while Minecraft's place passes an empty one
        // and passes itself only when placing with a biome check.
        PlacementContext context = new PlacementContext(level, generator, Optional.of(this));
        Stream<BlockPos> positions = Stream.of(pos);
        for (PlacementModifier modifier : this.placement) {
            positions = positions.flatMap(p -> modifier.m_213676_(context, random, p));
        }
        ConfiguredFeature<?, ?> configured = this.feature.m_203334_();
        boolean placed = false;
        for (BlockPos p : (Iterable<BlockPos>) positions::iterator) {
            if (configured.place(level, generator, random, p)) {
                placed = true;
            }
        }
        return placed;
    }
}
