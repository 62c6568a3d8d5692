/*
 * Defines a GrassBlock subclass with a DOUBLE_DROPS state property whose dirt counterpart depends
 * on CubeliaModsCompat.AETHER.isLoaded(): AetherBlocks.AETHER_DIRT when it is true,
 * CubeliaBlocks.AETHER_DIRT otherwise. That choice is made separately, at call time, in
 * onTreeGrow, where the replacement keeps this grass's DOUBLE_DROPS value; in the reverting branch
 * of m_213898_; and in its spreading branch, which converts only the selected dirt and only when
 * m_46803_ above is 9 or more. m_214148_ runs the same 128 random-walk attempts as the other two
 * grass blocks, with HEAVEN_AETHER_GRASS_BLOCK as the re-entry block and HEAVEN_GRASS_BONEMEAL as
 * the default feature.
 */
package net.dorlavio.cubelia.registry.block.natural;

import com.aetherteam.aether.block.AetherBlocks;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.mixin.SpreadingSnowyDirtBlockAccessor;
import net.dorlavio.cubelia.registry.block.CubeliaBlockStateProperties;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.world.worldgen.CubeliaPlacedFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class HeavenAetherGrassBlock extends GrassBlock {

    /**
     * The DOUBLE_DROPS value set here depends on m_7926_ below having added that property to the
     * state definition.
     */
    public HeavenAetherGrassBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(CubeliaBlockStateProperties.DOUBLE_DROPS, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super runs first so the parent's properties stay next to DOUBLE_DROPS.
        super.m_7926_(builder);
        builder.m_61104_(CubeliaBlockStateProperties.DOUBLE_DROPS);
    }

    @Override
    public boolean onTreeGrow(BlockState state, LevelReader level, BiConsumer<BlockPos, BlockState> placeFunction, RandomSource randomSource, BlockPos pos, TreeConfiguration config) {
        // Both branches copy this grass's DOUBLE_DROPS value onto the replacement dirt, unlike
        // EvilGrassBlock and HeavenGrassBlock, which place plain Blocks.f_50493_; returning true
        // reports the placement as handled.
        if (CubeliaModsCompat.AETHER.isLoaded()) {
            placeFunction.accept(pos, AetherBlocks.AETHER_DIRT.get().m_49966_().m_61124_(CubeliaBlockStateProperties.DOUBLE_DROPS, state.m_61143_(CubeliaBlockStateProperties.DOUBLE_DROPS)));
        } else {
            placeFunction.accept(pos, CubeliaBlocks.AETHER_DIRT.get().m_49966_().m_61124_(CubeliaBlockStateProperties.DOUBLE_DROPS, state.m_61143_(CubeliaBlockStateProperties.DOUBLE_DROPS)));
        }
        return true;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A failed callCanBeGrass turns this block into the default AETHER_DIRT state of whichever
        // source AETHER.isLoaded() picks; unlike onTreeGrow, no DOUBLE_DROPS value is copied here.
        if (!SpreadingSnowyDirtBlockAccessor.callCanBeGrass(state, level, pos)) {
            if (!level.isAreaLoaded(pos, 3)) {
                return;
            }
            if (CubeliaModsCompat.AETHER.isLoaded()) {
                level.m_46597_(pos, AetherBlocks.AETHER_DIRT.get().m_49966_());
            } else {
                level.m_46597_(pos, CubeliaBlocks.AETHER_DIRT.get().m_49966_());
            }
        } else {
            // Both branches return early unless isAreaLoaded(pos, 3) holds, so neither reverting
            // nor spreading happens without it.
            if (!level.isAreaLoaded(pos, 3)) {
                return;
            }
            // Spreading needs m_46803_ of the block above to be 9 or more, the same threshold as
            // HeavenGrassBlock and the reverse of EvilGrassBlock's 5 or less.
            if (level.m_46803_(pos.m_7494_()) >= 9) {
                // Built from this.m_49966_() rather than state, so converted cells do not inherit
                // the ticking block's DOUBLE_DROPS.
                BlockState blockstate = this.m_49966_();

                for (int i = 0; i < 4; ++i) {
                    // x and z use m_188503_(3) - 1, y uses m_188503_(5) - 3: x draws of 0 and 2
                    // give -1 and +1, y draws of 0 and 4 would give -3 and +1, so the search
                    // reaches further down than up.
                    BlockPos blockpos = pos.m_7918_(random.m_188503_(3) - 1, random.m_188503_(5) - 3, random.m_188503_(3) - 1);
                    // The two branches test opposite isLoaded() results, so at most one applies
                    // per target; each needs the target to be the AETHER_DIRT of the active source
                    // and callCanPropagate to accept it. With AETHER loaded, a
                    // CubeliaBlocks.AETHER_DIRT target stays unchanged, and the other way round.
                    if (CubeliaModsCompat.AETHER.isLoaded() && level.m_8055_(blockpos).m_60713_(AetherBlocks.AETHER_DIRT.get()) && SpreadingSnowyDirtBlockAccessor.callCanPropagate(blockstate, level, blockpos)) {
                        // f_56637_ is set true exactly when the block above the target is
                        // Blocks.f_50125_; the else-if branch below does the same.
                        level.m_46597_(blockpos, blockstate.m_61124_(f_56637_, Boolean.valueOf(level.m_8055_(blockpos.m_7494_()).m_60713_(Blocks.f_50125_))));
                    } else if (!CubeliaModsCompat.AETHER.isLoaded() && level.m_8055_(blockpos).m_60713_(CubeliaBlocks.AETHER_DIRT.get()) && SpreadingSnowyDirtBlockAccessor.callCanPropagate(blockstate, level, blockpos)) {
                        level.m_46597_(blockpos, blockstate.m_61124_(f_56637_, Boolean.valueOf(level.m_8055_(blockpos.m_7494_()).m_60713_(Blocks.f_50125_))));
                    }
                }
            }
        }
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockPos blockpos = pos.m_7494_();
        Block block = CubeliaBlocks.HEAVEN_AETHER_GRASS_BLOCK.get();
        // Looked up once before the loop; a missing HEAVEN_GRASS_BONEMEAL key only makes attempts
        // that reach the else branch skip.
        Optional<Holder.Reference<PlacedFeature>> optional = level.m_9598_().m_175515_(Registries.f_256988_).m_203636_(CubeliaPlacedFeatures.HEAVEN_GRASS_BONEMEAL);
        BlockPos blockPos;
        // Each attempt walks a random path across this grass; a blocked path skips to the next attempt
        search:
        for(int i = 0; i < 128; ++i) {
            blockPos = blockpos;
            // Attempt i takes i / 16 steps, so attempts 0 to 15 stay on the block above pos and
            // attempts 112 to 127 take seven steps.
            for(int j = 0; j < i / 16; ++j) {
                // The y step is (a - 1) * b / 2 with Java integer division: a = 2, b = 2 gives +1,
                // a = 0, b = 2 gives -1, and any b of 1 truncates to 0.
                blockPos = blockPos.m_7918_(random.m_188503_(3) - 1, (random.m_188503_(3) - 1) * random.m_188503_(3) / 2, random.m_188503_(3) - 1);
                // A step is kept only if the block below it is this block and its own state fails
                // m_60838_; otherwise the labeled continue drops the whole path.
                if (!level.m_8055_(blockPos.m_7495_()).m_60713_(this) || level.m_8055_(blockPos).m_60838_(level, blockPos)) {
                    continue search;
                }
            }
            BlockState blockState = level.m_8055_(blockPos);
            // When m_188503_(10) is 0 on a cell holding the registered HEAVEN_AETHER_GRASS_BLOCK,
            // m_214148_ runs again there, so the method can recurse; blockState is not re-read
            // afterwards.
            if (blockState.m_60713_(block) && random.m_188503_(10) == 0) {
                ((BonemealableBlock)block).m_214148_(level, random, blockPos, blockState);
            }
            // Only cells passing m_60795_ receive a feature; m_188503_(8) == 0 picks from the
            // biome at blockPos, any other draw uses the holder looked up before the loop.
            if (blockState.m_60795_()) {
                Holder<PlacedFeature> holder;
                if (random.m_188503_(8) == 0) {
                    List<ConfiguredFeature<?, ?>> list = level.m_204166_(blockPos).m_203334_().m_47536_().m_47815_();
                    // This continue belongs to the outer loop, so an empty biome list skips just
                    // this attempt.
                    if (list.isEmpty()) {
                        continue;
                    }
                    // The entry's f_65378_ is cast to RandomPatchConfiguration to reach its
                    // f_191304_ holder.
                    holder = ((RandomPatchConfiguration)list.get(random.m_188503_(list.size())).f_65378_()).f_191304_();
                } else {
                    if (optional.isEmpty()) {
                        continue;
                    }
                    holder = optional.get();
                }

                // Placement uses the object from level.m_7726_().m_8481_() and the shared
                // RandomSource at the walked position.
                holder.m_203334_().m_226357_(level, level.m_7726_().m_8481_(), random, blockPos);
            }
        }
    }
}
