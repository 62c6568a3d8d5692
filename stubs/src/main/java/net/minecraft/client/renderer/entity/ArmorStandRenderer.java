// Stand-in for Minecraft's ArmorStandRenderer: the vanilla armour stand renderer, with a humanoid model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.ArmorStand;

public class ArmorStandRenderer extends LivingEntityRenderer<ArmorStand, HumanoidModel<ArmorStand>> {
    /**
     * Adds no layers, whereas Minecraft's adds armour, held item, elytra and head layers.
     */
    public ArmorStandRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171142_)), 0.0F);
    }

    @Override
    public ResourceLocation m_5478_(ArmorStand entity) {
        return new ResourceLocation("textures/entity/armorstand/wood.png");
    }
}
