package net.dorlavio.cubelia.registry.item.Armor.Models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Wings of the heavenite elytra, drawn by HeaveniteElytraLayer. They hang folded from the
 * shoulders, spread out while gliding and tuck in while crouching.
 */
public class HeaveniteElytraModel<T extends LivingEntity> extends HierarchicalModel<T> {
    public static final ModelLayerLocation WINGS_LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("cubelia", "heavenite_elytra"), "wings");

    /** Resting tilt of the wings: 15 degrees back (X) and out (Z). */
    private static final float REST_ANGLE = 0.2618F;

    private final ModelPart root;
    private final ModelPart left_wing;
    /**
     * Both names must match the parts created in createWings.
     */
    private final ModelPart right_wing;

    public HeaveniteElytraModel(ModelPart root) {
        this.root = root;
        this.left_wing = root.m_171324_("left_wing");
        this.right_wing = root.m_171324_("right_wing");
    }

    public static LayerDefinition createLayer() {
        return createWings(new CubeDeformation(1.0F));
    }

    /**
     * Two 10 by 20 by 2 wings hinged at the shoulders, each reaching across the back. The
     * deformation puffs them out so they clear the body and any chest armour.
     */
    protected static LayerDefinition createWings(CubeDeformation deformation) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The left box runs from x -10 to 0 about a pivot at x 5, and the right one from 0 to 10
        // about x -5, so each wing reaches across the back. Both read the same texture area at 22,
        // 0.
        partdefinition.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-10.0F, 0.0F, 0.0F, 10.0F, 20.0F, 2.0F, deformation), PartPose.m_171423_(5.0F, 0.0F, 0.0F, REST_ANGLE, 0.0F, -REST_ANGLE));
        partdefinition.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(0.0F, 0.0F, 0.0F, 10.0F, 20.0F, 2.0F, deformation), PartPose.m_171423_(-5.0F, 0.0F, 0.0F, REST_ANGLE, 0.0F, REST_ANGLE));

        // The texture must be 64 by 32 pixels for these offsets to land.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every part field is written on each call, so no pose carries over from the previous
        // frame.
        float xRot = REST_ANGLE;
        float zRot = -REST_ANGLE;
        float yRot = 0.0F;
        float y = 0.0F;

        // Gliding is checked first, so a glider who is also crouching keeps the gliding pose.
        if (entity.m_21255_()) {
            // Gliding: the flatter the flight, the wider the wings; a straight dive keeps them
            // folded.
            float spread = 1.0F;
            Vec3 motion = entity.m_20184_();
            if (motion.f_82480_ < 0.0D) {
                // The vertical part of the unit motion, raised to 1.5. Falling at 45 degrees, with
                // y about -0.707, gives a spread of about 0.41; straight down gives 0.
                spread = 1.0F - (float) Math.pow(-motion.m_82541_().f_82480_, 1.5D);
            }
            // Blends from the rest pose toward 20 degrees back and 90 degrees out. A spread of
            // 0.41 gives xRot of about 0.30 and zRot of about -0.80.
            xRot = spread * 0.3491F + (1.0F - spread) * xRot;
            zRot = spread * (-(float) Math.PI / 2.0F) + (1.0F - spread) * zRot;
        } else if (entity.m_6047_()) {
            // Crouching: lower by 3 units and folded in behind the bent back.
            xRot = 0.6981F;
            zRot = -(float) Math.PI / 4.0F;
            yRot = 0.0873F;
            y = 3.0F;
        }

        // The right wing mirrors the left one.
        this.left_wing.f_104201_ = y;
        this.left_wing.f_104203_ = xRot;
        this.left_wing.f_104204_ = yRot;
        this.left_wing.f_104205_ = zRot;
        this.right_wing.f_104201_ = y;
        this.right_wing.f_104203_ = xRot;
        // The Y and Z rotations flip sign for the right wing but X does not, so both wings tilt
        // back by the same amount.
        this.right_wing.f_104204_ = -yRot;
        this.right_wing.f_104205_ = -zRot;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Renders from the root, so both wings are drawn together.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
