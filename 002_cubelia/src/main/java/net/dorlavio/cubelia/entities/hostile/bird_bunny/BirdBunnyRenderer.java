/*
 * Renders the bird bunny with a BirdBunnyModel baked from CubeliaModelLayers.BIRD_BUNNY_LAYER and
 * one fixed texture, and leaves the drawing itself to MobRenderer.
 */
package net.dorlavio.cubelia.entities.hostile.bird_bunny;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BirdBunnyRenderer extends MobRenderer<BirdBunny, BirdBunnyModel<BirdBunny>> {
    public BirdBunnyRenderer(EntityRendererProvider.Context pContext) {
        // The model is built from whatever layer is registered under BIRD_BUNNY_LAYER, and the
        // 0.5f is MobRenderer's shadow radius.
        super(pContext, new BirdBunnyModel<>(pContext.m_174023_(CubeliaModelLayers.BIRD_BUNNY_LAYER)), 0.5f);
    }

    //get texture
    @Override
    public ResourceLocation m_5478_(BirdBunny pEntity) {
        // Every bird bunny gets the same texture under the cubelia namespace, and a new
        // ResourceLocation is made on each call.
        return new ResourceLocation("cubelia", "textures/entity/hostile/bird_bunny.png");
    }

    @Override
    public void m_7392_(BirdBunny pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Passes every argument to MobRenderer unchanged, so drawing behaves exactly as in the
        // superclass.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
