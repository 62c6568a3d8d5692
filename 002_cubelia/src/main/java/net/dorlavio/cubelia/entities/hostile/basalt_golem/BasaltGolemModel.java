/*
 * Builds and animates the basalt golem model. createBodyLayer lays out one group "all" that holds
 * fixed boxes and two pivot groups, "arm" and "head". The constructor looks those named parts up
 * again from the baked root, so names in both places must match. Each frame, the animation setup
 * resets every part and then applies the golem's attack and floating animation states. Rendering
 * draws only "all", which carries every box as a child.
 */
package net.dorlavio.cubelia.entities.hostile.basalt_golem;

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
import net.minecraft.world.entity.Entity;

public class BasaltGolemModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart all;
	private final ModelPart arm;
	private final ModelPart head;

	/**
	 * root must be the part baked from this class's layer. "arm" and "head" are fetched from
	 * "all", not from root, because that is where createBodyLayer nests them.
	 */
	public BasaltGolemModel(ModelPart root) {
		this.all = root.m_171324_("all");
		this.arm = this.all.m_171324_("arm");
		this.head = this.all.m_171324_("head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// "all" is offset to y 24 in model units, and the two flat base boxes together span x from
		// -8 to 8. Every other part hangs off this group, so changing this pose moves the whole
		// golem.
		PartDefinition all = partdefinition.m_171599_("all", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(1.0F, -3.0F, -3.0F, 7.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 36).m_171488_(-8.0F, -3.0F, -3.0F, 8.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Rotations are in radians about Z. For example, -1.5272 is about -87.5 degrees, which
		// turns the 14-wide box nearly upright.
		all.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(34, 23).m_171488_(-6.5F, -1.5F, -2.0F, 14.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -27.0F, 0.0F, 0.0F, 0.0F, -1.5272F));

		all.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-8.0F, 0.5F, -2.0F, 19.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -10.0F, 0.0F, 0.0F, 0.0F, -1.6581F));

		all.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-18.0F, -4.0F, -2.0F, 19.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, -4.0F, 0.0F, 0.0F, 0.0F, 1.7453F));

		// arm and head hold no boxes themselves. Their rotated children carry the geometry, so an
		// animation can swing the whole group about its pivot, here (-2, -25, 0) for the arm.
		PartDefinition arm = all.m_171599_("arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, -25.0F, 0.0F));

		arm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(26, 45).m_171488_(12.0F, 4.0F, -2.0F, 5.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 5.0F, 0.0F, 0.0F, 0.0F, 1.8762F));

		arm.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(46, 10).m_171488_(12.0F, 4.0F, -2.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 45).m_171488_(10.0F, 4.0F, -5.0F, 8.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(46, 7).m_171488_(11.0F, 4.0F, -8.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 7.0F, 4.0F, 0.0F, 0.0F, 1.8762F));

		arm.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-9.0F, 3.0F, -2.0F, 29.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.8762F));

		PartDefinition head = all.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		head.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-8.0F, -3.0F, -6.0F, 10.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -41.0F, -4.0F, -0.0472F, 0.6499F, -1.4216F));

		// The texture offsets above assume a 128 by 128 image.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Resetting first makes each frame's animation start from the base pose instead of
		// building on the previous frame's result.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// Only BasaltGolem entities animate; any other entity keeps the base pose.
		if (entity instanceof BasaltGolem golem) {
			this.m_233381_(golem.attackAnimationState, BasaltGolemAnimation.ATTACK, ageInTicks);
            this.m_233381_(golem.floatingAnimationState, BasaltGolemAnimation.LOOP, ageInTicks);
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		all.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return all;
	}
}
