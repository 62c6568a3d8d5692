/*
 * Defines a GrassBlock subclass whose states also carry DOUBLE_DROPS and which overrides three
 * inherited behaviours. onTreeGrow hands the default state of Blocks.f_50493_ to the caller's
 * placeFunction. m_213898_ either reverts this block to Blocks.f_50493_ when callCanBeGrass fails,
 * or, when m_46803_ above is 5 or less, spreads its default state onto up to four nearby
 * Blocks.f_50493_ cells. m_214148_ makes 128 random-walk attempts from the block above and places
 * either a feature from the biome's m_47815_ list or the EVIL_GRASS_BONEMEAL feature on cells that
 * pass m_60795_.
 */
package net.dorlavio.cubelia.registry.block.natural;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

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

/**
 * Grass variant that adds the DOUBLE_DROPS property to its state; a tree turns it back into plain
 * dirt.
 */
public class EvilGrassBlock extends GrassBlock {

    /**
     * The DOUBLE_DROPS value set here relies on m_7926_ below having added that property to this
     * block's state definition.
     */
    public EvilGrassBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(CubeliaBlockStateProperties.DOUBLE_DROPS, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super runs first so whatever the parent adds stays in the definition alongside
        // DOUBLE_DROPS.
        super.m_7926_(builder);
        builder.m_61104_(CubeliaBlockStateProperties.DOUBLE_DROPS);
    }

    @Override
    public boolean onTreeGrow(BlockState state, LevelReader level, BiConsumer<BlockPos, BlockState> placeFunction, RandomSource randomSource, BlockPos pos, TreeConfiguration config) {
        // The replacement is plain dirt, which has no DOUBLE_DROPS; returning true reports the
        // placement as handled here.
        placeFunction.accept(pos, Blocks.f_50493_.m_49966_());
        return true;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A rejected position reverts to the default state of Blocks.f_50493_; an accepted one may
        // spread. Both branches return early unless isAreaLoaded(pos, 3) holds, so no block
        // changes without that check passing.
        if (!SpreadingSnowyDirtBlockAccessor.callCanBeGrass(state, level, pos)) {
            if (!level.isAreaLoaded(pos, 3)) {
                return;
            }
            level.m_46597_(pos, Blocks.f_50493_.m_49966_());
        } else {
            if (!level.isAreaLoaded(pos, 3)) {
                return;
            }
            // Spreading is tried only when m_46803_ of the block above is 5 or less;
            // HeavenGrassBlock uses 9 or more instead.
            if (level.m_46803_(pos.m_7494_()) <= 5) {
                // The spread state starts from this.m_49966_(), not from state, so the ticking
                // block's DOUBLE_DROPS value is not copied to converted cells.
                BlockState blockstate = this.m_49966_();

                for (int i = 0; i < 4; ++i) {
                    // x and z use m_188503_(3) - 1 but y uses m_188503_(5) - 3, so the vertical
                    // range sits lower: x draws of 0 and 2 give -1 and +1, while y draws of 0 and
                    // 4 would give -3 and +1.
                    BlockPos blockpos = pos.m_7918_(random.m_188503_(3) - 1, random.m_188503_(5) - 3, random.m_188503_(3) - 1);
                    // A target changes only if it is Blocks.f_50493_ and callCanPropagate accepts
                    // the default state there; f_56637_ is then set true exactly when the block
                    // above the target is Blocks.f_50125_.
                    if (level.m_8055_(blockpos).m_60713_(Blocks.f_50493_) && SpreadingSnowyDirtBlockAccessor.callCanPropagate(blockstate, level, blockpos)) {
                        level.m_46597_(blockpos, blockstate.m_61124_(f_56637_, Boolean.valueOf(level.m_8055_(blockpos.m_7494_()).m_60713_(Blocks.f_50125_))));
                    }
                }

            }
        }
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockPos blockpos = pos.m_7494_();
        Block block = CubeliaBlocks.EVIL_GRASS_BLOCK.get();
        // Looked up once and shared by all 128 attempts; if the EVIL_GRASS_BONEMEAL key is absent,
        // attempts that reach the else branch below are skipped instead of failing.
        Optional<Holder.Reference<PlacedFeature>> optional = level.m_9598_().m_175515_(Registries.f_256988_).m_203636_(CubeliaPlacedFeatures.EVIL_GRASS_BONEMEAL);
        BlockPos blockPos;
        // Each attempt walks a random path across this grass; a blocked path skips to the next attempt
        search:
        for(int i = 0; i < 128; ++i) {
            blockPos = blockpos;
            // Attempt i takes i / 16 steps: attempts 0 to 15 test the block above pos itself, 16
            // to 31 take one step, and 112 to 127 take seven.
            for(int j = 0; j < i / 16; ++j) {
                // The y step is (a - 1) * b / 2 with integer division truncating toward zero: a =
                // 2, b = 2 gives +1, a = 0, b = 2 gives -1, and b = 1 gives 0 either way, so
                // vertical moves are rarer than horizontal ones.
                blockPos = blockPos.m_7918_(random.m_188503_(3) - 1, (random.m_188503_(3) - 1) * random.m_188503_(3) / 2, random.m_188503_(3) - 1);
                // Every step must land where the block below is this block and the cell's own
                // state fails m_60838_; the labeled continue drops the whole path, not just that
                // step.
                if (!level.m_8055_(blockPos.m_7495_()).m_60713_(this) || level.m_8055_(blockPos).m_60838_(level, blockPos)) {
                    continue search;
                }
            }
            BlockState blockState = level.m_8055_(blockPos);
            // When m_188503_(10) is 0 on a cell holding the registered EVIL_GRASS_BLOCK, m_214148_
            // runs again from there, so the method can recurse; blockState keeps the value read
            // before that call.
            if (blockState.m_60713_(block) && random.m_188503_(10) == 0) {
                ((BonemealableBlock)block).m_214148_(level, random, blockPos, blockState);
            }
            // Only cells passing m_60795_ get a feature; when m_188503_(8) is 0 it comes from the
            // biome at blockPos, otherwise the holder looked up before the loop is used.
            if (blockState.m_60795_()) {
                Holder<PlacedFeature> holder;
                if (random.m_188503_(8) == 0) {
                    List<ConfiguredFeature<?, ?>> list = level.m_204166_(blockPos).m_203334_().m_47536_().m_47815_();
                    // This unlabeled continue sits in the outer loop's body, so an empty list
                    // skips only this attempt.
                    if (list.isEmpty()) {
                        continue;
                    }
                    // The chosen entry's f_65378_ is cast to RandomPatchConfiguration, and its
                    // f_191304_ holder is what gets placed.
                    holder = ((RandomPatchConfiguration)list.get(random.m_188503_(list.size())).f_65378_()).f_191304_();
                } else {
                    if (optional.isEmpty()) {
                        continue;
                    }
                    holder = optional.get();
                }

                // Placement uses the object from level.m_7726_().m_8481_() and the same
                // RandomSource, at the walked position.
                holder.m_203334_().m_226357_(level, level.m_7726_().m_8481_(), random, blockPos);
            }
        }
    }
}
