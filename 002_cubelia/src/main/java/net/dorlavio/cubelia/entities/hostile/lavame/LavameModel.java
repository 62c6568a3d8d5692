package net.dorlavio.cubelia.entities.hostile.lavame;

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
 * Model of the Lavame, a small lava blob: one part, "bone", bobbed up and down by the floating
 * animation.
 */
public class LavameModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;
    private final ModelPart bone;

    public LavameModel(ModelPart root) {
        this.root = root;
        // The name must match the part added in createBodyLayer.
        this.bone = root.m_171324_("bone");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // An 8-unit cube, the size of the half-block hitbox, with a 2-unit drip under it. The pivot
        // at y 22 puts the tip of the drip on the feet line at 24.
        partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, 0.0F));

        // A 32 by 32 sheet: the 8-unit cube unwraps to 32 by 16 from uv 0,0, and the drip unwraps
        // to 16 by 6 from v 16.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This goes over every part before the animation is applied below, so it must stay first.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // Only a Lavame carries the floating state, so other entities get no animation here.
        if (entity instanceof Lavame lavame) {
            this.m_233381_(lavame.floatingAnimationState, LavameAnimation.FLOATING, ageInTicks);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only "bone" is drawn. createBodyLayer adds no other part under the root.
        bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * The baked root, not "bone": animations find a part by looking for a parent that has a child
     * of that name, so "bone" must sit below the root returned here.
     */
    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
