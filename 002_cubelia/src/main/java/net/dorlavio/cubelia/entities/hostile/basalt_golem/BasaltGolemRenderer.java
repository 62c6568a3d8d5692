/*
 * Draws basalt golems with a BasaltGolemModel baked from CubeliaModelLayers.BASALT_GOLEM_LAYER, a
 * single fixed texture and a 0.5 shadow radius. The render override adds nothing to MobRenderer's
 * drawing.
 */
package net.dorlavio.cubelia.entities.hostile.basalt_golem;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BasaltGolemRenderer extends MobRenderer<BasaltGolem, BasaltGolemModel<BasaltGolem>> {
    public BasaltGolemRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new BasaltGolemModel<>(pContext
                .m_174023_(CubeliaModelLayers.BASALT_GOLEM_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BasaltGolem pEntity) {
        // Every golem gets this same texture, resolved in the "cubelia" namespace.
        return new ResourceLocation("cubelia", "textures/entity/hostile/basalt_golem.png");
    }

    @Override
    public void m_7392_(BasaltGolem pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
