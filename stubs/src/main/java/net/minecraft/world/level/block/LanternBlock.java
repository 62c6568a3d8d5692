// Stand-in for Minecraft's LanternBlock: a waterloggable block that can hang.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class LanternBlock extends Block implements SimpleWaterloggedBlock {
    // HANGING
    public static final BooleanProperty f_153459_ = BlockStateProperties.f_61435_;
    // WATERLOGGED
    public static final BooleanProperty f_153460_ = BlockStateProperties.f_61362_;

    public LanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_153459_, false).m_61124_(f_153460_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_153459_, f_153460_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(f_153460_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    // getStateForPlacement(context): hangs from a full block above when the player looks up, else stands on one below
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Minecraft tries the player's nearest looking directions and checks centre support; this
        // stub takes its order from the pitch sign and needs a full block.
        boolean up = context.m_43723_() != null && context.m_43723_().m_146909_() < 0.0F;
        for (boolean hanging : new boolean[]{up, !up}) {
            BlockPos support = hanging ? pos.m_7494_() : pos.m_7495_();
            if (level.m_8055_(support).m_60838_(level, support)) {
                return this.m_49966_().m_61124_(f_153459_, hanging).m_61124_(f_153460_, level.m_6425_(pos).m_192917_(Fluids.f_76193_));
            }
        }
        return null;
    }
}
