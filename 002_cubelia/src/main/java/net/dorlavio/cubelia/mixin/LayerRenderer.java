/*
 * Hides living entities flagged in CubeliaInvisData by cancelling LivingEntityRenderer.render at
 * its start, so nothing in that method runs for them.
 */
package net.dorlavio.cubelia.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dorlavio.cubelia.server.CubeliaInvisData;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public abstract class LayerRenderer<T extends LivingEntity, M> {

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void renderInvisibility(T entity, float entityYaw, float partialTicks,
                                    PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                                    CallbackInfo ci) {
        // Checked on every render call per entity UUID, so once the flag is cleared the entity
        // draws again on the next frame.
        if (CubeliaInvisData.get(entity.m_20148_())) {
            ci.cancel();
        }
    }
}
