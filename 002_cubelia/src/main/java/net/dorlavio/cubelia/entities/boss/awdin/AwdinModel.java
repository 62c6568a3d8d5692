/*
 * Declares the geometry of a large multi-part model and draws it as one unit. createBodyLayer
 * builds a tree of named parts on a 512 by 512 texture sheet. Each part has texture offsets, box
 * sizes and a pivot offset added to its parent's. The constructor receives the baked tree and
 * keeps a reference to each named part. The animation hook is empty, so every frame uses the
 * declared poses, and rendering draws "root", which carries every other part with it. The layer
 * must be registered and baked under the same part names before the constructor runs.
 */
package net.dorlavio.cubelia.entities.boss.awdin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * The type bound is only Entity, so the model reads nothing entity-specific. The fields hold
 * direct references to parts so they can be posed without repeated lookups by name.
 */
public class AwdinModel<T extends Entity> extends EntityModel<T> {
	/**
	 * The only part drawn directly; all other parts are its descendants.
	 */
	private final ModelPart root;
	private final ModelPart right_legs;
	private final ModelPart pied;
	private final ModelPart genou;
	private final ModelPart jambe;
	private final ModelPart left_legs;
	private final ModelPart pied2;
	private final ModelPart genou2;
	private final ModelPart jambe2;
	private final ModelPart body;
	private final ModelPart ventre;
	private final ModelPart torse;
	private final ModelPart ceinture;
	private final ModelPart drap;
	private final ModelPart right_arm;
	private final ModelPart avant_br;
	private final ModelPart bracelet;
	private final ModelPart bras;
	private final ModelPart left_arm;
	private final ModelPart avant_bras;
	private final ModelPart bracelet2;
	private final ModelPart bras2;
	private final ModelPart head;
	private final ModelPart tete;
	private final ModelPart helmet;
	private final ModelPart cape;
	private final ModelPart weapon;

	/**
	 * Each lookup uses the parent declared in createBodyLayer, so drap is taken from ceinture and
	 * helmet from tete. Renaming or moving a part in the layer means changing the matching lookup
	 * here as well.
	 */
	public AwdinModel(ModelPart root) {
		// The argument is the mesh's top-level part, and "root" is a child declared beneath it, so
		// every field below sits at least one level down.
		this.root = root.m_171324_("root");
		this.right_legs = this.root.m_171324_("right_legs");
		this.pied = right_legs.m_171324_("pied");
		this.genou = right_legs.m_171324_("genou");
		this.jambe = right_legs.m_171324_("jambe");
		this.left_legs = this.root.m_171324_("left_legs");
		this.pied2 = left_legs.m_171324_("pied2");
		this.genou2 = left_legs.m_171324_("genou2");
		this.jambe2 = left_legs.m_171324_("jambe2");
		this.body = this.root.m_171324_("body");
		this.ventre = body.m_171324_("ventre");
		this.torse = body.m_171324_("torse");
		this.ceinture = body.m_171324_("ceinture");
		this.drap = ceinture.m_171324_("drap");
		this.right_arm = this.root.m_171324_("right_arm");
		this.avant_br = right_arm.m_171324_("avant_br");
		this.bracelet = right_arm.m_171324_("bracelet");
		this.bras = right_arm.m_171324_("bras");
		this.left_arm = this.root.m_171324_("left_arm");
		this.avant_bras = left_arm.m_171324_("avant_bras");
		this.bracelet2 = left_arm.m_171324_("bracelet2");
		this.bras2 = left_arm.m_171324_("bras2");
		this.head = this.root.m_171324_("head");
		this.tete = head.m_171324_("tete");
		this.helmet = tete.m_171324_("helmet");
		this.cape = this.root.m_171324_("cape");
		this.weapon = this.root.m_171324_("weapon");
	}

