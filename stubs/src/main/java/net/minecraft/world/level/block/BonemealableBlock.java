// Stand-in for Minecraft's BonemealableBlock: only the members the mod calls or overrides.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
    // isValidBonemealTarget(level, pos, state, isClient)
    default boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Abstract in Minecraft; here true only with air above.
        return level.m_8055_(pos.m_7494_()).m_60795_();
    }

    // isBonemealSuccess(level, random, pos, state)
    default boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    // performBonemeal(level, random, pos, state)
    default void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
    }
}
