/*
 * Draws ValkyrieArcher with a ValkyrieArcherModel baked from VALKYRIE_ARCHER_LAYER, using a shadow
 * radius of 0.5. Every entity of this kind uses the same texture.
 */
package net.dorlavio.cubelia.entities.hostile.valkytie_archer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ValkyrieArcherRenderer extends MobRenderer<ValkyrieArcher, ValkyrieArcherModel<ValkyrieArcher>> {
    public ValkyrieArcherRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ValkyrieArcherModel<>(pContext.m_174023_(CubeliaModelLayers.VALKYRIE_ARCHER_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ValkyrieArcher pEntity) {
        // Returns a new ResourceLocation on each call, always naming the same texture in the
        // cubelia namespace.
        return new ResourceLocation("cubelia", "textures/entity/hostile/valkyrie.png");
    }

    @Override
    public void m_7392_(ValkyrieArcher pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                       MultiBufferSource pBuffer, int pPackedLight) {
        // Forwards all arguments unchanged to the MobRenderer implementation.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
