package net.dorlavio.cubelia.entities.hostile.LightStealer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Enderman-shaped model: head, jaw ("hat"), body and four long limbs, all directly under the root.
 * It takes the vanilla enderman layer, which the renderer bakes, as well as its own layer, since
 * both have the same seven part names.
 */
@OnlyIn(Dist.CLIENT)
public class LightStealerModel<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * pi / 180, so 90 degrees of head yaw becomes about 1.571 radians.
     */
    private static final float DEG_TO_RAD = (float) Math.PI / 180.0F;

    /**
     * Set by the renderer before each frame: carrying holds both arms forward, creepy opens the
     * jaw.
     */
    public boolean carrying;
    public boolean creepy;

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart hat;
    private final ModelPart right_arm;
    private final ModelPart left_arm;
    private final ModelPart right_leg;
    private final ModelPart left_leg;

    public LightStealerModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.hat = root.m_171324_("hat");
        this.right_arm = root.m_171324_("right_arm");
        this.left_arm = root.m_171324_("left_arm");
        this.right_leg = root.m_171324_("right_leg");
        this.left_leg = root.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The head sits 13 units above the origin, which is itself 24 units above the feet, so
        // the top of the head is 45 units (2.8 blocks) up, just under the 2.9-block hitbox. The
        // hat is the same box shrunk by half a unit and serves as the lower jaw.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -13.0F, 0.0F));
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(-0.5F)), PartPose.m_171419_(0.0F, -13.0F, 0.0F));
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(32, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -14.0F, 0.0F));

        // All four limbs share one 2 by 30 by 2 strip of the texture; the legs reach 1 unit below
        // the feet line.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 30.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -12.0F, 0.0F));
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 30.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, -12.0F, 0.0F));
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -5.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -5.0F, 0.0F));

        // The 64 by 32 sheet holds the head at 0,0, the jaw at 0,16, the body at 32,16 and the
        // limb strip at 56,0.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every part returns to its baked pose first; without this, the 5-unit head lift below
        // would add up frame after frame.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        this.head.f_104204_ = netHeadYaw * DEG_TO_RAD;
        this.head.f_104203_ = headPitch * DEG_TO_RAD;

        // The long limbs swing at half a humanoid's amplitude, each arm against its leg, and never
        // more than 0.4 radians either way.
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        // Example: with a swing of 1, the arms get 0.5 and the legs 0.7, and both are clamped to
        // 0.4.
        this.right_arm.f_104203_ = limit(-swing * 0.5F);
        this.left_arm.f_104203_ = limit(swing * 0.5F);
        this.right_leg.f_104203_ = limit(swing * 0.7F);
        this.left_leg.f_104203_ = limit(-swing * 0.7F);

        // Set after the swing and outside the clamp, so carrying holds both arms at -0.5 and rolls
        // them 0.05 apart.
        if (this.carrying) {
            this.right_arm.f_104203_ = -0.5F;
            this.left_arm.f_104203_ = -0.5F;
            this.right_arm.f_104205_ = 0.05F;
            this.left_arm.f_104205_ = -0.05F;
        }

        // The jaw turns with the head; while creepy the head alone rises 5 units, opening the
        // mouth.
        this.hat.f_104203_ = this.head.f_104203_;
        this.hat.f_104204_ = this.head.f_104204_;
        if (this.creepy) {
            // Only the head's pivot moves, and the hat copied its angles above, so the jaw stays
            // put while the head rises.
            this.head.f_104201_ -= 5.0F;
        }
    }

    /**
     * Clamps to between -0.4 and 0.4: 0.7 becomes 0.4, and -0.1 stays.
     */
    private static float limit(float angle) {
        return Math.max(-0.4F, Math.min(0.4F, angle));
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The root holds all seven parts, body included, so one call draws them all.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
