/*
 * Defines a horizontally facing, waterloggable chest block whose contents live in a
 * HeaveniteChestBlockEntity. The block resolves its entity type lazily from CubeliaBlockEntities,
 * attaches a lid-animation ticker on the client side, and opens the menu from m_7246_ when used. A
 * player break writes the contents into a dropped chest item and empties the entity, so the later
 * removal hook has nothing left to spill. The state holds only FACING and WATERLOGGED, and m_5641_
 * ignores neighbours.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HeaveniteChestBlock extends AbstractChestBlock<HeaveniteChestBlockEntity> implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The one shape that m_5940_ returns for every state, whatever the facing or waterlogging.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 14.0, 15.0);

    public HeaveniteChestBlock(BlockBehaviour.Properties properties) {
        // The method reference defers reading CubeliaBlockEntities.HEAVENITE_CHEST until the type
        // is needed, because that registry object is created from this block and cannot be
        // resolved yet.
        this(properties, CubeliaBlockEntities.HEAVENITE_CHEST::get);
    }

    public HeaveniteChestBlock(BlockBehaviour.Properties properties, Supplier<BlockEntityType<? extends HeaveniteChestBlockEntity>> blockEntityTypeSupplier) {
        super(properties, blockEntityTypeSupplier);
        // The default state sets exactly the two properties added in m_7926_; adding a property
        // there without a default here leaves it at its first value.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, WATERLOGGED});
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged chest reports the same fluid that m_5573_ checks for and m_7417_ ticks,
        // with false passed to m_76068_; otherwise the parent's fluid state is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Creates the entity directly rather than through the type supplier given to the
        // constructor.
        return new HeaveniteChestBlockEntity(pos, state);
    }


    public BlockEntityType<? extends HeaveniteChestBlockEntity> blockEntityType() {
        // Casts the value of the inherited f_48675_ supplier; m_142354_ uses it so the ticker is
        // only matched for this entity type.
        return (BlockEntityType)f_48675_.get();
    }

    // Only the client ticks the chest, to animate the lid
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // m_152132_ compares the requested type with this block's type; the lambda casts to
        // HeaveniteChestBlockEntity before calling lidAnimateTick, and on the server null means no
        // ticker at all.
        return level.m_5776_() ? m_152132_(blockEntityType, this.blockEntityType(), (tickLevel, tickPos, tickState, tickBlockEntity) -> {
            HeaveniteChestBlockEntity.lidAnimateTick(tickLevel, tickPos, tickState, (HeaveniteChestBlockEntity)tickBlockEntity);
        }) : null;
    }


    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Only a HeaveniteChestBlockEntity at pos is told to recheckOpen; a missing or different
        // entity makes this a no-op.
        BlockEntity blockentity = level.m_7702_(pos);
        if (blockentity instanceof HeaveniteChestBlockEntity treasureChestBlockEntity) {
            treasureChestBlockEntity.recheckOpen();
        }

    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof HeaveniteChestBlockEntity treasureChestBlockEntity) {

            InteractionHand useHand = null;
            if (useHand != null) {
                ItemStack key = player.m_21120_(useHand);
                if (level.m_5776_()) {
                    player.m_6674_(useHand);
                }
                if (player instanceof ServerPlayer) {
                    player.m_36246_(Stats.f_12982_.m_12902_(key.m_41720_()));
                }

                if (!player.m_150110_().f_35937_) {
                    key.m_41774_(1);
                }

                return InteractionResult.CONSUME;
            }

            // Reached whenever the entity at pos is a HeaveniteChestBlockEntity, on both sides; if
            // it is missing or of another type, no menu opens and only the result below is
            // returned.
            MenuProvider menuProvider = this.m_7246_(state, level, pos);
            player.m_5893_(menuProvider);
            player.m_36246_(Stats.f_12988_.m_12902_(Stats.f_12968_));
            PiglinAi.m_34873_(player, true);
        }

        // The result depends on m_5776_, so client and server return different values for the same
        // use.
        return InteractionResult.m_19078_(level.m_5776_());
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING comes from m_8125_ passed through m_122424_, and WATERLOGGED is true only when
        // the fluid already at the placement position matches the fluid used in m_5888_.
        Direction direction = context.m_8125_().m_122424_();
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        return this.m_49966_().m_61124_(FACING, direction).m_61124_(WATERLOGGED, fluidState.m_192917_(Fluids.f_76193_));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring and rotation both act on FACING alone, leaving WATERLOGGED unchanged.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity livingEntity, ItemStack stack) {
        // Only a stack whose m_41788_ is true copies its m_41786_ value onto the chest entity;
        // m_6596_ is then called on that entity.
        if (stack.m_41788_()) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof HeaveniteChestBlockEntity) {
                HeaveniteChestBlockEntity treasureChestBlockEntity = (HeaveniteChestBlockEntity) blockentity;

                treasureChestBlockEntity.m_58638_(stack.m_41786_());
                treasureChestBlockEntity.m_6596_();
            }
        }
    }

    @Override
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return super.getExplosionResistance(state, level, pos, explosion);
    }

    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // The value comes from AbstractContainerMenu.m_38918_ applied to whatever entity sits at
        // pos, which pairs with m_7278_ returning true for every state.
        return AbstractContainerMenu.m_38918_(level.m_7702_(pos));
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Returns false for every path computation type.
        return false;
    }

    public DoubleBlockCombiner.NeighborCombineResult<? extends ChestBlockEntity> m_5641_(BlockState state, Level level, BlockPos pos, boolean flag) {
        // Ignores all four arguments and returns a result that only calls Combiner.m_6502_, so no
        // neighbouring chest is ever looked up.
        return DoubleBlockCombiner.Combiner::m_6502_;
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        // When an entity is present, an empty CompoundTag is stored under BlockEntityTag, so the
        // returned stack has that key but none of the chest's items.
        ItemStack stack = super.m_7397_(level, pos, state);
        HeaveniteChestBlockEntity treasureChestBlockEntity = (HeaveniteChestBlockEntity) level.m_7702_(pos);
        if (treasureChestBlockEntity != null) {
            CompoundTag comp = new CompoundTag();
            stack.m_41700_("BlockEntityTag", comp);
        }

        return stack;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public RenderShape m_7514_(BlockState state) {
        // ENTITYBLOCK_ANIMATED leaves drawing to a block entity renderer instead of a static block
        // model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // While waterlogged, m_186469_ is called for this position with the fluid and its
            // m_6718_ value before the normal neighbour update in super runs.
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction, facingState, level, currentPos, facingPos);
    }

    // Drops the chest as an item that keeps its contents, then removes the block
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof HeaveniteChestBlockEntity chest) {
            ItemStack stack = new ItemStack(CubeliaBlocks.HEAVENITE_CHEST.get());
            // The tag is taken from m_187482_ before m_6211_ empties the chest, so the dropped
            // item carries the contents as they were when the break began; swapping these two
            // lines would drop an empty chest item.
            stack.m_41700_("BlockEntityTag", chest.m_187482_());
            chest.m_6211_();
            m_49840_(level, pos, stack);
            // The block is removed here, before super.m_5707_ runs; with no matching entity, no
            // item is created and only super runs.
            level.m_7471_(pos, false);
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Block entity is removed only when the block changes, not on a state change like rotation
        // or waterlogging; any contents still held are dropped, since a player break empties the chest first.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof Container container) {
                Containers.m_19002_(level, pos, container);
            }
            if (be != null) {
                // m_46747_ is called for any entity present at pos, even one that is not a
                // Container.
                level.m_46747_(pos);
            }
        }
    }
}
