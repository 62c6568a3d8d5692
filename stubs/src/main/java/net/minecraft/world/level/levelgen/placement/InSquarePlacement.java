// Stand-in for Minecraft's InSquarePlacement: moves the position to a random spot in its 16x16 square.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class InSquarePlacement extends PlacementModifier {

    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    private InSquarePlacement() {
    }

    // spread()
    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        int x = random.m_188503_(16) + pos.m_123341_();
        int z = random.m_188503_(16) + pos.m_123343_();
        return Stream.of(new BlockPos(x, pos.m_123342_(), z));
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        // Gives null in this stub, whereas Minecraft returns the in-square modifier type here.
        return null;
    }
}
