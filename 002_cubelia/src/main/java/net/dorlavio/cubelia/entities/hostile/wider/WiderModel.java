/*
 * Builds and animates the client-side mesh for Wider. createBodyLayer describes a part tree on a
 * 64 by 64 texture: root holds up and racine, up holds body and head, and head holds two jaws. The
 * constructor then looks those parts up by name in the baked tree. Each frame m_6973_ resets every
 * part and applies WiderAnimation.ATTACK from the entity's attackAnimationState, and m_7695_ draws
 * the whole tree through root.
 */
package net.dorlavio.cubelia.entities.hostile.wider;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WiderModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * Holds the child named "root", not the mesh root passed to the constructor. m_142109_ returns
	 * it, so both animation and rendering start here.
	 */
	private final ModelPart root;
	private final ModelPart up;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart lower_jaw;
	private final ModelPart upper_jaw;
	private final ModelPart racine;

	public WiderModel(ModelPart root) {
		// Each name must match one given in createBodyLayer, and each lookup starts from the part
		// found one step earlier. Renaming a part there means renaming it here too.
		this.root = root.m_171324_("root");
		this.up = this.root.m_171324_("up");
		this.body = this.up.m_171324_("body");
		this.head = this.up.m_171324_("head");
		this.lower_jaw = this.head.m_171324_("lower_jaw");
		this.upper_jaw = this.head.m_171324_("upper_jaw");
		// racine hangs off root, not up, so a pose applied to up moves body and head but leaves
		// racine where it is.
		this.racine = this.root.m_171324_("racine");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// root sits at offset (0, 7, -2) and up adds (0, 0, 0), so body and head are placed
		// relative to that same point.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 7.0F, -2.0F));

		PartDefinition up = root.m_171599_("up", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// body turns by 1.5708 on its second axis, a quarter turn in radians. Its children are
		// posed inside that turned frame, so their offsets are not in root's axes.
		PartDefinition body = up.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 28).m_171488_(-5.0F, 7.0F, -1.0F, 2.0F, 11.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 35).m_171488_(-4.0F, 11.0F, 1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 39).m_171488_(-4.0F, 9.0F, -3.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// The eight spines and two stalks are children of body, each a single box with its own
		// offset and rotation. r2 to r4 and tige_r1 tilt by 0.6109 on the third axis, and r7, r8
		// and tige_r2 by a full 1.5708.
		PartDefinition epine_r1 = body.m_171599_("epine_r1", CubeListBuilder.m_171558_().m_171514_(20, 41).m_171488_(-1.0F, -2.0F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 10.0F, 1.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition epine_r2 = body.m_171599_("epine_r2", CubeListBuilder.m_171558_().m_171514_(12, 42).m_171488_(-1.0F, -3.0F, -1.2F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 7.0F, -2.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition epine_r3 = body.m_171599_("epine_r3", CubeListBuilder.m_171558_().m_171514_(8, 42).m_171488_(-1.0F, -3.0F, -1.2F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition epine_r4 = body.m_171599_("epine_r4", CubeListBuilder.m_171558_().m_171514_(4, 42).m_171488_(-1.0F, -3.0F, -1.2F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 5.0F, 1.0F, 0.0F, -1.5708F, 0.6109F));

		PartDefinition epine_r5 = body.m_171599_("epine_r5", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-1.0F, -1.7F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 1.0F, 1.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition epine_r6 = body.m_171599_("epine_r6", CubeListBuilder.m_171558_().m_171514_(16, 41).m_171488_(-1.0F, -2.0F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, 12.0F, 1.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition epine_r7 = body.m_171599_("epine_r7", CubeListBuilder.m_171558_().m_171514_(36, 41).m_171488_(-0.7F, -1.5F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 3.0F, -2.0F, 0.0F, 0.0F, 1.5708F));

		PartDefinition epine_r8 = body.m_171599_("epine_r8", CubeListBuilder.m_171558_().m_171514_(32, 41).m_171488_(-0.7F, -1.5F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 3.0F, 2.0F, 0.0F, 0.0F, 1.5708F));

		PartDefinition tige_r1 = body.m_171599_("tige_r1", CubeListBuilder.m_171558_().m_171514_(24, 33).m_171488_(-0.8F, -6.4F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition tige_r2 = body.m_171599_("tige_r2", CubeListBuilder.m_171558_().m_171514_(32, 33).m_171488_(-0.7F, -5.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		// head is offset (-2, 17, 0) within up and gets the same quarter turn as body.
		PartDefinition head = up.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(5.0F, -22.0F, -5.0F, 0.0F, 14.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 17.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// The jaws pivot at (8, -15, 2) and (8, -15, 0) in head's frame, so their pivots differ
		// only by 2 on the third axis. Moving either pivot changes where any rotation applied to
		// that jaw hinges.
		PartDefinition lower_jaw = head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(32, 27).m_171488_(0.0F, 1.0F, -2.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 25).m_171488_(1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 27).m_171488_(0.0F, 1.0F, 2.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 23).m_171488_(1.0F, 1.0F, -2.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 0).m_171488_(-3.0F, 2.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, -15.0F, 2.0F));

		PartDefinition upper_jaw = head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-3.0F, -3.0F, 0.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 21).m_171488_(1.0F, -1.0F, 3.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 27).m_171488_(0.0F, -1.0F, 4.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 44).m_171488_(1.0F, -1.0F, 0.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 27).m_171488_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, -15.0F, 0.0F));

		// Reading the last three values of each box as extents, racine's first box spans -4 to 0
		// on x and -2 to 2 on z, centred at (-2, 0). The four flat plates sit around it, at x
		// -10.1 to -6.1 and 2.1 to 6.1, and at z -8.1 to -4.1 and 4.2 to 8.2. Each plate sits
		// roughly 2 units clear of the centre box.
		PartDefinition racine = root.m_171599_("racine", CubeListBuilder.m_171558_().m_171514_(24, 28).m_171488_(-4.0F, -1.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 9).m_171488_(-10.1F, -3.5F, -2.0F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 5).m_171488_(-4.0F, -3.4F, 4.2F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 13).m_171488_(-4.0F, -3.5F, -8.1F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 17).m_171488_(2.1F, -3.5F, -2.0F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 17.0F, 2.0F, 0.0F, 1.5708F, 0.0F));

		// cube_r1 to cube_r4 sit at (-1, ±1) and (-3, ±1), the corners around that (-2, 0) centre.
		// Their y turns of ±0.7854 and ±2.3562 are odd multiples of an eighth turn, so each faces
		// a different diagonal.
		PartDefinition cube_r1 = racine.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(24, 42).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -1.0F, 0.6981F, -0.7854F, 0.0F));

		PartDefinition cube_r2 = racine.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(28, 42).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 1.0F, 0.6981F, -2.3562F, 0.0F));

		PartDefinition cube_r3 = racine.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(24, 44).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.0F, 1.0F, 0.6981F, 2.3562F, 0.0F));

		PartDefinition cube_r4 = racine.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(40, 43).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.0F, -1.0F, 0.6981F, 0.7854F, 0.0F));

		// cube_r5 to cube_r8 share one y turn of -0.7854 and sit at (1, -2), (-5, -2), (-5, 4) and
		// (1, 4), the corners of a 6 by 6 square on x and z.
		PartDefinition cube_r5 = racine.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(40, 33).m_171488_(-1.7F, -1.3F, -1.7F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.0F, -2.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition cube_r6 = racine.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(40, 31).m_171488_(-1.7F, -1.3F, -1.7F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -1.0F, -2.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition cube_r7 = racine.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171488_(-1.7F, -1.3F, -1.7F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -1.0F, 4.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition cube_r8 = racine.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(30, 25).m_171488_(-1.7F, -1.3F, -1.7F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.0F, 4.0F, 0.0F, -0.7854F, 0.0F));

		// cube_r9 to cube_r12 sit at (0, 0), (-2, -2), (-4, 0) and (-2, 2), one on each side of
		// the (-2, 0) centre. The first three tilt by 0.7854 on a single axis, while cube_r12
		// combines three rotations.
		PartDefinition cube_r9 = racine.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(8, 34).m_171488_(-1.0F, -4.0F, -2.0F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition cube_r10 = racine.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(30, 21).m_171488_(-2.0F, -4.0F, 1.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, -2.0F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r11 = racine.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(40, 21).m_171488_(1.0F, -4.0F, -2.0F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r12 = racine.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(-1.0F, -4.0F, -2.0F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, 2.0F, -1.5708F, -0.7418F, 1.5708F));

		// Every texture offset pair above, up to (40, 43), is laid out within this 64 by 64 size,
		// so the image WiderRenderer supplies has to use the same layout.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part from m_171331_ gets m_233569_ before the animation step, so each frame starts
		// from the defined poses instead of adding to the previous frame's changes.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Only a Wider carries attackAnimationState, so other entities get the reset but no
		// animation. ageInTicks is the time the animation is sampled at.
		if(entity instanceof Wider wider){
			this.m_233381_(wider.attackAnimationState, WiderAnimation.ATTACK, ageInTicks);
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only root is drawn. Every other looked-up part is its descendant, so a part added
		// outside root in createBodyLayer would not be rendered.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}
}
