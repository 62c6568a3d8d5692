/*
 * Runs a key-triggered chain reaction through touching keyhole blocks. Using a HEAVENITE_KEY
 * consumes one and, on an idle block, sets ACTIVE, pokes any adjacent HeaveniteLockBlock and
 * schedules a tick for this block after a short random delay. The tick, m_213897_, replaces an
 * ACTIVE block with the default state of Blocks.f_50016_, plays a sound, spawns particles and
 * activates each idle neighbouring keyhole, which schedules its own tick, so the group is replaced
 * step by step.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HeaveniteKeyHoleBlock extends Block {
    /**
     * m_213897_ only replaces blocks with this true, and activation skips blocks that already have
     * it.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
    /**
     * Saved as "vanish"; nothing here sets it true, but when true it blocks activation and swaps
     * three shapes.
     */
    public static final BooleanProperty VANISHED = BooleanProperty.m_61465_("vanish");
    /**
     * A centred cube 0.25 wide: each axis runs from 0.375 to 0.625 of the block.
     */
    private static final VoxelShape REAPPEARING_BB = Shapes.m_83064_(new AABB(0.375, 0.375, 0.375, 0.625, 0.625, 0.625));

    public HeaveniteKeyHoleBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(ACTIVE, false).m_61124_(VANISHED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(new Property[]{ACTIVE, VANISHED});
    }

    public boolean m_6104_(BlockState self, BlockState other, Direction face) {
        // True only against a keyhole with the same VANISHED value: two idle keyholes give true,
        // an idle one beside a vanished one gives false.
        return other.m_60734_() instanceof HeaveniteKeyHoleBlock && other.m_61143_(VANISHED) == self.m_61143_(VANISHED);
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter world, BlockPos pos) {
        // The inherited shape is used only when ACTIVE and not VANISHED; an idle keyhole also gets
        // the m_83040_ shape.
        return !state.m_61143_(VANISHED) && state.m_61143_(ACTIVE) ? super.m_7952_(state, world, pos) : Shapes.m_83040_();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return state.m_61143_(VANISHED) ? Shapes.m_83040_() : super.m_5939_(state, world, pos, context);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Vanished blocks keep only the small REAPPEARING_BB box here.
        return state.m_61143_(VANISHED) ? REAPPEARING_BB : super.m_5940_(state, world, pos, context);
    }

    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_150930_(CubeliaItems.HEAVENITE_KEY.get())) {
            // The key is spent and the sound played before onActivation checks the state; pitch is
            // the random value times 0.25 plus 1.75, so a draw of 0.4 gives 1.85.
            stack.m_41774_(1);
            world.m_5594_(null, pos, CubeliaSounds.BLOCK_KEYHOLE_BLOCK_KEY_UNLOCK.get(), SoundSource.BLOCKS, 0.125F, world.m_213780_().m_188501_() * 0.25F + 1.75F);
            return this.onActivation(world, pos, state);
        } else if (state.m_61143_(VANISHED) && player.m_7500_()) {
            world.m_46597_(pos, state.m_61124_(VANISHED, false).m_61124_(ACTIVE, false));
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.PASS;
        }
    }

    private InteractionResult onActivation(Level world, BlockPos pos, BlockState originState) {
        // An ACTIVE or VANISHED block returns FAIL and nothing here changes.
        if (!originState.m_61143_(VANISHED) && !originState.m_61143_(ACTIVE)) {
            this.changeToActiveBlock(world, pos, originState);
            Direction[] directions = Direction.values();
            int count = directions.length;
            for(int index = 0; index < count; ++index) {
                Direction direction = directions[index];
                BlockPos neighborPos = pos.m_121945_(direction);
                BlockState neighborState = world.m_8055_(neighborPos);
                // Adjacent keyholes are not touched here; they are reached later from m_213897_.
                if (neighborState.m_60734_() instanceof HeaveniteLockBlock) {
                    HeaveniteLockBlock door = (HeaveniteLockBlock) neighborState.m_60734_();
                    door.checkAndActivateCastleDoor(world, neighborPos);
                }
            }
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.FAIL;
        }
    }

    private void changeToActiveBlock(Level world, BlockPos pos, BlockState originState) {
        // ACTIVE is written only for a keyhole, but the tick below is scheduled either way.
        if (originState.m_60734_() instanceof HeaveniteKeyHoleBlock) {
            world.m_46597_(pos, originState.m_61124_(ACTIVE, true));
        }
        // Delay is 2 plus m_188503_(5); a draw of 3 gives a 5-tick delay.
        world.m_186460_(pos, originState.m_60734_(), 2 + world.m_213780_().m_188503_(5));
    }

    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        if (state.m_61143_(ACTIVE)) {
            // Overwriting this position first means a neighbour's later tick finds no keyhole here
            // to reactivate.
            world.m_46597_(pos, Blocks.f_50016_.m_49966_());
            this.playVanishSound(world, pos);
            this.vanishParticles(world, pos);
            Direction[] directions = Direction.values();
            int count = directions.length;
            for(int index = 0; index < count; ++index) {
                Direction direction = directions[index];
                // Idle keyholes among the six neighbours become ACTIVE and schedule their own
                // ticks, spreading the removal.
                this.checkAndActivateCastleDoor(world, pos.m_121945_(direction));
            }
        }
    }

    private void playVanishSound(Level world, BlockPos pos) {
        world.m_5594_(null, pos, SoundEvents.f_12331_, SoundSource.BLOCKS, 0.125F, world.m_213780_().m_188501_() * 0.25F + 1.75F);
    }

    public void checkAndActivateCastleDoor(Level world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        // Blocks already ACTIVE are skipped, so none is scheduled twice and the chain stops at
        // blocks already gone.
        if (state.m_60734_() instanceof HeaveniteKeyHoleBlock && !state.m_61143_(VANISHED) && !state.m_61143_(ACTIVE)) {
            this.changeToActiveBlock(world, pos, state);
        }
    }

    private void vanishParticles(Level world, BlockPos pos) {
        RandomSource rand = world.m_213780_();
        if (world instanceof ServerLevel) {
            int i = 0;
            // These while and break loops act as three nested loops, with i, j and k each running
            // 0 to 3, for 64 particles.
            while(i < 4) {
                int j = 0;
                while(true) {
                    if (j < 4) {
                        int k = 0;
                        while(true) {
                            if (k < 4) {
                                // (i + 0.5) / 4 gives offsets 0.125, 0.375, 0.625 and 0.875, the
                                // cell centres of a 4x4x4 grid inside the block.
                                double x = (double)pos.m_123341_() + ((double)i + 0.5) / 4.0;
                                double y = (double)pos.m_123342_() + ((double)j + 0.5) / 4.0;
                                double z = (double)pos.m_123343_() + ((double)k + 0.5) / 4.0;
                                // Each point gets one particle with zero spread and its own speed,
                                // m_188583_() times 0.2.
                                double speed = rand.m_188583_() * 0.2;
                                ((ServerLevel)world).m_8767_(ParticleTypes.f_123783_, x, y, z, 1, 0.0, 0.0, 0.0, speed);
                                ++k;
                                continue;
                            }
                            ++j;
                            break;
                        }
                    } else {
                        ++i;
                        break;
                    }
                }
            }
        }
    }
}
