// Stand-in for Minecraft's SpreadingSnowyDirtBlock: grass that spreads to dirt and dies under cover.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public abstract class SpreadingSnowyDirtBlock extends SnowyDirtBlock {
    protected SpreadingSnowyDirtBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // canBeGrass(state, level, pos): the block above lets light through
    private static boolean canBeGrass(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos above = pos.m_7494_();
        BlockState aboveState = level.m_8055_(above);
        // Minecraft also allows a single snow layer, refuses full water and weighs light blocking;
        // this stub asks only for air or a non-occluding block above.
        return aboveState.m_60795_() || !aboveState.m_60815_();
    }

    // canPropagate(state, level, pos): can be grass and has no water above
    private static boolean canPropagate(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos above = pos.m_7494_();
        return canBeGrass(state, level, pos) && !level.m_6425_(above).m_192917_(Fluids.f_76193_);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!canBeGrass(state, level, pos)) {
            if (!level.isAreaLoaded(pos, 1)) {
                return;
            }
            level.m_46597_(pos, Blocks.f_50493_.m_49966_());
        } else {
            if (!level.isAreaLoaded(pos, 3)) {
                return;
            }
            if (level.m_46803_(pos.m_7494_()) >= 9) {
                BlockState grass = this.m_49966_();
                for (int i = 0; i < 4; ++i) {
                    BlockPos target = pos.m_7918_(random.m_188503_(3) - 1, random.m_188503_(5) - 3, random.m_188503_(3) - 1);
                    if (level.m_8055_(target).m_60713_(Blocks.f_50493_) && canPropagate(grass, level, target)) {
                        level.m_46597_(target, grass.m_61124_(f_56637_, level.m_8055_(target.m_7494_()).m_60713_(Blocks.f_50125_)));
                    }
                }
            }
        }
    }
}
