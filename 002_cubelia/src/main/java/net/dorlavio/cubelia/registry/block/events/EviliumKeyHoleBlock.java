/*
 * Builds a keyhole block that a player opens with the Evilium key, after which it and the keyholes
 * touching it disappear one after another. Using the key on an idle, visible block sets ACTIVE and
 * schedules a tick 2 to 6 game ticks later, and each adjacent EviliumLockBlock is asked to start
 * its own chain. When that tick fires on an ACTIVE block, the block becomes air with a sound and a
 * particle burst, and each idle, visible keyhole beside it is activated in the same way. The
 * removal therefore spreads outward one block per delay. The VANISHED flag changes the shapes the
 * block reports and lets a creative player restore the block.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EviliumKeyHoleBlock extends Block {
    /**
     * Both flags start false in the constructor, and these name strings are the keys used for the
     * values in the saved block state.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
    public static final BooleanProperty VANISHED = BooleanProperty.m_61465_("vanish");

    /**
     * Centred box from 0.375 to 0.625 on each axis, so 0.25 of a block (4 of 16 pixels) wide; it
     * is the outline of a vanished block.
     */
    private static final VoxelShape REAPPEARING_BB = Shapes.m_83064_(new AABB(0.375D, 0.375D, 0.375D, 0.625D, 0.625D, 0.625D));

    public EviliumKeyHoleBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(ACTIVE, false).m_61124_(VANISHED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Both properties must be added here, because reading or setting a property that is not in
        // the state definition throws.
        builder.m_61104_(ACTIVE, VANISHED);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
        // Hides the face toward a neighbour only when the neighbour is the same block class with
        // the same VANISHED value. For example, two visible keyholes side by side hide their
        // shared face, while a vanished one next to a visible one both draw it.
        return (adjacentBlockState.m_60734_() instanceof EviliumKeyHoleBlock)
                        && (adjacentBlockState.m_61143_(VANISHED) == state.m_61143_(VANISHED));
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        // Occlusion is full only for a visible block that is ACTIVE; an idle block, like a
        // vanished one, occludes nothing.
        return (!state.m_61143_(VANISHED) && state.m_61143_(ACTIVE)) ? super.m_7952_(state, level, pos) : Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A vanished block has no collision, so entities pass through it.
        return (state.m_61143_(VANISHED)) ? Shapes.m_83040_() : super.m_5939_(state, level, pos, context);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A vanished block keeps the small centred box as its outline rather than an empty one, so
        // there is still something to aim at for the creative restore below.
        return (state.m_61143_(VANISHED)) ? REAPPEARING_BB : super.m_5940_(state, level, pos, context);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        // The unlock sound plays whenever the held item is the key, at pitch 1.75 to 2.0 (a random
        // float in [0,1) times 0.25, plus 1.75). It plays even when onActivation then returns FAIL
        // because the block is already active or vanished.
        if (stack.m_150930_(CubeliaItems.EVILIUM_KEY.get())) {
            level.m_5594_(null, pos, CubeliaSounds.BLOCK_KEYHOLE_BLOCK_KEY_UNLOCK.get(), SoundSource.BLOCKS, 0.125f, (level.m_213780_().m_188501_() * 0.25f) + 1.75f);
            return onActivation(level, pos, state);
        }

        // Without the key, only a creative player on a vanished block gets a result: the block is
        // reset to visible and idle.
        if (state.m_61143_(VANISHED) && player.m_7500_()) {
            level.m_46597_(pos, state.m_61124_(VANISHED, false).m_61124_(ACTIVE, false));
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    private InteractionResult onActivation(Level level, BlockPos pos, BlockState state) {
        // Only an idle, visible block starts a chain. Using the key again on an ACTIVE block
        // returns FAIL, so its tick is not scheduled a second time.
        if (!state.m_61143_(VANISHED) && !state.m_61143_(ACTIVE)) {
            // set initial active block.
            changeToActiveBlock(level, pos, state);

            // for all directions, check world for castle doors and trigger activations.
            for (Direction dir : Direction.values()) {
                BlockPos neighborPos = pos.m_121945_(dir);
                BlockState neighborState = level.m_8055_(neighborPos);
                // Only EviliumLockBlock neighbours are activated here; adjacent keyholes are
                // picked up later by this block's scheduled tick.
                if (neighborState.m_60734_() instanceof EviliumLockBlock door) {
                    door.checkAndActivateCastleDoor(level, neighborPos);
                }
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    /**
     * Sets ACTIVE and then schedules a tick for the origin state's block. The scheduling happens
     * even when the instanceof check fails.
     */
    private void changeToActiveBlock(Level level, BlockPos pos, BlockState originState) {
        if (originState.m_60734_() instanceof EviliumKeyHoleBlock) {
            level.m_46597_(pos, originState.m_61124_(ACTIVE, true));
        }
        // The delay is 2 plus a random int below 5: a roll of 0 gives 2 ticks and a roll of 4
        // gives 6.
        level.m_186460_(pos, originState.m_60734_(), 2 + level.m_213780_().m_188503_(5));
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource source) {
        // The tick does nothing unless the state is ACTIVE, so a block reset to idle in the
        // meantime stays in place.
        if (state.m_61143_(ACTIVE)) {
            // Replacing the block with air first means that later neighbour checks of this
            // position find no idle keyhole, so it cannot be activated again.
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
            playVanishSound(level, pos);
            vanishParticles(level, pos);

            // for each direction, check for neighbouring keyhole blocks to trigger them vanishing.
            for (Direction e : Direction.values()) {
                // Each idle, visible keyhole neighbour schedules its own delayed tick. A straight
                // row of n keyholes therefore disappears in n steps of 2 to 6 ticks each.
                checkAndActivateCastleDoor(level, pos.m_121945_(e));
            }
        }
    }

    private void playVanishSound(Level level, BlockPos pos) {
        // Uses volume 0.125 and a pitch of 1.75 to 2.0, the same as the unlock sound.
        level.m_5594_(null, pos, SoundEvents.f_12331_, SoundSource.BLOCKS, 0.125f, (level.m_213780_().m_188501_() * 0.25f) + 1.75f);
    }

    /**
     * Re-reads the state at pos instead of trusting a caller's copy, and skips anything that is
     * not an idle, visible keyhole. Repeated calls on the same position therefore activate it only
     * once.
     */
    public void checkAndActivateCastleDoor(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof EviliumKeyHoleBlock && !state.m_61143_(VANISHED) && !state.m_61143_(ACTIVE)) {
            changeToActiveBlock(level, pos, state);
        }
    };

    private void vanishParticles(Level level, BlockPos pos) {
        RandomSource rand = level.m_213780_();
        // Particles are sent only through a ServerLevel; the tick passes one, but the method
        // accepts any Level.
        if (level instanceof ServerLevel) {
            // 4x4x4 grid of particles, all centered on cube pos.
            for (int dx = 0; dx < 4; dx++) {
                for (int dy = 0; dy < 4; dy++) {
                    for (int dz = 0; dz < 4; dz++) {
                        // The offsets (d + 0.5) / 4 give 0.125, 0.375, 0.625 and 0.875, so the 64
                        // points sit at the centres of a 4x4x4 split of the cube.
                        double x = pos.m_123341_() + (dx + 0.5) / 4.0;
                        double y = pos.m_123342_() + (dy + 0.5) / 4.0;
                        double z = pos.m_123343_() + (dz + 0.5) / 4.0;
                        // A Gaussian value times 0.2, centred on 0, so the speed varies per
                        // particle and can be negative.
                        double speed = rand.m_188583_() * 0.2;
                        ((ServerLevel)level).m_8767_(ParticleTypes.f_123783_, x, y, z, 1, 0, 0, 0, speed);
                    }
                }
            }
        }
    }
}
