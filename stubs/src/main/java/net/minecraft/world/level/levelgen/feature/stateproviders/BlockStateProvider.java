// Stand-in for Minecraft's BlockStateProvider: only the simple provider, one block state everywhere.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateProvider {

    private final BlockState state;

    private BlockStateProvider(BlockState state) {
        this.state = state;
    }

    // simple(block): the block's default state
    public static BlockStateProvider m_191382_(Block block) {
        return new BlockStateProvider(block.m_49966_());
    }

    public BlockState getState(RandomSource random, BlockPos pos) {
        return this.state;
    }
}
