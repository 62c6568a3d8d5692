/*
 * Builds, poses and draws the Awdin boss mesh. The static builder lays out a tree of named parts,
 * each with boxes, texture offsets and pivots. The constructor binds the baked tree's named
 * children to fields. Each frame the animation setup resets every part and layers keyframe
 * animations driven by the entity's AnimationState fields, and rendering then draws the eight
 * top-level groups. The names written in the builder must match the constructor lookups and the
 * names keyframe animation searches for, so renaming a part means renaming it everywhere. Model
 * units follow the vanilla convention, where negative Y is up.
 */
package net.dorlavio.cubelia.entities.boss.awdin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;

/**
 * Generic over any Entity, but animation only runs when the entity is an Awdin; any other entity
 * is drawn in the reset initial pose.
 */
public class AwdinModel<T extends Entity> extends HierarchicalModel<T> {
    /**
     * Top of the baked tree and the value returned as the model root, so both the pose reset and
     * the name-based keyframe lookup start here.
     */
    private final ModelPart root;
    /**
     * Handles to the named groups and their boxed children. Parts whose names end in _r1 or _r2
     * get no field and are reached only through their parents, for example bras_r1 through bras.
     */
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
     * Expects the tree baked from createBodyLayer. Each lookup throws if a name is absent, so a
     * layer built with different names fails here rather than at render time.
     */
    public AwdinModel(ModelPart root) {
        this.root = root;
        this.right_legs = root.m_171324_("right_legs");
        this.pied = this.right_legs.m_171324_("pied");
        this.genou = this.right_legs.m_171324_("genou");
        this.jambe = this.right_legs.m_171324_("jambe");
        this.left_legs = root.m_171324_("left_legs");
        this.pied2 = this.left_legs.m_171324_("pied2");
        this.genou2 = this.left_legs.m_171324_("genou2");
        this.jambe2 = this.left_legs.m_171324_("jambe2");
        this.body = root.m_171324_("body");
        this.ventre = this.body.m_171324_("ventre");
        this.torse = this.body.m_171324_("torse");
        this.ceinture = this.body.m_171324_("ceinture");
        // drap is a child of ceinture, not of body, so ceinture must be assigned first; helmet
        // under tete below follows the same rule.
        this.drap = this.ceinture.m_171324_("drap");
        this.right_arm = root.m_171324_("right_arm");
        this.avant_br = this.right_arm.m_171324_("avant_br");
        this.bracelet = this.right_arm.m_171324_("bracelet");
        this.bras = this.right_arm.m_171324_("bras");
        this.left_arm = root.m_171324_("left_arm");
        this.avant_bras = this.left_arm.m_171324_("avant_bras");
        this.bracelet2 = this.left_arm.m_171324_("bracelet2");
        this.bras2 = this.left_arm.m_171324_("bras2");
        this.head = root.m_171324_("head");
        this.tete = this.head.m_171324_("tete");
        this.helmet = this.tete.m_171324_("helmet");
        this.cape = root.m_171324_("cape");
        this.weapon = root.m_171324_("weapon");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // This empty group at (0, 24, -2) draws nothing itself and acts as the pivot its child
        // boxes hang from. For example, pied's origin is at y 24 and its box spans -32..0, so it
        // fills y -8 to 24. jambe's origin is 32 units higher at -8, so it fills -40 to -8 and
        // sits directly on top of pied.
        PartDefinition right_legs = partdefinition.m_171599_("right_legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, -2.0F));

        PartDefinition pied = right_legs.m_171599_("pied", CubeListBuilder.m_171558_().m_171514_(204, 228).m_171488_(-14.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 0.0F, -21.0F));

        PartDefinition genou = right_legs.m_171599_("genou", CubeListBuilder.m_171558_().m_171514_(12, 289).m_171488_(-15.0F, -40.0F, 14.0F, 19.0F, 16.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 0.0F, -21.0F));

        PartDefinition jambe = right_legs.m_171599_("jambe", CubeListBuilder.m_171558_().m_171514_(234, 93).m_171488_(-14.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -32.0F, -21.0F));

        PartDefinition left_legs = partdefinition.m_171599_("left_legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, -2.0F));

        // The left leg repeats the right leg's boxes shifted along X: pied2 sits at x 18 against
        // pied's -2, which puts them 20 units apart.
        PartDefinition pied2 = left_legs.m_171599_("pied2", CubeListBuilder.m_171558_().m_171514_(12, 240).m_171488_(-14.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(18.0F, 0.0F, -21.0F));

        PartDefinition genou2 = left_legs.m_171599_("genou2", CubeListBuilder.m_171558_().m_171514_(268, 276).m_171488_(-14.0F, -29.0F, 14.0F, 19.0F, 16.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(16.0F, -11.0F, -21.0F));

        PartDefinition jambe2 = left_legs.m_171599_("jambe2", CubeListBuilder.m_171558_().m_171514_(76, 241).m_171488_(-14.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(17.0F, -32.0F, -21.0F));

        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, -2.0F));

        // ventre's origin is at 24 - 64 = -40, and its 32-tall box spans y -72 to -40, so its
        // bottom meets the top of jambe at -40. torse, at 24 - 96 = -72, continues upward from
        // -104 to -72.
        PartDefinition ventre = body.m_171599_("ventre", CubeListBuilder.m_171558_().m_171514_(120, 155).m_171488_(-30.0F, -32.0F, -2.0F, 32.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(16.0F, -64.0F, -4.0F));

        PartDefinition torse = body.m_171599_("torse", CubeListBuilder.m_171558_().m_171514_(12, 192).m_171488_(-30.0F, -32.0F, -2.0F, 32.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(16.0F, -96.0F, -4.0F));

        PartDefinition ceinture = body.m_171599_("ceinture", CubeListBuilder.m_171558_().m_171514_(204, 203).m_171488_(-22.0F, -23.0F, 14.0F, 36.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, -45.0F, -21.0F));

        // The buckle has its own child, so its turn of 0.7854 radians (45 degrees) about Z pivots
        // around this child's offset while the belt box keeps its pose.
        PartDefinition boucle_r1 = ceinture.m_171599_("boucle_r1", CubeListBuilder.m_171558_().m_171514_(152, 93).m_171488_(-7.5F, -23.0F, 13.0F, 8.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        PartDefinition drap = ceinture.m_171599_("drap", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

        // A zero-depth box gives a flat sheet 36 wide and 37 tall, tilted -0.0175 radians (about 1
        // degree) about X inside the empty drap group.
        PartDefinition drap_r1 = drap.m_171599_("drap_r1", CubeListBuilder.m_171558_().m_171514_(244, 48).m_171488_(-22.0F, -16.0F, 14.0F, 36.0F, 37.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0175F, 0.0F, 0.0F));

        PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-32.0F, -102.0F, -6.0F));

        // The forearm geometry sits in avant_br_r1, so its -0.0436 radian tilt (about 2.5 degrees)
        // about Z stays separate from the avant_br group's own pose.
        PartDefinition avant_br = right_arm.m_171599_("avant_br", CubeListBuilder.m_171558_(), PartPose.m_171419_(60.0F, 32.0F, -17.0F));

        PartDefinition avant_br_r1 = avant_br.m_171599_("avant_br_r1", CubeListBuilder.m_171558_().m_171514_(140, 241).m_171488_(-9.0F, -35.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

        PartDefinition bracelet = right_arm.m_171599_("bracelet", CubeListBuilder.m_171558_().m_171514_(86, 289).m_171488_(-14.0F, -29.0F, 14.0F, 18.0F, 16.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(64.0F, 51.0F, -17.0F));

        PartDefinition bras = right_arm.m_171599_("bras", CubeListBuilder.m_171558_(), PartPose.m_171419_(69.0F, 59.0F, -17.0F));

        PartDefinition bras_r1 = bras.m_171599_("bras_r1", CubeListBuilder.m_171558_().m_171514_(248, 0).m_171488_(-16.0F, -29.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

        // left_arm hangs from (-48, 24, 0), while right_arm hangs from (-32, -102, -6). Its
        // children therefore carry large negative Y offsets, such as -127, to reach the same
        // height.
        PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-48.0F, 24.0F, 0.0F));

        PartDefinition avant_bras = left_arm.m_171599_("avant_bras", CubeListBuilder.m_171558_(), PartPose.m_171419_(32.0F, -127.0F, -23.0F));

        // -1.8326 radians is about -105 degrees about Z, the same turn bras_r2 uses; bracelet_r1
        // instead turns 1.5708 radians (90 degrees).
        PartDefinition avant_bras_r1 = avant_bras.m_171599_("avant_bras_r1", CubeListBuilder.m_171558_().m_171514_(268, 228).m_171488_(-14.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.8326F));

        PartDefinition bracelet2 = left_arm.m_171599_("bracelet2", CubeListBuilder.m_171558_(), PartPose.m_171419_(10.0F, -75.0F, -23.0F));

        PartDefinition bracelet_r1 = bracelet2.m_171599_("bracelet_r1", CubeListBuilder.m_171558_().m_171514_(298, 85).m_171488_(-45.0F, -1.0F, 14.0F, 18.0F, 16.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

        PartDefinition bras2 = left_arm.m_171599_("bras2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -117.0F, -23.0F));

        PartDefinition bras_r2 = bras2.m_171599_("bras_r2", CubeListBuilder.m_171558_().m_171514_(204, 276).m_171488_(-14.0F, -32.0F, 15.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.8326F));

        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Two boxes share this part: a 29×32×32 block and a 19×21 zero-depth plane lying on the
        // block's z -1 face.
        PartDefinition tete = head.m_171599_("tete", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, -40.0F, -1.0F, 29.0F, 32.0F, 32.0F, new CubeDeformation(0.0F)).m_171514_(300, 154).m_171488_(-7.0F, -8.0F, -1.0F, 19.0F, 21.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -120.0F, -14.0F));

        // helmet's offset (0, 120, 14) exactly cancels tete's (0, -120, -14), so its origin lands
        // back on head's origin at y 24 and its boxes use head-level coordinates. For example, the
        // top box spans y -168..-160, which is -144 to -136 overall. That rests on tete's block,
        // which spans 24 - 120 + (-40..-8) = -136 to -104.
        PartDefinition helmet = tete.m_171599_("helmet", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(-13.0F, -168.0F, -17.0F, 32.0F, 8.0F, 36.0F, new CubeDeformation(0.0F)).m_171514_(298, 119).m_171488_(-11.0F, -160.0F, 17.0F, 28.0F, 33.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(136, 93).m_171488_(-1.0F, -160.0F, -17.0F, 7.0F, 14.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 120.0F, 14.0F));

        // Each horn and side piece below carries its own rotation. This first one mixes small X
        // and Y turns with 0.2607 radians about Z; the others turn only about Z, in mirrored pairs
        // of ±0.6545, ±0.8727 and ±1.2654 radians.
        PartDefinition corne_bas_haut_r1 = helmet.m_171599_("corne_bas_haut_r1", CubeListBuilder.m_171558_().m_171514_(316, 48).m_171488_(2.0F, -8.0F, -16.0F, 7.0F, 15.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-15.0F, -183.0F, -1.0F, 0.0081F, 0.0157F, 0.2607F));

        PartDefinition corne_bas_gauche_r1 = helmet.m_171599_("corne_bas_gauche_r1", CubeListBuilder.m_171558_().m_171514_(312, 24).m_171488_(-1.0F, -12.0F, -17.0F, 7.0F, 19.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, -170.0F, -1.0F, 0.0F, 0.0F, 0.6545F));

        PartDefinition corne_bas_droit_r1 = helmet.m_171599_("corne_bas_droit_r1", CubeListBuilder.m_171558_().m_171514_(312, 0).m_171488_(-1.0F, -12.0F, -17.0F, 7.0F, 19.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, -168.0F, -1.0F, 0.0F, 0.0F, -0.6545F));

        PartDefinition bas_droit_r1 = helmet.m_171599_("bas_droit_r1", CubeListBuilder.m_171558_().m_171514_(136, 46).m_171488_(0.0F, -2.0F, -17.0F, 18.0F, 11.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.0F, -145.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

        PartDefinition bas_gauche_r1 = helmet.m_171599_("bas_gauche_r1", CubeListBuilder.m_171558_().m_171514_(126, 108).m_171488_(0.0F, -2.0F, -17.0F, 18.0F, 11.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, -133.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

        PartDefinition haut_droit_r1 = helmet.m_171599_("haut_droit_r1", CubeListBuilder.m_171558_().m_171514_(122, 0).m_171488_(-4.0F, -4.0F, -17.0F, 27.0F, 10.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-18.0F, -144.0F, 0.0F, 0.0F, 0.0F, -1.2654F));

        PartDefinition haut_gauche_r1 = helmet.m_171599_("haut_gauche_r1", CubeListBuilder.m_171558_().m_171514_(0, 108).m_171488_(-4.0F, -4.0F, -17.0F, 27.0F, 10.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(17.0F, -160.0F, 0.0F, 0.0F, 0.0F, 1.2654F));

        // Three 36-tall panels are stacked downward from y -128, each starting where the previous
        // one ends (-128 + 36 = -92, -92 + 36 = -56). Each panel is 6 wider and starts 3 further
        // left, so all stay centred on x 2 (for example -18 + 40 / 2 = 2).
        PartDefinition cape = partdefinition.m_171599_("cape", CubeListBuilder.m_171558_().m_171514_(216, 155).m_171488_(-18.0F, -128.0F, 8.0F, 40.0F, 36.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(108, 203).m_171488_(-21.0F, -92.0F, 8.0F, 46.0F, 36.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(12, 154).m_171488_(-24.0F, -56.0F, 8.0F, 52.0F, 36.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Six boxes make up one part: a 3×138×3 box spanning y -177 to -39, a 5×32×5 box
        // continuing from -39 to -7, a 5×16×5 box over -159 to -143, and three zero-depth planes
        // at z 0. The two 21×52 planes cover x -81 to -60 and -55 to -34, flanking the first box
        // at x -59 to -56.
        PartDefinition weapon = partdefinition.m_171599_("weapon", CubeListBuilder.m_171558_().m_171514_(0, 154).m_171488_(-59.0F, -177.0F, -2.0F, 3.0F, 138.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(310, 310).m_171488_(-60.0F, -39.0F, -3.0F, 5.0F, 32.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(312, 200).m_171488_(-60.0F, -159.0F, -3.0F, 5.0F, 16.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(300, 175).m_171488_(-64.0F, -202.0F, 0.0F, 13.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(158, 289).m_171488_(-81.0F, -177.0F, 0.0F, 21.0F, 52.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(268, 310).m_171488_(-55.0F, -177.0F, 0.0F, 21.0F, 52.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-18.0F, 24.0F, 0.0F));

        PartDefinition gemme_r1 = weapon.m_171599_("gemme_r1", CubeListBuilder.m_171558_().m_171514_(170, 93).m_171488_(-2.5F, -30.0F, -2.5F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-48.0F, 10.0F, -22.0F, -1.5092F, -0.6396F, 0.8537F));

        // All texture offsets above assume a 512×512 image; a texture with a different size or
        // layout would make faces sample the wrong pixels.
        return LayerDefinition.m_171565_(meshdefinition, 512, 512);
    }

    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Keyframe animation adds its offsets to each part's current pose. Without first restoring
        // every part to its initial pose, the offsets from earlier frames would pile up.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        if (entity instanceof Awdin awdin) {
            // Applied every frame, but it only shows once the capeAnimation state has been
            // started, because animate skips states that are not started.
            this.m_233381_(awdin.capeAnimation, AwdinAnimation.CAPE, ageInTicks);

            // Above the 0.05 threshold, the walk state is started once, using the entity's tick
            // count as its start time, and then applied. At or below the threshold, the walk state
            // is neither advanced nor applied here.
            if (limbSwingAmount > 0.05F) {
                if (!awdin.walkAnimation.m_216984_()) {
                    awdin.walkAnimation.m_216977_(awdin.f_19797_);
                }
                this.m_233381_(awdin.walkAnimation, AwdinAnimation.WALK, ageInTicks);
            }

            // These three follow the same rule, showing only while their states are started, and
            // they add onto whatever the cape and walk keyframes already set.
            this.m_233381_(awdin.axeAttackAnimation, AwdinAnimation.AXE_ATTACK, ageInTicks);
            this.m_233381_(awdin.kickAnimation, AwdinAnimation.KICK, ageInTicks);
            this.m_233381_(awdin.ravenSummonAnimation, AwdinAnimation.RAVEN_SUMMONING, ageInTicks);

        }
    }

    /**
     * Uses a fixed speed of 1. The state's clock is advanced to ageInTicks before the started
     * check, then keyframes are sampled at the accumulated time with scale 1 and a fresh scratch
     * vector.
     */
    @Override
    protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) {
        state.m_216974_(ageInTicks, 1F);
        if (state.m_216984_()) {
            KeyframeAnimations.m_232319_(this, animation, state.m_216981_(), 1F, new Vector3f());
        }
    }

    /**
     * Returning the stored root ties the superclass helpers, including the search for a descendant
     * by name, to this tree.
     */
    @Override
    public ModelPart m_142109_() {
        return root;
    }

    /**
     * Draws the eight top-level groups, which are all the children the builder puts on the mesh
     * root; each call recurses into that group's children.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.right_legs.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.left_legs.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.cape.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.weapon.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
