/*
 * Renders the LightStealer mob with its model, a shadow radius of 0.5 and two extra layers, the
 * eyes and the carried block. Before each draw, the entity's carried block and creepy state are
 * copied into flags on the model. While the entity is creepy, the render offset also gets a small
 * random jitter on x and z.
 */
package net.dorlavio.cubelia.entities.hostile.LightStealer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LightStealerRenderer extends MobRenderer<LightStealer, LightStealerModel<LightStealer>> {
   private static final ResourceLocation ENDERMAN_LOCATION = new ResourceLocation("cubelia", "textures/entity/hostile/light_stealer.png");
   /**
    * One random source per renderer, sampled on each frame that the entity is creepy.
    */
   private final RandomSource random = RandomSource.m_216327_();

   public LightStealerRenderer(EntityRendererProvider.Context pContext) {
      super(pContext, new LightStealerModel<LightStealer>(pContext.m_174023_(ModelLayers.f_171142_)), 0.5F);
      this.m_115326_(new LightStealerEyesLayer<>(this));
      // The layers are added after the eyes layer, in this order.
      this.m_115326_(new LightStealerAngryCarriedBlockLayer(this, pContext.m_234597_()));
   }

   public void m_7392_(LightStealer pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
      BlockState blockstate = pEntity.getCarriedBlock();
      LightStealerModel<LightStealer> endermanmodel = this.m_7200_();
      // These flags must be set before the parent call, because that call draws the model that
      // reads them.
      endermanmodel.carrying = blockstate != null;
      endermanmodel.creepy = pEntity.isCreepy();
      super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
   }

   public Vec3 m_7860_(LightStealer pEntity, float pPartialTicks) {
      if (pEntity.isCreepy()) {
         // Each of x and z takes a random sample times 0.02, so a sample of 1.5 shifts that axis
         // by 0.03, and y always stays 0.
         double spread = 0.02D;
         return new Vec3(random.m_188583_() * spread, 0, random.m_188583_() * spread);
      }
      return super.m_7860_(pEntity, pPartialTicks);
   }

   public ResourceLocation m_5478_(LightStealer pEntity) {
      return ENDERMAN_LOCATION;
   }
}
