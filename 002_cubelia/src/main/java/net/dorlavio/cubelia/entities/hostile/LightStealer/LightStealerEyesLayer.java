/*
 * Client-only render layer for LightStealerModel entities. It hands the parent EyesLayer one
 * render type built from light_stealer_eyes.png, which the parent uses for its extra eyes pass.
 */
package net.dorlavio.cubelia.entities.hostile.LightStealer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LightStealerEyesLayer<T extends LivingEntity> extends EyesLayer<T, LightStealerModel<T>> {
    /**
     * Built once in a static field and shared by every layer instance.
     */
    private static final RenderType LIGHT_STEALER_EYES = RenderType.m_110488_(
            new ResourceLocation("cubelia", "textures/entity/hostile/light_stealer_eyes.png"));

    public LightStealerEyesLayer(RenderLayerParent<T, LightStealerModel<T>> pRenderer) {
        super(pRenderer);
    }

    @Override
    public RenderType m_5708_() {
        return LIGHT_STEALER_EYES;
    }
}
