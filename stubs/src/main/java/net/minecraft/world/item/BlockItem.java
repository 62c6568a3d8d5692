// Stand-in for Minecraft's BlockItem: only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    // getBlock()
    public Block m_40614_() {
        return this.block;
    }

    public String m_5524_() {
        return super.m_5524_().replaceFirst("^item\\.", "block.");
    }

    // useOn(context): places the block on the clicked face when that space is air, loading the stack's BlockEntityTag
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        Level level = placeContext.m_43725_();
        BlockPos pos = placeContext.m_8083_();
        // Minecraft also places into replaceable blocks and checks collisions and survival, but
        // this stub accepts only air.
        if (!level.m_8055_(pos).m_60795_()) {
            return InteractionResult.FAIL;
        }
        BlockState state = this.block.m_5573_(placeContext);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        ItemStack stack = placeContext.m_43722_();
        Player player = placeContext.m_43723_();
        level.m_7731_(pos, state, 11);
        CompoundTag entityTag = stack.m_41737_("BlockEntityTag");
        BlockEntity blockEntity = level.m_7702_(pos);
        if (entityTag != null && blockEntity != null) {
            blockEntity.m_142466_(entityTag);
        }
        this.block.m_6402_(level, pos, state, player, stack);
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        // Unlike Minecraft, this emits no place sound or game event and does not apply the stack's
        // BlockStateTag.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
