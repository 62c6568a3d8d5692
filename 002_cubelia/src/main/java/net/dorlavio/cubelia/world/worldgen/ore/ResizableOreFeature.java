/*
 * Places an ore vein whose attempt count and air-exposure discard chance come from WorldConfig for
 * the named ore on each placement. Each attempt picks a random block in the 3x3x3 cube centred on
 * origin, replaces it with the first target whose rule matches, and may skip blocks touching air.
 * It reports success when at least one block was placed.
 */
package net.dorlavio.cubelia.world.worldgen.ore;

import com.mojang.serialization.Codec;

import net.dorlavio.cubelia.config.cbc.world.CubeliaOreConfig;
import net.dorlavio.cubelia.config.server.WorldConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class ResizableOreFeature extends Feature<ResizableOreFeatureConfig> {
    public ResizableOreFeature(Codec<ResizableOreFeatureConfig> codec) { super(codec); }

    @Override
    public boolean m_142674_(FeaturePlaceContext<ResizableOreFeatureConfig> ctx) {
        WorldGenLevel level = ctx.m_159774_();
        RandomSource rand   = ctx.m_225041_();
        BlockPos origin     = ctx.m_159777_();
        ResizableOreFeatureConfig config = ctx.m_159778_();
        CubeliaOreConfig oreConfig = WorldConfig.getOre(config.oreName);

        int size                    = oreConfig.veinSize.get();
        float discardOnAirExposure  = oreConfig.discardOnAirExposure.get().floatValue();
        int placed = 0;

        // veinSize counts attempts, not distinct blocks: every pick falls in the same 27 cells, so
        // repeats are possible.
        for (int i = 0; i < size; i++) {
            int dx = rand.m_188503_(3) - 1;
            int dy = rand.m_188503_(3) - 1;
            int dz = rand.m_188503_(3) - 1;
            BlockPos pos = origin.m_7918_(dx, dy, dz);

            BlockState toPlace = null;
            BlockState current = level.m_8055_(pos);
            // Targets are tried in list order and the first match wins; no match leaves the block
            // untouched.
            for (OreConfiguration.TargetBlockState target : config.targets) {
                if (target.f_161032_.m_213865_(current, rand)) {
                    toPlace = target.f_161033_;
                    break;
                }
            }
            if (toPlace != null) {
                // The discard roll is drawn before the neighbour check; a chance of 0.25 drops
                // about one exposed block in four, and 0 keeps them all.
                if (rand.m_188501_() < discardOnAirExposure && isExposedToAir(level, pos)) continue;
                level.m_7731_(pos, toPlace, 2);
                placed++;
            }
        }
        return placed > 0;
    }

    /**
     * Checks all six face neighbours and returns true on the first that is air.
     */
    private boolean isExposedToAir(WorldGenLevel level, BlockPos pos) {
        for (Direction dir : Direction.values()) {
            if (level.m_8055_(pos.m_121945_(dir)).m_60795_()) return true;
        }
        return false;
    }
}
