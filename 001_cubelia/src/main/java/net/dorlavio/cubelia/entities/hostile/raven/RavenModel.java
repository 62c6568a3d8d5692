/*
 * Client model for the raven. createBodyLayer builds the part tree in a 128 by 128 texture, and
 * the constructor looks up the same names in the baked root. m_6973_ runs m_233569_ on every part
 * and then applies the FLYING and ATTACK animations from the raven's two AnimationStates. m_7695_
 * draws the five top-level parts one by one instead of the root.
 */
package net.dorlavio.cubelia.entities.hostile.raven;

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

public class RavenModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;
	private final ModelPart corpse;
	private final ModelPart wings;
	private final ModelPart left;
	private final ModelPart right;
	private final ModelPart head;
	private final ModelPart bec;
	private final ModelPart bas;
	private final ModelPart haut;
	private final ModelPart butt;
	private final ModelPart pattes;

	/**
	 * Every name looked up here has to exist at the same place in the tree that createBodyLayer
	 * builds.
	 */
	public RavenModel(ModelPart root) {
		this.root = root;
		this.corpse = root.m_171324_("corpse");
		this.wings = root.m_171324_("wings");
		this.left = wings.m_171324_("left");
		this.right = wings.m_171324_("right");
		this.head = root.m_171324_("head");
		this.bec = head.m_171324_("bec");
		this.bas = bec.m_171324_("bas");
		this.haut = bec.m_171324_("haut");
		this.butt = root.m_171324_("butt");
		this.pattes = root.m_171324_("pattes");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body cube 10 by 6 by 16, pivoted at y 19 and tilted -0.1309 rad (about -7.5°) around X.
		partdefinition.m_171599_("corpse", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -8.0F, -11.0F, 10.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 19.0F, 0.0F, -0.1309F, 0.0F, 0.0F));

		// Groups without cubes act only as pivots; the cubes sit on their children.
		PartDefinition wings = partdefinition.m_171599_("wings", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		// Both wing groups share the pivot (21, -15, -7).
		PartDefinition left = wings.m_171599_("left", CubeListBuilder.m_171558_(), PartPose.m_171419_(21.0F, -15.0F, -7.0F));

		left.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-17.0F, -2.0F, -1.0F, 18.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		// The right wing's cube is moved by (-28, 9, 0) in its child pose and rolled +0.2618 rad,
		// against the left's -0.2618 (±15°).
		PartDefinition right = wings.m_171599_("right", CubeListBuilder.m_171558_(), PartPose.m_171419_(21.0F, -15.0F, -7.0F));

		right.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-17.0F, -7.0F, -1.0F, 18.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-28.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-3.0F, -14.0F, -16.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		// The pivot (y -9, z -16) lies on the head cube's lower front edge, since that cube spans
		// y -14 to -9 and z -16 to -10.
		PartDefinition bec = head.m_171599_("bec", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -9.0F, -16.0F));

		bec.m_171599_("bas", CubeListBuilder.m_171558_().m_171514_(52, 16).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		bec.m_171599_("haut", CubeListBuilder.m_171558_().m_171514_(52, 11).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		partdefinition.m_171599_("butt", CubeListBuilder.m_171558_().m_171514_(30, 48).m_171488_(-4.0F, -9.0F, 5.0F, 8.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 48).m_171488_(-5.0F, -8.0F, 11.0F, 10.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		PartDefinition pattes = partdefinition.m_171599_("pattes", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		// Child rotations of 2.0508 rad (about 117.5°) here and 0.4363 rad (about 25°) below are
		// set on the X axis.
		pattes.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(18, 55).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 55).m_171488_(-5.0F, 0.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -2.0F, 1.0F, 2.0508F, 0.0F, 0.0F));

		pattes.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(6, 55).m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(3.0F, -2.0F, 0.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -5.0F, 3.0F, 0.4363F, 0.0F, 0.0F));

		// Every texture offset used above, such as (52, 16) or (30, 48), falls inside this 128 by
		// 128 size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Runs on every part below the root before the animations are applied, so each call starts
		// from the same part state.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// Entities that are not AwdinRaven get only the reset above.
		if (entity instanceof AwdinRaven raven) {
			this.m_233381_(raven.flyingAnimationState, RavenAnimation.FLYING, ageInTicks);
			this.m_233381_(raven.attackAnimationState, RavenAnimation.ATTACK, ageInTicks);
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing a part also draws its children, but the root is never drawn, so a new top-level
		// part added in createBodyLayer must also be listed here.
		corpse.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wings.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		butt.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		pattes.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}
}
