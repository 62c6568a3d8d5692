// Stand-in for Minecraft's BlockGetter: only the members the mod calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * Minecraft leaves these abstract; here every position defaults to air with no block entity.
 */
public interface BlockGetter {
    // getBlockEntity(pos)
    @Nullable
    default BlockEntity m_7702_(BlockPos pos) {
        return null;
    }

    // getBlockState(pos)
    default BlockState m_8055_(BlockPos pos) {
        return Blocks.f_50016_.m_49966_();
    }

    // getFluidState(pos)
    default FluidState m_6425_(BlockPos pos) {
        return this.m_8055_(pos).m_60819_();
    }
}
