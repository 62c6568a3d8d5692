/*
 * A lock block whose ACTIVE and VANISHED state properties choose its shapes and drive a chain
 * reaction. checkAndActivateCastleDoor sets ACTIVE on a lock or keyhole block that is neither
 * active nor vanished, and queues a delayed tick for it. On that tick an active block turns into
 * the default state of Blocks.f_50016_, plays a sound, spawns particles and calls
 * checkAndActivateCastleDoor on each neighbour, so activation spreads step by step through
 * connected lock blocks.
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

public class HeaveniteLockBlock extends Block {
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
    public static final BooleanProperty VANISHED = BooleanProperty.m_61465_("vanish");

    /**
     * A cube a quarter block wide, spanning 0.375 to 0.625 on each axis.
     */
    private static final VoxelShape REAPPEARING_BB = Shapes.m_83064_(new AABB(0.375D, 0.375D, 0.375D, 0.625D, 0.625D, 0.625D));

    public HeaveniteLockBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts neither active nor vanished.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(ACTIVE, false).m_61124_(VANISHED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // The constructor's default state can set ACTIVE and VANISHED only because they are added
        // here.
        builder.m_61104_(ACTIVE, VANISHED);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
        // True only beside another lock block with the same VANISHED value; a keyhole neighbour or
        // a mismatch gives false.
        return (adjacentBlockState.m_60734_() instanceof HeaveniteLockBlock)
                && (adjacentBlockState.m_61143_(VANISHED) == state.m_61143_(VANISHED));
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only an active, unvanished block gets the superclass shape here.
        return (!state.m_61143_(VANISHED) && state.m_61143_(ACTIVE)) ? super.m_7952_(state, level, pos) : Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return (state.m_61143_(VANISHED)) ? Shapes.m_83040_() : super.m_5939_(state, level, pos, context);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // While vanished, the centred quarter-block box is returned instead.
        return (state.m_61143_(VANISHED)) ? REAPPEARING_BB : super.m_5940_(state, level, pos, context);
    }

    private void changeToActiveBlock(Level level, BlockPos pos, BlockState originState) {
        // An already active block gets no second tick.
        if (originState.m_61143_(ACTIVE)) return;

        if (originState.m_60734_() instanceof HeaveniteLockBlock || originState.m_60734_() instanceof HeaveniteKeyHoleBlock) {
            level.m_46597_(pos, originState.m_61124_(ACTIVE, true));
        }
        // The tick goes to the block found at pos, lock or keyhole, after 2 plus m_188503_(5), so
        // neighbours vanish at uneven times.
        level.m_186460_(pos, originState.m_60734_(), 2 + level.m_213780_().m_188503_(5));
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource source) {
        if (state.m_61143_(ACTIVE)) {
            // The block is replaced first, so neighbours that later look back at this position
            // find no lock block there, and the chain only moves outward.
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
            playVanishSound(level, pos);
            vanishParticles(level, pos);

            for (Direction e : Direction.values()) {
                checkAndActivateCastleDoor(level, pos.m_121945_(e));
            }
        }
    }

    private void playVanishSound(Level level, BlockPos pos) {
        level.m_5594_(null, pos, SoundEvents.f_12331_, SoundSource.BLOCKS, 0.125f, (level.m_213780_().m_188501_() * 0.25f) + 1.75f);
    }

    public void checkAndActivateCastleDoor(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Skipping vanished or already active blocks keeps each one from being activated twice.
        if ((state.m_60734_() instanceof HeaveniteLockBlock || state.m_60734_() instanceof HeaveniteKeyHoleBlock) && !state.m_61143_(VANISHED) && !state.m_61143_(ACTIVE)) {
            changeToActiveBlock(level, pos, state);
        }
    };

    private void vanishParticles(Level level, BlockPos pos) {
        RandomSource rand = level.m_213780_();
        if (level instanceof ServerLevel) {
            // 4x4x4 grid of particles, all centered on cube pos.
            for (int dx = 0; dx < 4; dx++) {
                for (int dy = 0; dy < 4; dy++) {
                    for (int dz = 0; dz < 4; dz++) {
                        // (d + 0.5) / 4 gives 0.125, 0.375, 0.625 and 0.875, the centres of four
                        // equal slices, for 64 particles in all.
                        double x = pos.m_123341_() + (dx + 0.5) / 4.0;
                        double y = pos.m_123342_() + (dy + 0.5) / 4.0;
                        double z = pos.m_123343_() + (dz + 0.5) / 4.0;
                        double speed = rand.m_188583_() * 0.2;
                        ((ServerLevel)level).m_8767_(ParticleTypes.f_123783_, x, y, z, 1, 0, 0, 0, speed);
                    }
                }
            }
        }
    }
}
