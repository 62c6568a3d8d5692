/*
 * Implements a keyhole block that a florium key unlocks. Using the key spends one key, sets ACTIVE
 * and schedules a tick; the tick swaps the block for the default state of Blocks.f_50016_ and
 * activates idle keyholes on all six sides, so a connected cluster disappears over several ticks.
 * Using the key also calls checkAndActivateCastleDoor on any adjacent FloriumLockBlock, and the
 * VANISHED flag selects other shapes.
 */
package net.dorlavio.cubelia.registry.block.events;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FloriumKeyHoleBlock extends Block {
    /**
     * ACTIVE is set once the removal tick is scheduled, and VANISHED selects other shapes; both
     * default to false in the constructor.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
    public static final BooleanProperty VANISHED = BooleanProperty.m_61465_("vanish");

    /**
     * A centred cube from 0.375 to 0.625 on each axis, a quarter of a block wide, returned instead
     * of the inherited shape while VANISHED is set.
     */
    private static final VoxelShape REAPPEARING_BB =
            Shapes.m_83064_(new AABB(0.375D, 0.375D, 0.375D, 0.625D, 0.625D, 0.625D));

    public FloriumKeyHoleBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(ACTIVE, false).m_61124_(VANISHED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(ACTIVE, VANISHED);
    }


    /**
     * True only when the other block is a keyhole of this class whose VANISHED value equals this
     * one's; the direction is not consulted.
     */
    @Override
    public boolean m_6104_(BlockState state, BlockState otherState, Direction direction) {
        return (otherState.m_60734_() instanceof FloriumKeyHoleBlock) &&
                otherState.m_61143_(VANISHED) == state.m_61143_(VANISHED);
    }

    /**
     * Falls back to Shapes.m_83040_() unless the block is active and not vanished.
     */
    @Override public VoxelShape m_7952_(BlockState state, BlockGetter getter, BlockPos pos) {
        return (state.m_61143_(VANISHED) || !state.m_61143_(ACTIVE)) ? Shapes.m_83040_() : super.m_7952_(state, getter, pos);
    }

    /**
     * Only VANISHED decides here; ACTIVE is not checked.
     */
    @Override public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return state.m_61143_(VANISHED) ? Shapes.m_83040_() : super.m_5939_(state, getter, pos, context);
    }

    @Override public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return state.m_61143_(VANISHED) ? REAPPEARING_BB : super.m_5940_(state, getter, pos, context);
    }


    /**
     * Holding a florium key always takes the activation path, even on a vanished block; the flag
     * reset runs only without a key and when m_7500_ is true, and every other case returns PASS.
     */
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_150930_(CubeliaItems.FLORIUM_KEY.get())) {
            stack.m_41774_(1);
            level.m_5594_(null, pos, CubeliaSounds.BLOCK_KEYHOLE_BLOCK_KEY_UNLOCK.get(), SoundSource.BLOCKS, 0.125F, level.m_213780_().m_188501_() * 0.25F + 1.75F);
            return onActivation(level, pos, state);
        } else if (state.m_61143_(VANISHED) && player.m_7500_()) {
            level.m_46597_(pos, state.m_61124_(VANISHED, false).m_61124_(ACTIVE, false));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    private InteractionResult onActivation(Level level, BlockPos pos, BlockState state) {
        // Refusing a block that is already active or vanished keeps a second use from scheduling
        // another tick or notifying the locks again.
        if (state.m_61143_(VANISHED) || state.m_61143_(ACTIVE)) return InteractionResult.FAIL;
        changeToActiveBlock(level, pos, state);
        // Keyholes next to this one are not touched here; only FloriumLockBlock neighbours are
        // notified, and keyholes follow from the tick.
        for (Direction dir : Direction.values()){
            BlockPos neighborPos = pos.m_121945_(dir);
            BlockState neighborState = level.m_8055_(neighborPos);
            if (neighborState.m_60734_() instanceof FloriumLockBlock door)
                door.checkAndActivateCastleDoor(level, neighborPos);
        }
        return InteractionResult.SUCCESS;
    }


    /**
     * The tick targets originState's block, so a neighbour activated through the chain receives
     * its own tick; adding a random amount to the base delay of 2 staggers the removals.
     */
    private void changeToActiveBlock(Level level, BlockPos pos, BlockState originState) {
        if (originState.m_60734_() instanceof FloriumKeyHoleBlock) {
            level.m_46597_(pos, originState.m_61124_(ACTIVE, true));
        }
        level.m_186460_(pos, originState.m_60734_(), 2 + level.m_213780_().m_188503_(5));
    }

    /**
     * Acts only while ACTIVE is true; otherwise the scheduled tick leaves the block untouched.
     */
    @Override public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(ACTIVE)) {
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
            playVanishSound(level, pos);
            vanishParticles(level, pos);
            // Runs after the replacement, and checkAndActivateCastleDoor skips active or vanished
            // keyholes, so each keyhole in the chain is scheduled once.
            for (Direction e : Direction.values()) {
                checkAndActivateCastleDoor(level, pos.m_121945_(e));
            }
        }
    }

    private void playVanishSound(Level level, BlockPos pos) {
        level.m_5594_(null, pos, SoundEvents.f_12331_, SoundSource.BLOCKS, 0.125F, level.m_213780_().m_188501_() * 0.25F + 1.75F);
    }

    /**
     * Only a keyhole of this class at pos with neither flag set is activated; other blocks,
     * including locks, are ignored.
     */
    public void checkAndActivateCastleDoor(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof FloriumKeyHoleBlock) {
            if (!state.m_61143_(VANISHED) && !state.m_61143_(ACTIVE)) {
                this.changeToActiveBlock(level, pos, state);
            }
        }
    }

    /**
     * Places 64 single particles on a 4×4×4 grid whose points sit at 0.125, 0.375, 0.625 and 0.875
     * inside the block, each with zero offsets and a random last argument, and only on a
     * ServerLevel.
     */
    private void vanishParticles(Level level, BlockPos pos) {
        RandomSource rand = level.m_213780_();
        if (level instanceof ServerLevel serverLevel) {
            for (int x = 0; x < 4; x++) {
                for (int y = 0; y < 4; y++) {
                    for (int z = 0; z < 4; z++) {
                        double dx = pos.m_123341_() + (x + 0.5D) / 4;
                        double dy = pos.m_123342_() + (y + 0.5D) / 4;
                        double dz = pos.m_123343_() + (z + 0.5D) / 4;
                        double xvel = rand.m_188583_() * 0.2D;
                        serverLevel.m_8767_(ParticleTypes.f_123783_, dx, dy, dz, 1, 0, 0, 0, xvel);
                    }
                }
            }
        }
    }
}
