/*
 * Builds and draws one large box mesh. createBodyLayer makes a root part named "the_cube" with one
 * child, "int_r1", on a 1024 by 1024 texture. The constructor looks those two parts up by the same
 * names from the baked root. Posing, drawing and the root lookup all go through the_cube, so its
 * child follows it.
 */
package net.dorlavio.cubelia.entities.boss.the_cube;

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

public class TheCubeExtraModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart the_cube;
	private final ModelPart int_r1;
	/**
	 * The strings must match the part names given in createBodyLayer, because each part is found
	 * by name, the child under its parent.
	 */
	public TheCubeExtraModel(ModelPart root) {
		this.the_cube = root.m_171324_("the_cube");
		this.int_r1 = the_cube.m_171324_("int_r1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition the_cube = partdefinition.m_171599_("the_cube", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The box runs from (-69, -144, -75) and is 144 units on each axis, so x spans -69 to 75,
		// y spans -144 to 0 and z spans -75 to 69 around a pivot at y=24. It is yawed by -0.7854
		// rad, about -45 degrees.
		the_cube.m_171599_("int_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-69.0F, -144.0F, -75.0F, 144.0F, 144.0F, 144.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 24.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// With UVs from (0, 0), a 144 cube unwraps to 2*(144+144)=576 by 144+144=288 texels, which
		// fits in the 1024 by 1024 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
	}

	/**
	 * Ignores every motion argument, so the mesh always stays in its default pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Reset every part to its default pose
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the_cube also draws int_r1 as its child, with the same light, overlay and
		// colour.
		the_cube.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		// Returning the_cube as root means the pose reset in the method above walks both parts.
		return the_cube;
	}
}
