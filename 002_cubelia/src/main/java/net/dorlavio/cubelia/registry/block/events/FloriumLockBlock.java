/*
 * Defines a lock block that, once marked ACTIVE, is queued at its position with a short random
 * delay. When m_213897_ later sees ACTIVE, the block replaces itself with the default state of
 * Blocks.f_50016_, plays a sound, spawns particles and activates every touching lock or
 * FloriumKeyHoleBlock, so a connected group goes one after another. ACTIVE and VANISHED both start
 * false. VANISHED decides the shapes and which neighbours m_6104_ matches, while ACTIVE gates
 * m_7952_ and m_213897_.
 */
package net.dorlavio.cubelia.registry.block.events;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FloriumLockBlock extends Block {
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    public static final BooleanProperty VANISHED = BooleanProperty.m_61465_("vanish");

    /**
     * A centred box a quarter of a block wide (0.625 - 0.375 = 0.25), returned by m_5940_ for
     * VANISHED states.
     */
    private static final VoxelShape REAPPEARING_BB = Shapes.m_83064_(
            new AABB(0.375, 0.375, 0.375, 0.625, 0.625, 0.625)
    );

    public FloriumLockBlock(BlockBehaviour.Properties properties) {
        super(properties);

        // Both properties start false, so the default state stays inert until something activates
        // it.
        BlockState blockstate = this.m_49965_().m_61090_();

        this.m_49959_(blockstate
                .m_61124_(ACTIVE, false)
                .m_61124_(VANISHED, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);

        // Both properties must be registered here, because the constructor's default state and
        // every m_61143_ read on this block rely on them.
        builder.m_61104_(
                ACTIVE, VANISHED
        );
    }

     @Override
    public boolean m_6104_(BlockState pState, BlockState pAdjacentBlockState, Direction pDirection) {
         if (pAdjacentBlockState.m_60734_() instanceof FloriumLockBlock) {
             // Only another FloriumLockBlock can match, and only when VANISHED agrees: two
             // vanished locks match, but a vanished one and a solid one do not.
             return pAdjacentBlockState.m_61143_(VANISHED) == pState.m_61143_(VANISHED);
         }

         return false;
    }

    @Override
    public VoxelShape m_7952_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Only ACTIVE=true with VANISHED=false keeps the parent shape; the other three
        // combinations give Shapes.m_83040_().
        return !pState.m_61143_(VANISHED) && pState.m_61143_(ACTIVE) ? super.m_7952_(pState, pLevel, pPos) : Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        if (pState.m_61143_(VANISHED)) {
            return Shapes.m_83040_();
        }

        return super.m_5939_(pState, pLevel, pPos, pContext);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {

        if (pState.m_61143_(VANISHED)) {
            return REAPPEARING_BB;
        }

        return super.m_5940_(pState, pLevel, pPos, pContext);
    }

    private void changeToActiveBlock(Level level, BlockPos originPos, BlockState originState) {
        // An ACTIVE origin is left alone, so it is neither rewritten nor queued a second time.
        if (originState.m_61143_(ACTIVE)) { return; }

        // Only the two chain block types get ACTIVE set, but the queueing below runs for any block
        // that gets past the guard.
        if (originState.m_60734_() instanceof FloriumLockBlock || originState.m_60734_() instanceof FloriumKeyHoleBlock) {
            level.m_46597_(originPos, originState.m_61124_(ACTIVE, true));
        }

        // The delay is 2 plus m_188503_(5) from the level's RandomSource, so neighbours are queued
        // with varying delays.
        level.m_186460_(originPos, originState.m_60734_(), 2 + level.m_213780_().m_188503_(5));
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel level, BlockPos pos, RandomSource pRandom) {
        if (pState.m_61143_(ACTIVE)) {
            // The block is replaced before neighbours are checked, so a neighbour looking back
            // here finds Blocks.f_50016_ and not a lock to activate again.
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());

            playVanishSound(level, pos);
            vanishParticles(level, pos);

            // All six directions are checked, and each neighbour is activated only if it is a lock
            // or key hole that is neither VANISHED nor ACTIVE.
            for (Direction dir : Direction.values()) {
                checkAndActivateCastleDoor(level, pos.m_121945_(dir));
            }
        }
    }

    private void playVanishSound(Level level, BlockPos pos) {
        // The volume is 0.125, and the pitch is 1.75 plus a quarter of m_188501_().
        level.m_5594_(
                null,
                pos,
                SoundEvents.f_12331_,
                SoundSource.BLOCKS,
                0.125f,
                level.m_213780_().m_188501_() * 0.25f + 1.75f
        );
    }

    /**
     * Activates the lock or key hole block at the given position if it is neither vanished nor already active.
     */
    public void checkAndActivateCastleDoor(Level level, BlockPos currentPos) {
        BlockState currentState = level.m_8055_(currentPos);

        // Any other block type is ignored, including the Blocks.f_50016_ left behind by a vanished
        // neighbour.
        if ((currentState.m_60734_() instanceof FloriumLockBlock || currentState.m_60734_() instanceof FloriumKeyHoleBlock) && !currentState.m_61143_(VANISHED)) {
            if (!currentState.m_61143_(ACTIVE)) {
                changeToActiveBlock(level, currentPos, currentState);
            }
        }
    }

    private void vanishParticles(Level level, BlockPos pos) {
        RandomSource rand = level.m_213780_();

        // Particles are spawned only through a ServerLevel; on any other Level this method does
        // nothing.
        if (level instanceof ServerLevel serverLevel) {
            for(int i = 0; i < 4; i++) {
                for(int j = 0; j < 4; j++) {
                    for(int k = 0; k < 4; k++) {
                        // (i + 0.5) / 4 gives offsets 0.125, 0.375, 0.625 and 0.875, so the three
                        // nested loops make 64 calls on a 4x4x4 grid inside the block.
                        double x = pos.m_123341_() + (i + 0.5D) / 4.0D;
                        double y = pos.m_123342_() + (j + 0.5D) / 4.0D;
                        double z = pos.m_123343_() + (k + 0.5D) / 4.0D;

                        // This random value, scaled by 0.2, is the final argument; the count is 1
                        // and the three values before it are 0.
                        double xSpeed = rand.m_188583_() * 0.2d;

                        serverLevel.m_8767_(ParticleTypes.f_123783_, x,y,z, 1, 0, 0, 0, xSpeed);
                    }
                }
            }
        }
    }
}
