// Stand-in for Minecraft's OreFeature: a small vein of up to size blocks around the origin on matching hosts.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/**
 * Tries size random cells in the 3x3x3 cube around the origin, so at most those 27 cells change;
 * Minecraft's ore feature instead fills ellipsoids along a random line whose span grows with size.
 */
public class OreFeature extends Feature<OreConfiguration> {

    public OreFeature(Codec<OreConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        OreConfiguration config = context.m_159778_();
        int placed = 0;
        for (int i = 0; i < config.size; i++) {
            BlockPos pos = origin.m_7918_(random.m_188503_(3) - 1, random.m_188503_(3) - 1, random.m_188503_(3) - 1);
            BlockState current = level.m_8055_(pos);
            for (OreConfiguration.TargetBlockState target : config.targetStates) {
                if (target.f_161032_.m_213865_(current, random)) {
                    if (random.m_188501_() < config.discardChanceOnAirExposure && isExposedToAir(level, pos)) {
                        break;
                    }
                    level.m_7731_(pos, target.f_161033_, 2);
                    placed++;
                    break;
                }
            }
        }
        return placed > 0;
    }

    private static boolean isExposedToAir(WorldGenLevel level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (level.m_8055_(pos.m_121945_(direction)).m_60795_()) {
                return true;
            }
        }
        return false;
    }
}
