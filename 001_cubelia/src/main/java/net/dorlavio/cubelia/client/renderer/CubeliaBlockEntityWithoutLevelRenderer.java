/*
 * Renders a heavenite chest item by passing the block entity that the item supplies to the game's
 * block entity render dispatcher, so the item is drawn with the same renderer as the placed block.
 * Items of any other type, or chest items without a block entity, go to the vanilla item renderer.
 */
package net.dorlavio.cubelia.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.registry.item.blockitem.HeaveniteChestEntityBlockItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CubeliaBlockEntityWithoutLevelRenderer extends BlockEntityWithoutLevelRenderer {

    public CubeliaBlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet) {
        super(blockEntityRenderDispatcher, entityModelSet);
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        var item = stack.m_41720_();
        // The instanceof check and the isPresent test guard the orElseThrow below, so that
        // exception is only a fallback.
        if (item instanceof HeaveniteChestEntityBlockItem chestItem && chestItem.getBlockEntity().isPresent()) {
            BlockEntity blockEntity = chestItem.getBlockEntity()
                    .orElseThrow(() -> new UnsupportedOperationException("BlockEntity was expected, but not supplied."));
            // The dispatcher does not receive the display context, so this branch draws the chest
            // the same way in every context.
            Minecraft.m_91087_().m_167982_().m_112272_(blockEntity, poseStack, buffer, packedLight, packedOverlay);
        } else {
            super.m_108829_(stack, context, poseStack, buffer, packedLight, packedOverlay);
        }
    }

}
