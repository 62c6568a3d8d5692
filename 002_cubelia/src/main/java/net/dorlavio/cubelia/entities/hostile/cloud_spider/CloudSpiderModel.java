/*
 * Builds and animates the spider's part tree. createBodyLayer describes a tree rooted at body on a
 * 128 by 128 texture, and the constructor pulls the named parts back out of the root ModelPart in
 * the same nesting. Eight legs hang under right_legs and left_legs, each made of two child cubes,
 * and only the named parents are kept as fields. m_6973_ resets every part and then applies the
 * WALK animation from limb swing, and m_7695_ draws everything by rendering body, which m_142109_
 * also returns as the root.
 */
package net.dorlavio.cubelia.entities.hostile.cloud_spider;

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

public class CloudSpiderModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart legs;
	private final ModelPart right_legs;
	private final ModelPart leg_2;
	private final ModelPart leg_1;
	private final ModelPart leg_3;
	private final ModelPart leg_4;
	private final ModelPart left_legs;
	private final ModelPart leg_5;
	private final ModelPart leg_6;
	private final ModelPart leg_7;
	private final ModelPart leg_8;
	private final ModelPart torso;
	private final ModelPart but;

	/**
	 * Each name must match a string used in createBodyLayer, and each part is taken from its own
	 * parent, not from root: leg_5 is found under left_legs, which is under legs, which is under
	 * body. A part renamed or moved to another parent makes its lookup fail at that level.
	 */
	public CloudSpiderModel(ModelPart root) {
		this.body = root.m_171324_("body");
		this.head = this.body.m_171324_("head");
		this.legs = this.body.m_171324_("legs");
		this.right_legs = this.legs.m_171324_("right_legs");
		this.leg_2 = this.right_legs.m_171324_("leg_2");
		this.leg_1 = this.right_legs.m_171324_("leg_1");
		this.leg_3 = this.right_legs.m_171324_("leg_3");
		this.leg_4 = this.right_legs.m_171324_("leg_4");
		this.left_legs = this.legs.m_171324_("left_legs");
		this.leg_5 = this.left_legs.m_171324_("leg_5");
		this.leg_6 = this.left_legs.m_171324_("leg_6");
		this.leg_7 = this.left_legs.m_171324_("leg_7");
		this.leg_8 = this.left_legs.m_171324_("leg_8");
		this.torso = this.body.m_171324_("torso");
		this.but = this.body.m_171324_("but");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// body is offset to 1, 18, -1 and turned by 1.5708, a quarter turn (π/2); every other part
		// inherits this turn through the tree.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 18.0F, -1.0F, 0.0F, 1.5708F, 0.0F));
		body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171488_(-9.0F, -7.0F, -1.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(13.0F, -4.0F, -2.0F));
		// legs and the two side groups carry no cubes of their own; they only offset and turn
		// their children. For example, right_legs adds -2, 9, 20 to the legs offset of 1, -17,
		// -21, placing its legs at -1, -8, -1 relative to body.
		PartDefinition legs = body.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, -17.0F, -21.0F));
		PartDefinition right_legs = legs.m_171599_("right_legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 9.0F, 20.0F));
		// The four right legs differ only in a small offset along the first axis and a fan angle
		// of 0.5672, 0.1745, -0.2618 and -0.5672 (about 32.5, 10, -15 and -32.5 degrees), so they
		// spread apart.
		PartDefinition leg_2 = right_legs.m_171599_("leg_2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.5672F, 0.0F));
		// Every leg has the same two segments: a 27-long cube posed at 0, -9, -20 and a 22-long
		// cube at the leg's origin. Only the two ints of m_171514_ change between legs, choosing
		// where on the texture each segment's faces are read.
		leg_2.m_171599_("leg_p1_r1", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-26.0F, 0.0F, -0.5F, 27.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -20.0F, 1.5708F, -0.6109F, -1.5708F));
		leg_2.m_171599_("leg_p2_r1", CubeListBuilder.m_171558_().m_171514_(40, 58).m_171488_(-21.5F, 0.0F, -0.5F, 22.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, -1.0036F, 1.5708F));
		PartDefinition leg_1 = right_legs.m_171599_("leg_1", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.1745F, 0.0F));
		leg_1.m_171599_("leg_p1_r2", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-26.0F, 0.0F, -0.5F, 27.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -20.0F, 1.5708F, -0.6109F, -1.5708F));
		leg_1.m_171599_("leg_p2_r2", CubeListBuilder.m_171558_().m_171514_(52, 12).m_171488_(-21.5F, 0.0F, -0.5F, 22.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, -1.0036F, 1.5708F));
		PartDefinition leg_3 = right_legs.m_171599_("leg_3", CubeListBuilder.m_171558_(), PartPose.m_171423_(4.0F, 0.0F, 0.0F, 0.0F, -0.5672F, 0.0F));
		leg_3.m_171599_("leg_p1_r3", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(-26.0F, 0.0F, -0.5F, 27.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -20.0F, 1.5708F, -0.6109F, -1.5708F));
		leg_3.m_171599_("leg_p2_r3", CubeListBuilder.m_171558_().m_171514_(60, 18).m_171488_(-21.5F, 0.0F, -0.5F, 22.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, -1.0036F, 1.5708F));
		PartDefinition leg_4 = right_legs.m_171599_("leg_4", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.0F));
		leg_4.m_171599_("leg_p1_r4", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-26.0F, 0.0F, -0.5F, 27.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -20.0F, 1.5708F, -0.6109F, -1.5708F));
		leg_4.m_171599_("leg_p2_r4", CubeListBuilder.m_171558_().m_171514_(60, 24).m_171488_(-21.5F, 0.0F, -0.5F, 22.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, -1.0036F, 1.5708F));
		// left_legs adds 3.1416 (π), a half turn that the right side lacks, so the same four leg
		// shapes and fan angles face the other way on this side. Its offset of 27 instead of 20
		// moves the group along that axis.
		PartDefinition left_legs = legs.m_171599_("left_legs", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 9.0F, 27.0F, 0.0F, 3.1416F, 0.0F));
		PartDefinition leg_5 = left_legs.m_171599_("leg_5", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.5672F, 0.0F));
		leg_5.m_171599_("leg_p1_r5", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-26.0F, 0.0F, -0.5F, 27.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -20.0F, 1.5708F, -0.6109F, -1.5708F));
		leg_5.m_171599_("leg_p2_r5", CubeListBuilder.m_171558_().m_171514_(60, 30).m_171488_(-21.5F, 0.0F, -0.5F, 22.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, -1.0036F, 1.5708F));
		PartDefinition leg_6 = left_legs.m_171599_("leg_6", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.1745F, 0.0F));
		leg_6.m_171599_("leg_p1_r6", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-26.0F, 0.0F, -0.5F, 27.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -20.0F, 1.5708F, -0.6109F, -1.5708F));
		leg_6.m_171599_("leg_p2_r6", CubeListBuilder.m_171558_().m_171514_(60, 36).m_171488_(-21.5F, 0.0F, -0.5F, 22.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, -1.0036F, 1.5708F));
		PartDefinition leg_7 = left_legs.m_171599_("leg_7", CubeListBuilder.m_171558_(), PartPose.m_171423_(4.0F, 0.0F, 0.0F, 0.0F, -0.5672F, 0.0F));
		leg_7.m_171599_("leg_p1_r7", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-26.0F, 0.0F, -0.5F, 27.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -20.0F, 1.5708F, -0.6109F, -1.5708F));
		leg_7.m_171599_("leg_p2_r7", CubeListBuilder.m_171558_().m_171514_(60, 42).m_171488_(-21.5F, 0.0F, -0.5F, 22.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, -1.0036F, 1.5708F));
		PartDefinition leg_8 = left_legs.m_171599_("leg_8", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.0F));
		leg_8.m_171599_("leg_p1_r8", CubeListBuilder.m_171558_().m_171514_(52, 6).m_171488_(-26.0F, 0.0F, -0.5F, 27.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -20.0F, 1.5708F, -0.6109F, -1.5708F));
		leg_8.m_171599_("leg_p2_r8", CubeListBuilder.m_171558_().m_171514_(60, 48).m_171488_(-21.5F, 0.0F, -0.5F, 22.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, -1.0036F, 1.5708F));
		// torso shares head's offset of 13, -4, -2, while but sits at body's origin with the
		// largest cube, 14 by 10 by 12.
		body.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(40, 64).m_171488_(-17.0F, -6.0F, 0.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(13.0F, -4.0F, -2.0F));
		body.m_171599_("but", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-18.0F, -11.0F, -4.0F, 14.0F, 10.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Every m_171514_ coordinate above must fit this 128 by 128 texture. For example, the
		// head's 10 by 10 by 10 box at 0, 58 needs 40 by 20 texels, reaching 40, 78.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part from the root is reset before the animation, so each call builds the walk
		// pose on the defined pose instead of adding to the previous one.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.m_267799_(CloudSpiderAnimation.WALK, limbSwing, limbSwingAmount, 10.0f, 2.5f);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
		// Rendering body draws the whole tree, since every other part descends from it; light,
		// overlay and color values pass through unchanged.
		body.m_104306_(poseStack, vertexConsumer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
	}

	/**
	 * Returning body as the root is what lets m_6973_ reach and reset every part.
	 */
	@Override
	public ModelPart m_142109_() {
		return this.body;
	}
}
