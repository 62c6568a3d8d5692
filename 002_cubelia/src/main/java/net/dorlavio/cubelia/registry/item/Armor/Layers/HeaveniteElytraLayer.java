package net.dorlavio.cubelia.registry.item.Armor.Layers;

import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.dorlavio.cubelia.registry.item.Armor.Models.HeaveniteElytraModel;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

/**
 * Draws the heavenite elytra wings on the back of an entity whose chest slot holds the heavenite
 * elytra; the vanilla elytra layer only draws for the vanilla elytra.
 */
public class HeaveniteElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /**
     * Used only by the public constructor; the armored layer passes its own texture.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cubelia", "textures/entity/elytra/heavenite_elytra.png");

    private final HeaveniteElytraModel<T> wings;
    /**
     * Kept as a supplier and resolved on each render, so the item is looked up at draw time, not
     * when the layer is built.
     */
    private final Supplier<Item> item;
    private final ResourceLocation texture;

    /**
     * Takes any renderer, because the player renderers are handed out with wildcard types; the
     * layer never reads the parent model, so viewing it with this layer's types is safe.
     */
    public HeaveniteElytraLayer(RenderLayerParent<?, ?> parent, EntityModelSet models) {
        this(parent, new HeaveniteElytraModel<>(models.m_171103_(HeaveniteElytraModel.WINGS_LAYER_LOCATION)), CubeliaItems.HEAVENITE_ELYTRA, TEXTURE);
    }

    @SuppressWarnings("unchecked")
    protected HeaveniteElytraLayer(RenderLayerParent<?, ?> parent, HeaveniteElytraModel<T> wings, Supplier<Item> item, ResourceLocation texture) {
        super((RenderLayerParent<T, M>) parent);
        this.wings = wings;
        this.item = item;
        this.texture = texture;
    }

    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Nothing is drawn unless the chest stack holds exactly this item, so the armored and
        // plain elytras never match each other's layer.
        if (!pLivingEntity.m_6844_(EquipmentSlot.CHEST).m_150930_(this.item.get())) {
            return;
        }

        // Two model units back, so the wings hang behind the body; the pop undoes it for the
        // layers drawn after this one.
        pPoseStack.m_85836_();
        pPoseStack.m_252880_(0.0F, 0.0F, 0.125F);
        // The pose is set every frame from this entity, because one model instance serves every
        // entity this layer draws.
        this.wings.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
        VertexConsumer consumer = pBuffer.m_6299_(RenderType.m_110473_(this.texture));
        // Untinted: every colour channel and alpha at 1.0, with the default overlay.
        this.wings.m_7695_(pPoseStack, consumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pPoseStack.m_85849_();
    }
}