	/**
	 * Coordinates are in model units with negative y going up. For example, torse at y -96 inside
	 * root at y 24, with a box spanning -32..0, covers y -104..-72 in the mesh.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// This offset is added to every descendant's pivot, so moving the whole model means
		// changing only these three numbers.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, -2.0F));

		// The grouping parts have empty cube lists and zero offsets. A rotation set on them would
		// move all of their children together around the root pivot.
		PartDefinition right_legs = root.m_171599_("right_legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The z offset -21 pulls the box back: 15 - 21 = -6, so the foot spans z -6..10 in the
		// legs group.
		right_legs.m_171599_("pied", CubeListBuilder.m_171558_().m_171514_(204, 228).m_171488_(-15.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 0.0F, -21.0F));

		right_legs.m_171599_("genou", CubeListBuilder.m_171558_().m_171514_(12, 289).m_171488_(-16.0F, -40.0F, 14.0F, 19.0F, 16.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 0.0F, -21.0F));

		// The box matches pied's box, and the y offset of -32 stacks it on top: pied spans y
		// -32..0, and jambe spans -64..-32.
		right_legs.m_171599_("jambe", CubeListBuilder.m_171558_().m_171514_(234, 93).m_171488_(-15.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -32.0F, -21.0F));

		PartDefinition left_legs = root.m_171599_("left_legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		left_legs.m_171599_("pied2", CubeListBuilder.m_171558_().m_171514_(12, 240).m_171488_(-15.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(18.0F, 0.0F, -21.0F));

		// The box and offset differ from genou but give the same height: -29 - 11 = -40, so it
		// spans -40..-24, just as genou does with box -40 and offset 0.
		left_legs.m_171599_("genou2", CubeListBuilder.m_171558_().m_171514_(268, 276).m_171488_(-15.0F, -29.0F, 14.0F, 19.0F, 16.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(16.0F, -11.0F, -21.0F));

		left_legs.m_171599_("jambe2", CubeListBuilder.m_171558_().m_171514_(76, 241).m_171488_(-15.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(17.0F, -32.0F, -21.0F));

		PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// ventre and torse share one box, and their offsets stack them: -64 gives y -96..-64, and
		// -96 gives -128..-96. In x, 16 + (-31..1) = -15..17.
		body.m_171599_("ventre", CubeListBuilder.m_171558_().m_171514_(120, 155).m_171488_(-31.0F, -32.0F, -2.0F, 32.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(16.0F, -64.0F, -4.0F));

		body.m_171599_("torse", CubeListBuilder.m_171558_().m_171514_(12, 192).m_171488_(-31.0F, -32.0F, -2.0F, 32.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(16.0F, -96.0F, -4.0F));

		// Children of ceinture are placed relative to its pivot (6, -45, -21), not relative to
		// body.
		PartDefinition ceinture = body.m_171599_("ceinture", CubeListBuilder.m_171558_().m_171514_(204, 203).m_171488_(-23.0F, -23.0F, 14.0F, 36.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, -45.0F, -21.0F));

		// The "_r1" parts exist to carry a rotation around their own pivot; here it is 0.7854 rad,
		// about 45 degrees, around z.
		ceinture.m_171599_("boucle_r1", CubeListBuilder.m_171558_().m_171514_(152, 93).m_171488_(-8.5F, -23.0F, 13.0F, 8.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition drap = ceinture.m_171599_("drap", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// A depth of 0 makes this a flat sheet, 36 by 37. It is tilted -0.0175 rad, about 1
		// degree, around x.
		drap.m_171599_("drap_r1", CubeListBuilder.m_171558_().m_171514_(244, 48).m_171488_(-23.0F, -16.0F, 14.0F, 36.0F, 37.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0175F, 0.0F, 0.0F));

		// The children's large x offsets move them across the model: avant_br ends at -32 + 60 =
		// 28, and bras at -32 + 69 = 37.
		PartDefinition right_arm = root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-32.0F, -126.0F, -4.0F));

		PartDefinition avant_br = right_arm.m_171599_("avant_br", CubeListBuilder.m_171558_(), PartPose.m_171419_(60.0F, 32.0F, -17.0F));

		avant_br.m_171599_("avant_br_r1", CubeListBuilder.m_171558_().m_171514_(140, 241).m_171488_(-10.0F, -35.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

		right_arm.m_171599_("bracelet", CubeListBuilder.m_171558_().m_171514_(86, 289).m_171488_(-15.0F, -29.0F, 14.0F, 18.0F, 16.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(64.0F, 51.0F, -17.0F));

		PartDefinition bras = right_arm.m_171599_("bras", CubeListBuilder.m_171558_(), PartPose.m_171419_(69.0F, 59.0F, -17.0F));

		bras.m_171599_("bras_r1", CubeListBuilder.m_171558_().m_171514_(248, 0).m_171488_(-17.0F, -29.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

		// Unlike right_arm, this group has no vertical offset; its children carry their heights
		// themselves (-127, -75, -117).
		PartDefinition left_arm = root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-48.0F, 0.0F, 2.0F));

		PartDefinition avant_bras = left_arm.m_171599_("avant_bras", CubeListBuilder.m_171558_(), PartPose.m_171419_(32.0F, -127.0F, -23.0F));

		// The rotation of -1.8326 rad (about -105 degrees) around z swings the 16 by 32 box close
		// to horizontal; bras_r2 uses the same angle.
		avant_bras.m_171599_("avant_bras_r1", CubeListBuilder.m_171558_().m_171514_(268, 228).m_171488_(-15.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.8326F));

		PartDefinition bracelet2 = left_arm.m_171599_("bracelet2", CubeListBuilder.m_171558_(), PartPose.m_171419_(10.0F, -75.0F, -23.0F));

		// The rotation of 1.5708 rad turns the box a quarter turn around z, so its x and y extents
		// swap in the parent's space.
		bracelet2.m_171599_("bracelet_r1", CubeListBuilder.m_171558_().m_171514_(298, 85).m_171488_(-46.0F, -1.0F, 14.0F, 18.0F, 16.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		PartDefinition bras2 = left_arm.m_171599_("bras2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -117.0F, -23.0F));

		bras2.m_171599_("bras_r2", CubeListBuilder.m_171558_().m_171514_(204, 276).m_171488_(-15.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.8326F));

		PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 2.0F));

		// The second box has a depth of 0, a flat 19 by 21 panel laid over the first box's front
		// area.
		PartDefinition tete = head.m_171599_("tete", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-13.0F, -40.0F, -1.0F, 29.0F, 32.0F, 32.0F, new CubeDeformation(0.0F)).m_171514_(300, 154).m_171488_(-8.0F, -8.0F, -1.0F, 19.0F, 21.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -120.0F, -14.0F));

		// The offset (0, 120, 14) cancels tete's (0, -120, -14), so the helmet pivot returns to
		// head's origin. That is why its boxes use large negative y values such as -168 and -160.
		PartDefinition helmet = tete.m_171599_("helmet", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(-14.0F, -168.0F, -17.0F, 32.0F, 8.0F, 36.0F, new CubeDeformation(0.0F)).m_171514_(298, 119).m_171488_(-12.0F, -160.0F, 17.0F, 28.0F, 33.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(136, 93).m_171488_(-2.0F, -160.0F, -17.0F, 7.0F, 14.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 120.0F, 14.0F));

		helmet.m_171599_("corne_bas_haut_r1", CubeListBuilder.m_171558_().m_171514_(316, 48).m_171488_(1.0F, -8.0F, -16.0F, 7.0F, 15.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-15.0F, -183.0F, -1.0F, 0.0081F, 0.0157F, 0.2607F));

		// The side pieces come in mirrored pairs with opposite z angles: ±0.6545 rad (about 37.5
		// degrees), ±0.8727 (50 degrees) and ±1.2654 (72.5 degrees). Their pivots differ because
		// each box is rotated about a different point.
		helmet.m_171599_("corne_bas_gauche_r1", CubeListBuilder.m_171558_().m_171514_(312, 24).m_171488_(-2.0F, -12.0F, -17.0F, 7.0F, 19.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, -170.0F, -1.0F, 0.0F, 0.0F, 0.6545F));

		helmet.m_171599_("corne_bas_droit_r1", CubeListBuilder.m_171558_().m_171514_(312, 0).m_171488_(-2.0F, -12.0F, -17.0F, 7.0F, 19.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, -168.0F, -1.0F, 0.0F, 0.0F, -0.6545F));

		helmet.m_171599_("bas_droit_r1", CubeListBuilder.m_171558_().m_171514_(136, 46).m_171488_(-1.0F, -2.0F, -17.0F, 18.0F, 11.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.0F, -145.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

		helmet.m_171599_("bas_gauche_r1", CubeListBuilder.m_171558_().m_171514_(126, 108).m_171488_(-1.0F, -2.0F, -17.0F, 18.0F, 11.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, -133.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

		helmet.m_171599_("haut_droit_r1", CubeListBuilder.m_171558_().m_171514_(122, 0).m_171488_(-5.0F, -4.0F, -17.0F, 27.0F, 10.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-18.0F, -144.0F, 0.0F, 0.0F, 0.0F, -1.2654F));

		helmet.m_171599_("haut_gauche_r1", CubeListBuilder.m_171558_().m_171514_(0, 108).m_171488_(-5.0F, -4.0F, -17.0F, 27.0F, 10.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(17.0F, -160.0F, 0.0F, 0.0F, 0.0F, 1.2654F));

		// Three 2-deep slabs, each 36 tall, meet edge to edge at y -128..-92, -92..-56 and
		// -56..-20, widening from 40 to 46 to 52.
		root.m_171599_("cape", CubeListBuilder.m_171558_().m_171514_(216, 155).m_171488_(-19.0F, -128.0F, 8.0F, 40.0F, 36.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(108, 203).m_171488_(-22.0F, -92.0F, 8.0F, 46.0F, 36.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(12, 154).m_171488_(-25.0F, -56.0F, 8.0F, 52.0F, 36.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 2.0F));

		// The first box is a 3 by 138 shaft spanning y -177..-39, and the next box continues it to
		// -7. The last three boxes have a depth of 0 and form flat panels beside and above the
		// shaft's top.
		PartDefinition weapon = root.m_171599_("weapon", CubeListBuilder.m_171558_().m_171514_(0, 154).m_171488_(-60.0F, -177.0F, -2.0F, 3.0F, 138.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(310, 310).m_171488_(-61.0F, -39.0F, -3.0F, 5.0F, 32.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(312, 200).m_171488_(-61.0F, -159.0F, -3.0F, 5.0F, 16.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(300, 175).m_171488_(-65.0F, -202.0F, 0.0F, 13.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(158, 289).m_171488_(-82.0F, -177.0F, 0.0F, 21.0F, 52.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(268, 310).m_171488_(-56.0F, -177.0F, 0.0F, 21.0F, 52.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-18.0F, 0.0F, 2.0F));

		// Unlike the other rotated parts, this one turns about all three axes at once, so its
		// orientation depends on the order in which those angles are applied.
		weapon.m_171599_("gemme_r1", CubeListBuilder.m_171558_().m_171514_(170, 93).m_171488_(-3.5F, -30.0F, -2.5F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-48.0F, 10.0F, -22.0F, -1.5092F, -0.6396F, 0.8537F));

		// The texture offsets above are pixel positions on this 512 by 512 sheet. The texture used
		// with the model needs that size and layout, or the faces sample the wrong regions.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}


	/**
	 * Nothing is posed here, so limb swing, head yaw and pitch have no effect, and each part keeps
	 * its createBodyLayer pose every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Drawing root draws every descendant, applying each pivot offset and rotation in turn, with
	 * the light, overlay and colour values passed down unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
