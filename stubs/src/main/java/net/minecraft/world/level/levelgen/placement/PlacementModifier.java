// Stand-in for Minecraft's PlacementModifier: only the members the mod overrides.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class PlacementModifier {

    // getPositions(context, random, pos)
    public abstract Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos);

    // type()
    public abstract PlacementModifierType<?> m_183327_();
}
