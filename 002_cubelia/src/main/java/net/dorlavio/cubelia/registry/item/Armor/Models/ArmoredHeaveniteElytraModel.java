package net.dorlavio.cubelia.registry.item.Armor.Models;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Wings of the armored heavenite elytra: the heavenite wings under their own layer, puffed out a
 * little more because this elytra is worn as a heavenite chestplate.
 */
public class ArmoredHeaveniteElytraModel<T extends LivingEntity> extends HeaveniteElytraModel<T> {
    /**
     * A layer of its own, so it can be baked from this class's createLayer with the larger
     * deformation.
     */
    public static final ModelLayerLocation WINGS_LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("cubelia", "armored_heavenite_elytra"), "wings");

    public ArmoredHeaveniteElytraModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createLayer() {
        // 1.25 against the plain wings' 1.0, so each face sits a further 0.25 units out.
        return createWings(new CubeDeformation(1.25F));
    }
}
