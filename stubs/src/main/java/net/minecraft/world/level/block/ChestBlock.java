// Stand-in for Minecraft's ChestBlock: a single, waterloggable chest with its properties and container lookup.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class ChestBlock extends AbstractChestBlock<ChestBlockEntity> implements SimpleWaterloggedBlock {
    // FACING
    public static final DirectionProperty f_51478_ = HorizontalDirectionalBlock.f_54117_;
    // TYPE
    public static final EnumProperty<ChestType> f_51479_ = BlockStateProperties.f_61392_;
    // WATERLOGGED
    public static final BooleanProperty f_51480_ = BlockStateProperties.f_61362_;

    public ChestBlock(BlockBehaviour.Properties properties, Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType) {
        super(properties, blockEntityType);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_51478_, Direction.NORTH).m_61124_(f_51479_, ChestType.SINGLE).m_61124_(f_51480_, false));
    }

    // getContainer(block, state, level, pos, ignoreBlocked)
    @Nullable
    public static Container m_51511_(ChestBlock block, BlockState state, Level level, BlockPos pos, boolean ignoreBlocked) {
        // Returns this position's block entity alone; Minecraft joins a double chest's two halves
        // and, unless ignoreBlocked is set, refuses a blocked chest.
        BlockEntity blockEntity = level.m_7702_(pos);
        return blockEntity instanceof Container container ? container : null;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_51478_, f_51479_, f_51480_);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ChestBlockEntity(pos, state);
    }

    @Override
    public DoubleBlockCombiner.NeighborCombineResult<? extends ChestBlockEntity> m_5641_(BlockState state, Level level, BlockPos pos, boolean ignoreBlocked) {
        // Always a single chest or none here; Minecraft looks for the neighbouring half of a
        // double chest.
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof ChestBlockEntity chest) {
            return new DoubleBlockCombiner.NeighborCombineResult.Single<>(chest);
        }
        return DoubleBlockCombiner.Combiner::m_6502_;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.m_5776_()) {
            return InteractionResult.SUCCESS;
        }
        MenuProvider menuProvider = this.m_7246_(state, level, pos);
        if (menuProvider != null) {
            // Minecraft also counts the opening in the player's statistics and angers nearby
            // piglins; this stub only opens the menu.
            player.m_5893_(menuProvider);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(f_51480_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
