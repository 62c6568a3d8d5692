/*
 * Draws TheCubeExtraEntity with a TheCubeExtraModel baked from THE_CUBE_EXTRA_LAYER, one fixed
 * texture and a shadow radius of 2. render halves the pose when the entity's check passes, then
 * hands off to the parent.
 */
package net.dorlavio.cubelia.entities.boss.the_cube.the_cube_extra;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.dorlavio.cubelia.entities.boss.the_cube.TheCubeExtraModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TheCubeExtraRenderer extends MobRenderer<TheCubeExtraEntity, TheCubeExtraModel<TheCubeExtraEntity>> {
    public TheCubeExtraRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new TheCubeExtraModel<>(pContext.m_174023_(CubeliaModelLayers.THE_CUBE_EXTRA_LAYER)), 2f);
    }

    @Override
    public ResourceLocation m_5478_(TheCubeExtraEntity pEntity) {
        // Every entity gets the same texture path.
        return new ResourceLocation("cubelia", "textures/entity/boss/the_cube_extra.png");
    }

    @Override
    public void m_7392_(TheCubeExtraEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The scale goes onto the pose stack before super draws, so the 0.5 factor on each axis
        // affects everything the parent draws next.
        if(pEntity.m_6162_()) {
            pMatrixStack.m_85841_(0.5f, 0.5f, 0.5f);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
