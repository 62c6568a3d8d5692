package net.dorlavio.cubelia.entities.hostile.valkytie_archer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Winged humanoid archer. The wings flap from the entity's wing state, the bow arms come up
 * along the line of sight while it aims, and the bow arm sinks back to rest after a shot.
 */
public class ValkyrieArcherModel<T extends Entity> extends HierarchicalModel<T> {
    /**
     * The yaw and pitch passed in are in degrees, and the part angles are in radians.
     */
    private static final float DEG_TO_RAD = (float) Math.PI / 180.0F;

    /**
     * One-second looping flap: each wing sweeps 25 degrees further back and returns. Both start
     * and end at zero, so the loop has no jump.
     */
    private static final AnimationDefinition WINGS = AnimationDefinition.Builder.m_232275_(1.0f)
            .m_232274_()
            .m_232279_("left_wing",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5f, KeyframeAnimations.m_253186_(0.0f, -25.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("right_wing",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5f, KeyframeAnimations.m_253186_(0.0f, 25.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232282_();

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart right_arm;
    private final ModelPart left_arm;
    private final ModelPart right_leg;
    private final ModelPart left_leg;

    public ValkyrieArcherModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.right_arm = root.m_171324_("right_arm");
        this.left_arm = root.m_171324_("left_arm");
        this.right_leg = root.m_171324_("right_leg");
        this.left_leg = root.m_171324_("left_leg");
    }

    /**
     * Player-sized humanoid on a 64 by 64 texture, laid out like a player skin, with two flat
     * 12 by 16 wings on the back in the free band at v 32.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Only the body is kept as a local, because the wings are added as its children. The
        // constructor keeps no field for it.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The wings hinge at the shoulder blades, on the back face of the body, and rest turned 30
        // degrees (0.5236 radians) backwards about Y.
        body.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(24, 32).m_171488_(0.0F, -2.0F, 0.0F, 12.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 2.0F, 2.0F, 0.0F, -0.5236F, 0.0F));
        // Mirror of the left wing: the pivot is at x -2, the box grows towards -12, and the rest
        // turn has the opposite sign.
        body.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-12.0F, -2.0F, 0.0F, 12.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, 2.0F, 0.0F, 0.5236F, 0.0F));

        // The right arm's box starts at -3 and the left's at -1. With pivots at x -5 and 5, each
        // arm spans 4 outward from x -4 or 4, flush with the 8-wide body.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // The hips are at y 12, where the body box ends. At x ±1.9 the two 4-wide legs overlap by
        // 0.2 in the middle.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // A 64 by 64 sheet. The wings use the band from v 32, and the left arm and leg use v 48.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This goes over every part before any angle is set below, so it must stay first.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        this.head.f_104204_ = netHeadYaw * DEG_TO_RAD;
        this.head.f_104203_ = headPitch * DEG_TO_RAD;

        // Walking: the legs swing against each other and each arm against its leg.
        float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // A stride repeats every 2π / 0.6662, about 9.4 units of limb swing. At limbSwingAmount 1
        // the legs reach ±1.4 radians and the arms ±0.7.
        this.right_leg.f_104203_ = swing;
        this.left_leg.f_104203_ = -swing;
        this.right_arm.f_104203_ = -swing * 0.5F;
        this.left_arm.f_104203_ = swing * 0.5F;

        // Both branches below overwrite the walking arm angles set above. Aiming takes priority
        // over the after-shot pose.
        if (entity instanceof ValkyrieArcher archer) {
            // After a shot, 10 ticks left puts the bow arm at -π/2 and 5 ticks at -π/4, and it
            // reaches 0 as the count runs out. A count above 10 would raise it past level.
            if (archer.isAiming()) {
                // Both arms straight out along the gaze, the drawing arm pulled in across the chest.
                this.right_arm.f_104203_ = -(float) Math.PI / 2.0F + this.head.f_104203_;
                // The yaw offsets, -0.1 here and 0.5 on the left arm, are in radians, about 6 and
                // 29 degrees.
                this.right_arm.f_104204_ = -0.1F + this.head.f_104204_;
                this.left_arm.f_104203_ = -(float) Math.PI / 2.0F + this.head.f_104203_;
                this.left_arm.f_104204_ = 0.5F + this.head.f_104204_;
            } else if (archer.getAttackTicks() > 0) {
                // After the shot the bow arm sinks back to rest over the ten attack ticks.
                this.right_arm.f_104203_ = -(float) Math.PI / 2.0F * archer.getAttackTicks() / 10.0F;
            }

            // Applied after the arm angles. The clip names only the two wings, so the arms and
            // head keep the angles set above.
            this.m_233381_(archer.wingsAnimationState, WINGS, ageInTicks);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing from the root renders every part, including the wings under "body".
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * The baked root, so the wing channels find "left_wing" and "right_wing" under "body".
     */
    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
