/*
 * Client renderer that draws AwdinRaven with a RavenModel baked from RAVEN_LAYER, a shadow radius
 * of 0.5 and a single fixed texture in the cubelia namespace; its render override only calls
 * MobRenderer.
 */
package net.dorlavio.cubelia.entities.hostile.raven;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RavenRenderer extends MobRenderer<AwdinRaven, RavenModel<AwdinRaven>> {


    public RavenRenderer(EntityRendererProvider.Context pContext) {
        // RAVEN_LAYER must be registered with RavenModel.createBodyLayer, or the model constructor
        // cannot find its parts.
        super(pContext, new RavenModel<>(pContext.m_174023_(CubeliaModelLayers.RAVEN_LAYER)), 0.5f);
    }


    @Override
    public ResourceLocation m_5478_(AwdinRaven pEntity) {
        return new ResourceLocation("cubelia", "textures/entity/hostile/raven.png");
    }

    @Override
    public void m_7392_(AwdinRaven pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
