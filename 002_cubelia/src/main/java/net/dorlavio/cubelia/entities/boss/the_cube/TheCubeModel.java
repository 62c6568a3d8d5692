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

/**
 * Model shared by the two cube boss stages, each baking it under its own layer: one 144-unit
 * cube standing on an edge. It has no animation.
 */
public class TheCubeModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart the_cube;

    public TheCubeModel(ModelPart root) {
        // The name must match the part built in createBodyLayer.
        this.the_cube = root.m_171324_("the_cube");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The box is centred on its pivot and turned 45 degrees about Z, so it stands on an edge
        // and reaches half its 203.6-unit diagonal, 101.8, above and below the pivot. The pivot at
        // y -77.8 puts the lower edge on the feet line at 24, and the top 12.7 blocks up, inside
        // the 14-block hitbox.
        partdefinition.m_171599_("the_cube", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-72.0F, -72.0F, -72.0F, 144.0F, 144.0F, 144.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -77.8F, 0.0F, 0.0F, 0.0F, 0.7854F));

        // Same 1024 by 1024 sheet as the extra cube: a 144-unit cube needs a 576 by 288 UV area.
        return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Puts the cube back to its baked pose each frame; nothing else moves it.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The cube is the whole model, so drawing it draws everything.
        the_cube.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        // With the cube as the root, the reset above covers exactly this one part.
        return the_cube;
    }
}
