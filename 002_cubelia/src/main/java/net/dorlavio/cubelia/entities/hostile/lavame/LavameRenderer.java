/*
 * Draws Lavame with a LavameModel baked from LAVAME_LAYER, using a shadow radius of 0.5. All
 * Lavame entities share one fixed texture.
 */
package net.dorlavio.cubelia.entities.hostile.lavame;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LavameRenderer extends MobRenderer<Lavame, LavameModel<Lavame>> {
    public LavameRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new LavameModel<>(pContext.m_174023_(CubeliaModelLayers.LAVAME_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(Lavame pEntity) {
        // Builds a new ResourceLocation on every call, always pointing at the same texture path.
        return new ResourceLocation("cubelia", "textures/entity/hostile/lavame.png");
    }

    @Override
    public void m_7392_(Lavame pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                       MultiBufferSource pBuffer, int pPackedLight) {
        // Passes every argument unchanged to the MobRenderer implementation.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
