// Stand-in for Minecraft's PlacementUtils: only the member the mod calls.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class PlacementUtils {

    // isEmpty(): passes a position on only where its block is air
    public static PlacementModifier m_206517_() {
        return new OnlyInAir();
    }

    private static class OnlyInAir extends PlacementFilter {

        @Override
        public boolean shouldPlace(PlacementContext context, RandomSource random, BlockPos pos) {
            return context.m_191831_().m_8055_(pos).m_60795_();
        }

        @Override
        public PlacementModifierType<?> m_183327_() {
            // Null here; Minecraft gives the block predicate filter type.
            return null;
        }
    }
}
