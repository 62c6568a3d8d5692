/*
 * A world-generation feature that scatters ore around an origin. It reads the target rules and ore
 * name from ResizableOreFeatureConfig and fetches the vein size and discard chance through
 * WorldConfig.getOre, then tries that many random nearby positions. Each position gets the state
 * of the first target rule that matches the block already there. A position is skipped when a
 * random roll falls under the discard chance and the spot touches air. The result tells whether at
 * least one block was placed.
 */
package net.dorlavio.cubelia.world.worldgen.ore;

import com.mojang.serialization.Codec;

import net.dorlavio.cubelia.config.WorldConfig;
import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class ResizableOreFeature extends Feature<ResizableOreFeatureConfig> {

    public ResizableOreFeature(Codec<ResizableOreFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<ResizableOreFeatureConfig> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        ResizableOreFeatureConfig config = context.m_159778_();

        CubeliaOreConfig oreConfig = WorldConfig.getOre(config.oreName);

        int size = oreConfig.veinSize.get();
        float discardChance = oreConfig.discardOnAirExposure.get().floatValue();

        int placed = 0;

        // Each axis offset is a draw bounded by 3, minus 1, so candidates stay right around the
        // origin and can repeat. Repeated hits mean a size of 4 may change fewer than 4 distinct
        // blocks.
        for (int i = 0; i < size; i++) {
            int dx = random.m_188503_(3) - 1;
            int dy = random.m_188503_(3) - 1;
            int dz = random.m_188503_(3) - 1;

            BlockPos pos = origin.m_7918_(dx, dy, dz);
            BlockState current = level.m_8055_(pos);
            BlockState stateToPlace = null;

            // List order is priority: the break makes the first matching rule win.
            for (OreConfiguration.TargetBlockState target : config.targets) {
                if (target.f_161032_.m_213865_(current, random)) {
                    stateToPlace = target.f_161033_;
                    break;
                }
            }

            if (stateToPlace == null)
                continue;
            // The roll comes first, so the neighbour scan only runs on that branch. With a chance
            // of 0.1, about one in ten matching candidates is checked and dropped if it is
            // exposed.
            if (random.m_188501_() < discardChance && isExposedToAir(level, pos))
                continue;

            level.m_7731_(pos, stateToPlace, 2);
            placed++;
        }

        return placed > 0;
    }

    private boolean isExposedToAir(WorldGenLevel level, BlockPos pos) {
        // Looks at every face direction and returns true at the first neighbour whose state passes
        // the test.
        for (Direction dir : Direction.values()) {
            if (level.m_8055_(pos.m_121945_(dir)).m_60795_()) {
                return true;
            }
        }
        return false;
    }
}
