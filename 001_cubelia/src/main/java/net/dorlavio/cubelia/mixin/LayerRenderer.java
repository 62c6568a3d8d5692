/*
 * A client-side render hook that turns stronger invisibility into no rendering at all, while
 * amplifier 0 keeps the vanilla look.
 */
package net.dorlavio.cubelia.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public abstract class LayerRenderer<T extends LivingEntity, M> {

	
	// Skips rendering entirely when the entity's invisibility amplifier is 1 or higher
	@Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void renderInvisibility(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CallbackInfo ci) {
        // m_21023_ is tested first, so the && keeps m_21124_(...).m_19564_() from running on
        // entities without the effect. Amplifier 0 falls through to vanilla rendering; amplifier 1
        // or more cancels the call.
        if (entity.m_21023_(MobEffects.f_19609_) && entity.m_21124_(MobEffects.f_19609_).m_19564_() >= 1) {
            ci.cancel();
        }
    }

}
