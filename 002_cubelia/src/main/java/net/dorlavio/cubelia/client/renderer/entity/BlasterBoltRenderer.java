/*
 * Draws the blaster bolt projectile as flat textured geometry instead of a model. The render
 * method turns the pose by the entity's yaw and pitch and emits one rectangle. It then applies a
 * further quarter turn and emits a second identical rectangle into the same consumer, before
 * handing off to the base renderer. The render type and the texture getter both use the same
 * TEXTURE location.
 */
package net.dorlavio.cubelia.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.dorlavio.cubelia.entities.projectiles.BlasterBoltEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class BlasterBoltRenderer extends EntityRenderer<BlasterBoltEntity> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cubelia", "textures/entity/throwable/blaster_bolt.png");

    public BlasterBoltRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(
            BlasterBoltEntity entity,
            float entityYaw,
            float partialTicks,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight
    ) {
        poseStack.m_85836_();

        // Align bolt to movement direction
        float yaw = entity.m_146908_();
        float pitch = entity.m_146909_();

        // The 90-degree offset is added to the entity's yaw value before rotating. Pitch is
        // applied afterwards about a different axis field, so the two rotations compose in that
        // order.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw + 90.0f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(pitch));

        VertexConsumer consumer =
                buffer.m_6299_(RenderType.m_110473_(TEXTURE));

        // Both rectangles go to the same consumer with the same corner data. Only the extra
        // quarter turn, which stays in effect for the second draw, sets them apart.
        renderQuad(poseStack, consumer);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0f));
        renderQuad(poseStack, consumer);

        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    /**
     * Emits one rectangle in the pose's local z = 0 plane, 1.0 long on x (-0.5 to 0.5) and 0.2
     * wide on y (-0.1 to 0.1), as four corners in order around the edge. UVs run from (0,1) at the
     * first corner to (0,0) at the last, so the whole texture spans the rectangle. Every vertex
     * gets opaque white colour, the same light value and the same normal.
     */
    private void renderQuad(PoseStack poseStack, VertexConsumer consumer) {
        PoseStack.Pose pose = poseStack.m_85850_();

        float length = 0.5f;
        float width = 0.1f;

        consumer.m_252986_(pose.m_252922_(), -length, -width, 0.0f)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(0.0f, 1.0f)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(pose.m_252943_(), 0.0f, 1.0f, 0.0f)
                .m_5752_();

        consumer.m_252986_(pose.m_252922_(), length, -width, 0.0f)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(1.0f, 1.0f)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(pose.m_252943_(), 0.0f, 1.0f, 0.0f)
                .m_5752_();

        consumer.m_252986_(pose.m_252922_(), length, width, 0.0f)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(1.0f, 0.0f)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(pose.m_252943_(), 0.0f, 1.0f, 0.0f)
                .m_5752_();

        consumer.m_252986_(pose.m_252922_(), -length, width, 0.0f)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(0.0f, 0.0f)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(pose.m_252943_(), 0.0f, 1.0f, 0.0f)
                .m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(BlasterBoltEntity entity) {
        return TEXTURE;
    }
}
