/*
 * Implements a single, waterloggable chest block whose state carries FACING and WATERLOGGED,
 * backed by HeaveniteChestBlockEntity. Right-clicking opens the chest's menu. On the client a
 * ticker drives the lid through lidAnimateTick. When a player breaks it, m_5707_ copies the block
 * entity data into the "BlockEntityTag" of a dropped chest stack, clears the chest, and removes
 * the block. m_6810_ then spills whatever the container still holds before removing the block
 * entity. The neighbour combiner always returns the same single method reference, and the shape is
 * one fixed box.
 */
package net.dorlavio.cubelia.registry.block.blockentities.chest;

import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.block.blockentities.CubeliaBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.PiglinAi;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.AbstractChestBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoubleBlockCombiner;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HeaveniteChestBlock extends AbstractChestBlock<HeaveniteChestBlockEntity> implements SimpleWaterloggedBlock {

    /**
     * The property objects are the shared vanilla instances, so code that reads FACING or
     * WATERLOGGED from a vanilla block state reads the same properties here.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * A single box is returned from m_5940_ for every state, so the outline does not turn with
     * FACING.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D);

    public HeaveniteChestBlock(BlockBehaviour.Properties properties) {
        // The method reference defers reading the block entity type until it is needed, so that
        // type does not have to be registered when this block is constructed.
        this(properties, CubeliaBlockEntities.HEAVENITE_CHEST::get);
    }


    public HeaveniteChestBlock(BlockBehaviour.Properties properties, Supplier<BlockEntityType<? extends HeaveniteChestBlockEntity>> blockEntityTypeSupplier) {
        super(properties, blockEntityTypeSupplier);
        // Only the two properties declared in m_7926_ can be set on the default state; a property
        // missing there could not be assigned here.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged chest reports a fluid state from Fluids.f_76193_; otherwise the superclass
        // decides.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HeaveniteChestBlockEntity(pos, state);
    }

    public BlockEntityType<? extends HeaveniteChestBlockEntity> blockEntityType() {
        return f_48675_.get();
    }

    // Lid animation only ticks on the client
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The cast inside the lambda adapts the generic ticker signature to lidAnimateTick. On the
        // server this returns null, so no ticker is attached there.
        return level.f_46443_ ? m_152132_(type, this.blockEntityType(), (tickLevel, tickPos, tickState, tickEntity) -> HeaveniteChestBlockEntity.lidAnimateTick(tickLevel, tickPos, tickState, (HeaveniteChestBlockEntity)tickEntity)) : null;
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Any block entity at this position that is not a HeaveniteChestBlockEntity is ignored.
        BlockEntity blockentity = level.m_7702_(pos);
        if (blockentity instanceof HeaveniteChestBlockEntity) {
            ((HeaveniteChestBlockEntity)blockentity).recheckOpen();
        }

    }

    //Called when this block is right-clicked
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        BlockEntity blockentity = level.m_7702_(pos);
        if (blockentity instanceof HeaveniteChestBlockEntity) {
            HeaveniteChestBlockEntity treasureChestBlockEntity = (HeaveniteChestBlockEntity) blockentity;
            InteractionHand key = null;
            if (key != null) {
                ItemStack keyStack = player.m_21120_(key);
                if (level.f_46443_) player.m_6674_(key);
                if (player instanceof ServerPlayer)
                    player.m_36246_(Stats.f_12982_.m_12902_(keyStack.m_41720_()));

                // if not in creative mode we consume the key item
                if (!player.m_150110_().f_35937_) {
                    keyStack.m_41774_(1);
                }
                return InteractionResult.CONSUME;
            } else {
                // On every right-click on a chest entity the menu from m_7246_ is opened and the
                // open statistic is recorded. PiglinAi is then notified about the player.
                MenuProvider menuProvider = m_7246_(state, level, pos);
                // Handles opening the inventory screen
                player.m_5893_(menuProvider);
                player.m_36246_(Stats.f_12988_.m_12902_(Stats.f_12968_));
                PiglinAi.m_34873_(player, true);
            }
        }
        // The returned result depends on the same level flag that limits the ticker to the client.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING comes from the context direction after m_122424_. WATERLOGGED comes from the
        // fluid already at the target position, so placing the chest into water starts it
        // waterlogged.
        Direction direction = context.m_8125_().m_122424_();
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        return this.m_49966_().m_61124_(FACING, direction).m_61124_(WATERLOGGED, fluidstate.m_192917_(Fluids.f_76193_));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring and rotation only change FACING, so WATERLOGGED stays as it was.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemStack) {
        // The stack's name is copied to the block entity only when m_41788_ holds, followed by
        // m_6596_ on that same entity.
        if (itemStack.m_41788_()) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof HeaveniteChestBlockEntity) {
                ((HeaveniteChestBlockEntity)blockentity).m_58638_(itemStack.m_41786_());
                blockentity.m_6596_();
            }
        }

    }


    @Override
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        // Delegates unchanged to the superclass.
        return super.getExplosionResistance(state, level, pos, explosion);
    }


    // Comparator output from the chest's contents
    public int m_6782_(BlockState state, Level world, BlockPos pos) {
        return AbstractContainerMenu.m_38918_(world.m_7702_(pos));
    }


    public boolean m_7278_(BlockState state) {
        // Answers true for every state, which pairs with the value computed in m_6782_.
        return true;
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Returns false for every state and path type.
        return false;
    }

    public DoubleBlockCombiner.NeighborCombineResult<? extends ChestBlockEntity> m_5641_(BlockState state, Level level, BlockPos pos, boolean ignoreBlocked) {
        // Ignores the state, the position and any neighbours, and always returns the same m_6502_
        // reference.
        return DoubleBlockCombiner.Combiner::m_6502_;

    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        ItemStack itemStack = super.m_7397_(level, pos, state);
        // The cast runs before the null check: an empty position passes as null, but a different
        // block entity type would throw ClassCastException.
        HeaveniteChestBlockEntity treasureChestBlockEntity = (HeaveniteChestBlockEntity) level.m_7702_(pos);
        if (treasureChestBlockEntity != null) {
            CompoundTag compound = new CompoundTag();
            // Only an empty CompoundTag is attached, so the picked stack carries no contents,
            // unlike the stack dropped in m_5707_.
            itemStack.m_41700_("BlockEntityTag", compound);
        }
        return itemStack;
    }


    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }


    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // While waterlogged, each neighbour update schedules a fluid tick at this position,
            // with a delay from m_6718_, before the superclass handles the update.
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction, facingState, level, currentPos, facingPos);
    }

    // Drops the chest as an item that keeps its contents
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        BlockEntity be = level.m_7702_(pos);

        if (be instanceof HeaveniteChestBlockEntity chest) {

            ItemStack stack = new ItemStack(CubeliaBlocks.HEAVENITE_CHEST.get());
            // The stack is filled from the block entity before m_6211_ clears it; clearing first
            // would put empty data into the dropped item.
            stack.m_41700_("BlockEntityTag", chest.m_187482_());
            m_49840_(level, pos, stack);
            // The contents now live in the dropped stack, so the chest itself is emptied.
            chest.m_6211_();
            // The block is removed here, which leads into m_6810_; super still runs afterwards
            // whatever the block entity was.
            level.m_7471_(pos, false);
        }

        super.m_5707_(level, pos, state, player);
    }


    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself changes. A state change of the same block, such as a new
        // FACING or WATERLOGGED value, keeps the contents. Being replaced by air spills them.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be != null) {
                // Remaining contents are spilled here. When broken by a player, the items already
                // left with the dropped chest item, so the chest is empty by now.
                if (be instanceof Container container) {
                    Containers.m_19002_(level, pos, container);
                }
                // The block entity is removed even when it is not a Container.
                level.m_46747_(pos);
            }
        }
    }
}
