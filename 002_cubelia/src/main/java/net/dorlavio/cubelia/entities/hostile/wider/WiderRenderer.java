/*
 * Draws Wider entities on the client with a WiderModel baked from CubeliaModelLayers.WIDER_LAYER,
 * a 0.5 shadow radius and one fixed texture. m_7392_ only delegates to the parent renderer.
 */
package net.dorlavio.cubelia.entities.hostile.wider;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WiderRenderer extends MobRenderer<Wider, WiderModel<Wider>> {

    public WiderRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new WiderModel<>(pContext.m_174023_(CubeliaModelLayers.WIDER_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(Wider pEntity) {
        // A new ResourceLocation is built on each call. The path resolves under the cubelia
        // namespace, and the image must fit the 64 by 64 layout the model declares.
        return new ResourceLocation("cubelia", "textures/entity/hostile/wider.png");
    }

    @Override
    public void m_7392_(Wider pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

}
