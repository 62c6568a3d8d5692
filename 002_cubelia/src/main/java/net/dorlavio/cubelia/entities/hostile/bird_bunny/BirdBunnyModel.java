/*
 * Defines the bird bunny's mesh and drives it at render time. createBodyLayer builds a part tree
 * with rabbit as the single top part and every named limb and the wings beneath it. The
 * constructor then fetches those parts from the baked root by the same names, so renaming a part
 * in one place breaks the other. Each frame m_6973_ first runs m_233569_ over the parts m_171331_
 * yields from rabbit, then, for a BirdBunny, applies WINGS using that entity's own animation state
 * and age. m_7695_ draws the tree starting from rabbit.
 */
package net.dorlavio.cubelia.entities.hostile.bird_bunny;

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
 * The parts are stored in final fields once at construction. T accepts any Entity, so m_6973_
 * checks the concrete type itself.
 */
public class BirdBunnyModel<T extends Entity> extends HierarchicalModel<T> {
   private final ModelPart rabbit;
   private final ModelPart front_right_leg;
   private final ModelPart front_left_leg;
   private final ModelPart left_leg;
   private final ModelPart right_leg;
   private final ModelPart wings;

   /**
    * Fetches rabbit from the root and the other five parts from rabbit. These lookups rely on
    * createBodyLayer having added each part under exactly that parent and name.
    */
   public BirdBunnyModel(ModelPart root) {
      this.rabbit = root.m_171324_("rabbit");
      this.front_right_leg = rabbit.m_171324_("front_right_leg");
      this.front_left_leg = rabbit.m_171324_("front_left_leg");
      this.left_leg = rabbit.m_171324_("left_leg");
      this.right_leg = rabbit.m_171324_("right_leg");
      this.wings = rabbit.m_171324_("wings");
   }

   /**
    * Builds the layer this model is constructed from. The cube_r and legs_r children are never
    * fetched by the constructor and are reached only through their parents.
    */
   public static LayerDefinition createBodyLayer() {
      MeshDefinition meshdefinition = new MeshDefinition();
      PartDefinition partdefinition = meshdefinition.m_171576_();

      // rabbit sits at (-3, 23, -10) from the root, and every other offset below is measured from
      // this pose, so moving it shifts the whole body.
      PartDefinition rabbit = partdefinition.m_171599_("rabbit", CubeListBuilder.m_171558_()
              .m_171514_(28, 15).m_171488_(0.5F, -10.0F, 2.0F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
              .m_171514_(46, 38).m_171488_(2.5F, -8.0F, 1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 23.0F, -10.0F));

      rabbit.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(46, 33)
              .m_171488_(-2.5F, -1.0F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -4.0F, 16.0F, -0.1745F, 0.0F, 0.0F));

      rabbit.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(28, 0)
              .m_171488_(-1.0F, -5.0F, -9.0F, 6.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -2.0F, 15.0F, -0.1745F, 0.0F, 0.0F));

      // The front legs are empty pivots 6 apart on x, at 0 and 6. Each holds one 2 x 7 x 2 box in
      // a child tilted by -0.0873, so posing the pivot moves the box without undoing its built
      // tilt.
      PartDefinition front_right_leg = rabbit.m_171599_("front_right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

      front_right_leg.m_171599_("legs_r1", CubeListBuilder.m_171558_().m_171514_(0, 48)
              .m_171488_(-1.0F, -6.2F, 6.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

      PartDefinition front_left_leg = rabbit.m_171599_("front_left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, 0.0F, 0.0F));

      front_left_leg.m_171599_("legs_r2", CubeListBuilder.m_171558_().m_171514_(46, 24)
              .m_171488_(-1.0F, -6.2F, 6.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

      // Both hind legs share the pivot (3, 1, 10) and differ only in cube x (2 versus -4) and in
      // their child's x offset (3 versus -3). This mirrors them, so each child box spans the same
      // x range as its foot: 2 to 4 on the left, -4 to -2 on the right.
      PartDefinition left_leg = rabbit.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(28, 32)
              .m_171488_(2.0F, -1.0F, -1.0F, 2.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 1.0F, 10.0F));

      left_leg.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(42, 40)
              .m_171488_(-1.0F, -4.3F, -4.2F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -1.0F, 5.0F, -0.2618F, 0.0F, 0.0F));

      PartDefinition right_leg = rabbit.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(28, 24)
              .m_171488_(-4.0F, -1.0F, -1.0F, 2.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 1.0F, 10.0F));

      right_leg.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(28, 40)
              .m_171488_(-1.0F, -4.3F, -4.2F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, 5.0F, -0.2618F, 0.0F, 0.0F));

      // The wings part holds two boxes with zero x size, each a flat 10 by 14 sheet, at x -1 and
      // 3. They read their texture from (0, 0) and (0, 24). This is the part both WINGS channels
      // name.
      rabbit.m_171599_("wings", CubeListBuilder.m_171558_().m_171514_(0, 0)
                      .m_171488_(-1.0F, -10.0F, -6.0F, 0.0F, 10.0F, 14.0F, new CubeDeformation(0.0F))
                      .m_171514_(0, 24).m_171488_(3.0F, -10.0F, -6.0F, 0.0F, 10.0F, 14.0F, new CubeDeformation(0.0F)),
              PartPose.m_171419_(2.0F, -10.0F, 10.0F));

      // Every texture offset used above, up to (46, 40), falls inside this 64 by 64 sheet.
      return LayerDefinition.m_171565_(meshdefinition, 64, 64);
   }

   @Override
   public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      // The per-part m_233569_ pass runs before the animation call, so the animation step always
      // comes after it within a frame.
      this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
      // Only a BirdBunny carries wingsAnimationState. Any other entity passed here gets the
      // per-part pass but no animation.
      if (entity instanceof BirdBunny BB) {
         // ageInTicks is the time input and the state comes from the entity, so each bird bunny
         // animates on its own while sharing the static WINGS definition.
         this.m_233381_(BB.wingsAnimationState, BirdBunnyAnimation.WINGS, ageInTicks);
      }
   }

   @Override
   public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
      // Only rabbit is passed to m_104306_, because every other part was attached beneath it in
      // createBodyLayer. The light, overlay and colour arguments pass through unchanged.
      rabbit.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
   }

   @Override
   public ModelPart m_142109_() {
      // rabbit is the root that m_6973_ uses, through this method, to find the parts it walks.
      return rabbit;
   }
}
