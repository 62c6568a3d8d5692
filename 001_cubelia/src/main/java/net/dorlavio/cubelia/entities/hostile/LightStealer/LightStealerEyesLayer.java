/*
 * Supplies the render type for the LightStealer's eyes, built from the mod's
 * light_stealer_eyes.png texture. The EyesLayer parent does the rest of the drawing and gets this
 * type from m_5708_.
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
     * Built once when the class loads and shared by every instance of the layer.
     */
    private static final RenderType ENDERMAN_EYES = RenderType.m_110488_(
            new ResourceLocation("cubelia", "textures/entity/hostile/light_stealer_eyes.png")
    );

    public LightStealerEyesLayer(RenderLayerParent<T, LightStealerModel<T>> renderer) {
        super(renderer);
    }

    public RenderType m_5708_() {
        return ENDERMAN_EYES;
    }
}
