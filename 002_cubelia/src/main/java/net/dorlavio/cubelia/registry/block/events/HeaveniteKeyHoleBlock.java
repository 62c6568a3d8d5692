/*
 * Defines a key hole block that starts a vanishing chain when a player uses it while holding
 * CubeliaItems.HEAVENITE_KEY. Using the key plays an unlock sound. If the block is neither
 * VANISHED nor ACTIVE, it is marked ACTIVE, queued with a random delay, and each adjacent
 * HeaveniteLockBlock is asked to run its checkAndActivateCastleDoor. When m_213897_ later sees
 * ACTIVE, the block replaces itself with Blocks.f_50016_, plays a sound, spawns particles and
 * activates neighbouring key holes, which then repeat the process. A VANISHED key hole can be
 * reset by a player for whom m_7500_() is true.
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

public class HeaveniteKeyHoleBlock extends Block {
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    public static final BooleanProperty VANISHED = BooleanProperty.m_61465_("vanish");

    /**
     * A centred box 0.25 wide on each axis, returned by m_5940_ while VANISHED.
     */
    private static final VoxelShape REAPPEARING_BB = Shapes.m_83064_(
            new AABB(0.375, 0.375, 0.375, 0.625, 0.625, 0.625)
    );

    public HeaveniteKeyHoleBlock(BlockBehaviour.Properties properties) {
        super(properties);

        BlockState blockstate = this.m_49965_().m_61090_();

        // The default state has both properties false, so a new key hole waits for the key.
        this.m_49959_(blockstate
                .m_61124_(ACTIVE, false)
                .m_61124_(VANISHED, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);

        // Both properties must be registered here for the constructor's default state and every
        // m_61143_ read to work.
        builder.m_61104_(
                ACTIVE, VANISHED
        );
    }

    @Override
    public boolean m_6104_(BlockState pState, BlockState pAdjacentBlockState, Direction pDirection) {
        if (pAdjacentBlockState.m_60734_() instanceof HeaveniteKeyHoleBlock) {
            // Only another HeaveniteKeyHoleBlock whose VANISHED equals this one's can match; a key
            // hole beside any other block type never does.
            return pAdjacentBlockState.m_61143_(VANISHED) == pState.m_61143_(VANISHED);
        }

        return false;
    }

    @Override
    public VoxelShape m_7952_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // The parent shape is kept only for ACTIVE=true with VANISHED=false; every other
        // combination gives Shapes.m_83040_().
        return !pState.m_61143_(VANISHED) && pState.m_61143_(ACTIVE) ? super.m_7952_(pState, pLevel, pPos) : Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        if (pState.m_61143_(VANISHED)) {
            // While VANISHED, this returns Shapes.m_83040_(), but m_5940_ still returns the small
            // REAPPEARING_BB box.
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

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {

        // The item is read from the hand named in this call, so a key held in the other hand does
        // not count.
        ItemStack handItem = pPlayer.m_21120_(pHand);

        // The unlock sound plays on every key use, even when onActivation then returns FAIL
        // because the block is already ACTIVE or VANISHED.
        if (handItem.m_150930_(CubeliaItems.HEAVENITE_KEY.get())) {
            pLevel.m_5594_(
                    null,
                    pPos,
                    CubeliaSounds.BLOCK_KEYHOLE_BLOCK_KEY_UNLOCK.get(),
                    SoundSource.BLOCKS,
                    0.125f,
                    pLevel.m_213780_().m_188501_() * 0.25f+ 1.75f
            );

            return onActivation(pLevel, pPos, pState);
        }

        // Without the key, only a VANISHED block used by a player whose m_7500_() is true is
        // reset, with both properties set back to false so it can be unlocked again.
        if (pState.m_61143_(VANISHED) && pPlayer.m_7500_()) {
            pLevel.m_46597_(pPos, pState.m_61124_(VANISHED, false).m_61124_(ACTIVE, false));
            return InteractionResult.SUCCESS;
        }

        // Every other case returns PASS and changes nothing.
        return InteractionResult.PASS;
    }

    private InteractionResult onActivation(Level level, BlockPos origin, BlockState originState) {
        // For example, ACTIVE=false with VANISHED=false activates the block and returns SUCCESS;
        // if either property is true, nothing changes and FAIL is returned.
        if (!originState.m_61143_(VANISHED) && !originState.m_61143_(ACTIVE)) {
            changeToActiveBlock(level, origin, originState);

            // Only neighbours that are HeaveniteLockBlock instances are handed on here;
            // neighbouring key holes are reached later from m_213897_.
            for (Direction dir : Direction.values()) {
                BlockPos neighborPos = origin.m_121945_(dir);
                BlockState neighborState = level.m_8055_(neighborPos);
                if (neighborState.m_60734_() instanceof HeaveniteLockBlock door) {
                    door.checkAndActivateCastleDoor(level, neighborPos);
                }
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.FAIL;
    }

    private void changeToActiveBlock(Level level, BlockPos pos, BlockState originState) {
        // No ACTIVE check is made here; both callers test ACTIVE first, so a block is not queued
        // twice from this class.
        if (originState.m_60734_() instanceof HeaveniteKeyHoleBlock) {
            level.m_46597_(pos, originState.m_61124_(ACTIVE, true));
        }

        // The delay is 2 plus m_188503_(5) from the level's RandomSource, so chained blocks are
        // queued with differing delays.
        level.m_186460_(pos, originState.m_60734_(), 2 + level.m_213780_().m_188503_(5));
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel level, BlockPos pos, RandomSource pRandom) {
        if (pState.m_61143_(ACTIVE)) {
            // The block is replaced before neighbours are checked, so a neighbour looking back
            // finds Blocks.f_50016_ and not a key hole to activate again.
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());

            playVanishSound(level, pos);
            vanishParticles(level, pos);

            // This loop activates only neighbouring HeaveniteKeyHoleBlocks, through
            // checkAndActivateCastleDoor below; neighbouring locks are not touched here.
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
     * Activates the key hole at currentPos only when it is neither VANISHED nor ACTIVE; any other
     * block, such as the Blocks.f_50016_ left by a vanished neighbour, is skipped.
     */
    public void checkAndActivateCastleDoor(Level level, BlockPos currentPos) {
        BlockState currentState = level.m_8055_(currentPos);

        if (currentState.m_60734_() instanceof HeaveniteKeyHoleBlock && !currentState.m_61143_(VANISHED)) {
            if (!currentState.m_61143_(ACTIVE)) {
                changeToActiveBlock(level, currentPos, currentState);
            }
        }
    }

    private void vanishParticles(Level level, BlockPos pos) {
        RandomSource rand = level.m_213780_();

        // Particles are spawned only through a ServerLevel; on any other Level nothing happens.
        if (level instanceof ServerLevel serverLevel) {
            for(int i = 0; i < 4; i++) {
                for(int j = 0; j < 4; j++) {
                    for(int k = 0; k < 4; k++) {
                        // (i + 0.5) / 4 yields offsets 0.125, 0.375, 0.625 and 0.875, so the loops
                        // make 64 calls spread evenly through the block.
                        double x = pos.m_123341_() + (i + 0.5D) / 4.0D;
                        double y = pos.m_123342_() + (j + 0.5D) / 4.0D;
                        double z = pos.m_123343_() + (k + 0.5D) / 4.0D;

                        // The random value, scaled by 0.2, is passed last; the count is 1 and the
                        // three values before it are 0.
                        double xSpeed = rand.m_188583_() * 0.2d;

                        serverLevel.m_8767_(ParticleTypes.f_123783_, x,y,z, 1, 0, 0, 0, xSpeed);
                    }
                }
            }
        }
    }
}
