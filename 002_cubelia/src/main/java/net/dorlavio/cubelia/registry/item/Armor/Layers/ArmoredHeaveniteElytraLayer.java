package net.dorlavio.cubelia.registry.item.Armor.Layers;

import net.dorlavio.cubelia.registry.item.Armor.Models.ArmoredHeaveniteElytraModel;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws the armored heavenite elytra wings, with their own model and texture, when the chest
 * slot holds the armored heavenite elytra.
 */
public class ArmoredHeaveniteElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends HeaveniteElytraLayer<T, M> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cubelia", "textures/entity/elytra/armored_heavenite_elytra.png");

    public ArmoredHeaveniteElytraLayer(RenderLayerParent<?, ?> parent, EntityModelSet models) {
        // Its own model layer, item and texture, so this layer draws only for the armored elytra
        // and the plain layer only for the plain one. The model layer must be registered before
        // this is built.
        super(parent, new ArmoredHeaveniteElytraModel<>(models.m_171103_(ArmoredHeaveniteElytraModel.WINGS_LAYER_LOCATION)), CubeliaItems.ARMORED_HEAVENITE_ELYTRA, TEXTURE);
    }
}
