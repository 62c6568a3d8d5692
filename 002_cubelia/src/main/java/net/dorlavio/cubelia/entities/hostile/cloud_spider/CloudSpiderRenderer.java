/*
 * Draws the spider with a CloudSpiderModel built from CubeliaModelLayers.CLOUD_SPIDER_LAYER and
 * one fixed texture.
 */
package net.dorlavio.cubelia.entities.hostile.cloud_spider;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CloudSpiderRenderer extends MobRenderer<CloudSpider, CloudSpiderModel<CloudSpider>> {
    public CloudSpiderRenderer(EntityRendererProvider.Context pContext) {
        // 0.5f is the shadow radius given to MobRenderer; the model is created once per renderer
        // from the layer in pContext.
        super(pContext, new CloudSpiderModel<>(pContext.m_174023_(CubeliaModelLayers.CLOUD_SPIDER_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CloudSpider pEntity) {
        // Builds a new ResourceLocation on each call, always pointing at the same file in the
        // cubelia namespace.
        return new ResourceLocation("cubelia", "textures/entity/hostile/cloud_spider.png");
    }

    @Override
    public void m_7392_(CloudSpider pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
