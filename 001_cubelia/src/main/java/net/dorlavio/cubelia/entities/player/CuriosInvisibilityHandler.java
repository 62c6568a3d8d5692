/*
 * Replaces every renderer in the Curios renderer map with a wrapper. The wrapper skips drawing an
 * entity's curios while the entity has effect f_19609_ with m_19564_ of at least 1. Otherwise it
 * passes every argument unchanged to the renderer it replaced. The map is read by reflection from
 * the registry's declared RENDERERS field and edited in place. Renderers added after a call are
 * not wrapped, and a second call wraps the wrappers again.
 */
package net.dorlavio.cubelia.entities.player;

import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class CuriosInvisibilityHandler {
    public static void wrapAllRenderers() {
        try {
            Field renderersField = CuriosRendererRegistry.class.getDeclaredField("RENDERERS");
            renderersField.setAccessible(true);
            // The static field is read with a null receiver. If the field is missing, it throws
            // and lands in the catch below before any entry is changed.
            Map<Object, ICurioRenderer> renderers = (Map<Object, ICurioRenderer>) renderersField.get(null);

            for (Map.Entry<Object, ICurioRenderer> entry : renderers.entrySet()) {
                ICurioRenderer original = entry.getValue();
                ICurioRenderer wrapped = new ICurioRenderer() {
                    public void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack,
                                       RenderLayerParent renderLayerParent, MultiBufferSource renderTypeBuffer,
                                       int light, float limbSwing, float limbSwingAmount, float partialTicks,
                                       float ageInTicks, float netHeadYaw, float headPitch) {

                        LivingEntity entity = slotContext.entity();
                        // With the effect at 0 from m_19564_, the curio still renders. Only 1 or
                        // more hides it.
                        if (entity.m_21023_(MobEffects.f_19609_) && entity.m_21124_(MobEffects.f_19609_).m_19564_() >= 1) {
                            return;
                        }

                        original.render(stack, slotContext, matrixStack, renderLayerParent, renderTypeBuffer,
                                        light, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                    }
                };
                // Writing through the entry during iteration keeps every key and the map's size
                // unchanged.
                entry.setValue(wrapped);
            }
        } catch (Exception e) {
            // A failure only prints the stack trace, and any entries already replaced stay
            // replaced.
            e.printStackTrace();
        }
    }
}
