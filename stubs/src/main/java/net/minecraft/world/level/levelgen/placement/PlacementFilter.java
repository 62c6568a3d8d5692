// Stand-in for Minecraft's PlacementFilter: passes the position on when shouldPlace holds.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class PlacementFilter extends PlacementModifier {

    @Override
    public final Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        return this.shouldPlace(context, random, pos) ? Stream.of(pos) : Stream.empty();
    }

    public abstract boolean shouldPlace(PlacementContext context, RandomSource random, BlockPos pos);
}
