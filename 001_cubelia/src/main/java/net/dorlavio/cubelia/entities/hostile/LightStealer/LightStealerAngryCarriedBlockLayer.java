/*
 * Draws the block state a LightStealer is carrying as an extra layer over its model. If
 * getCarriedBlock returns null, it draws nothing. The pose stack calls at the start and end
 * bracket a fixed run of offsets, turns and a scale, so those changes apply only to this block
 * draw.
 */
package net.dorlavio.cubelia.entities.hostile.LightStealer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LightStealerAngryCarriedBlockLayer extends RenderLayer<LightStealer, LightStealerModel<LightStealer>> {
   /**
    * Comes from the renderer's context and is used only to draw the carried block.
    */
   private final BlockRenderDispatcher blockRenderer;

   public LightStealerAngryCarriedBlockLayer(RenderLayerParent<LightStealer, LightStealerModel<LightStealer>> pRenderer, BlockRenderDispatcher pBlockRenderer) {
      super(pRenderer);
      this.blockRenderer = pBlockRenderer;
   }

   public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, LightStealer pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
      BlockState blockstate = pLivingEntity.getCarriedBlock();
      if (blockstate != null) {
         pPoseStack.m_85836_();
         // Each step here acts on top of the ones before it, so reordering these constants moves
         // or turns the block differently relative to the model.
         pPoseStack.m_252880_(0.0F, 0.6875F, -0.75F);
         pPoseStack.m_252781_(Axis.f_252529_.m_252977_(20.0F));
         pPoseStack.m_252781_(Axis.f_252436_.m_252977_(45.0F));
         pPoseStack.m_252880_(0.25F, 0.1875F, 0.25F);
         float scale = 0.5F;
         pPoseStack.m_85841_(-0.5F, -0.5F, 0.5F);
         pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
         // The block gets the packed light value passed into the layer, so it is lit with the same
         // value as the mob.
         this.blockRenderer.m_110912_(blockstate, pPoseStack, pBuffer, pPackedLight, OverlayTexture.f_118083_);
         // Must match the call at the start of the branch. Otherwise the transforms above would
         // carry into layers drawn after this one.
         pPoseStack.m_85849_();
      }

   }
}
