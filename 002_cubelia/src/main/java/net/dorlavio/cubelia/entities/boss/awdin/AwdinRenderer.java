/*
 * Draws the Awdin entity with AwdinModel. The renderer bakes the model from the registered
 * AWDIN_LAYER, uses a 0.5 shadow radius, and always picks one fixed texture. Its draw override
 * only delegates to the standard mob rendering path.
 */
package net.dorlavio.cubelia.entities.boss.awdin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AwdinRenderer extends MobRenderer<Awdin, AwdinModel<Awdin>> {

	public AwdinRenderer(EntityRendererProvider.Context pContext) {
		super(pContext, new AwdinModel<>(pContext.m_174023_(CubeliaModelLayers.AWDIN_LAYER)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(Awdin pEntity) {
		// A new ResourceLocation is built on every call and always points to the same file, so
		// every Awdin looks the same.
		return new ResourceLocation("cubelia", "textures/entity/boss/awdin.png");
	}

	@Override
	public void m_7392_(Awdin pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
					   MultiBufferSource pBuffer, int pPackedLight) {
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}
}
