/*
 * Defines a hostile flying mob that circles and swoops at a target and otherwise stays near an
 * Awdin owner. Goals registered in m_8099_ write a wanted position into RavenMoveControl, which
 * turns it into velocity. The m_7023_ override then applies and damps that velocity with gravity
 * off. Orbit state (center, radius, height, angle) lives here and is read by RavenAttackGoal
 * through getOrbitPosition and getOrbitHeight, while m_8119_ refreshes the center on every call.
 * The attack animation starts from ATTACK_EVENT or playAttackAnimation, and a 20-step countdown
 * stops it.
 */
package net.dorlavio.cubelia.entities.hostile.raven;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.entities.boss.awdin.Awdin;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class AwdinRaven extends Monster {

    /**
     * Null until setOwner is called; while null, updateOrbitCenter falls back to the target and
     * FollowAwdinGoal cannot start.
     */
    private Awdin owner;
    /**
     * Phase of RavenAttackGoal's cycle; that goal resets it to CIRCLE whenever it starts or stops.
     */
    private RavenAttackState attackState = RavenAttackState.CIRCLE;
    /**
     * Keeps its last value when there is neither a live nearby owner nor a target.
     */
    private Vec3 orbitCenter = Vec3.f_82478_;
    private float orbitRadius = 7.0F;
    private float orbitHeight = 8.0F;
    /**
     * Degrees, advanced by 2.5 per getOrbitPosition call and kept in the range 0 up to 360.
     */
    private float orbitAngle = 0.0F;
    public final AnimationState flyingAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * Steps left before the attack animation is stopped; 0 means no stop is pending.
     */
    private int attackAnimationTimeout = 0;
    /**
     * Sent through the level by RavenAttackGoal after a hit and matched in m_7822_ to start the
     * attack animation.
     */
    public static final byte ATTACK_EVENT = 4;

    public AwdinRaven(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // getRavenMoveControl casts this field back to RavenMoveControl, so the cast there only
        // holds while this assignment stays.
        this.f_21342_ = new RavenMoveControl(this);
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, pLevel);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        navigation.m_26443_(true);
        return navigation;
    }

    @Override
    protected void m_8099_() {
        // Attack (2) outranks follow (5), and both claim MOVE and LOOK, so they never drive the
        // raven at the same time.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new RavenAttackGoal(this));
        this.f_21345_.m_25352_(5, new FollowAwdinGoal(this));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // The target this selects is what RavenAttackGoal, FollowAwdinGoal and updateOrbitCenter
        // all read.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }


    // Ravens always fly and are never pulled down by gravity
    @Override
    public boolean m_20068_() { return true; }

    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}

    @Override
    public void m_7023_(Vec3 pTravelVector) {
        if(this.m_21515_() && this.m_20068_()) {
            // Movement is driven by RavenMoveControl; here the velocity is only applied and damped
            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Damping by 0.92 makes velocity decay without new input: a speed of 1.0 falls to
            // about 0.43 after 10 steps (0.92^10 ≈ 0.434).
            this.m_20256_((this.m_20184_().m_82490_(0.92)));
        } else {
            super.m_7023_(pTravelVector);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The value 10.0 given to Attributes.f_22281_ is what RavenAttackGoal reads and casts to
        // float as the swoop damage.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 50.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22280_, 0.6)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22277_, 64.0);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        // Recomputed on every call so the orbit center tracks a moving owner or target.
        updateOrbitCenter();
        if(this.m_9236_().f_46443_) {
            this.flyingAnimationState.m_216982_(this.f_19797_);
        }
        // Counts down from 20; on the step it reaches 0 the animation is stopped, unless m_7822_
        // or playAttackAnimation restarts it first.
        if (this.attackAnimationTimeout > 0) {
            this.attackAnimationTimeout--;

            if (this.attackAnimationTimeout == 0) {
                this.attackAnimationState.m_216973_();
            }
        }
    }

    @Override
    public void m_7822_(byte pId) {
        super.m_7822_(pId);
        // Other ids are handled only by the superclass call above.
        if(pId == ATTACK_EVENT) {
            this.attackAnimationTimeout = 20;
            this.attackAnimationState.m_216977_(this.f_19797_);
        }
    }

    /**
     * Same start as the event path, but returns early unless the level's f_46443_ flag is set, the
     * same flag that gates the flying animation.
     */
    public void playAttackAnimation() {
        if(!this.m_9236_().f_46443_) {
            return;
        }
        this.attackAnimationTimeout = 20;
        this.attackAnimationState.m_216977_(this.f_19797_);
    }

    /**
     * Prefers a live owner closer than 48; otherwise uses the current target. Example: owner 60
     * away with a target present gives the target's position.
     */
    private void updateOrbitCenter() {
        if(owner != null && owner.m_6084_()) {
            double distance = owner.m_20270_(this);
            if(distance < 48) {
                orbitCenter = owner.m_20182_();
                return;
            }
        }
        LivingEntity target = this.m_5448_();
        if (target != null) {
            this.orbitCenter = target.m_20182_();
        }
    }

    /**
     * The angle advances on every call, so a full lap takes 144 calls. Example: angle 358.5
     * becomes 361, wrapped to 1; with radius 7 and height 8 the point is about (cx + 7.0, cy + 8,
     * cz + 0.12).
     */
    public Vec3 getOrbitPosition() {
        orbitAngle += 2.5f;
        if (orbitAngle >= 360.0f) {
            orbitAngle -= 360.0f;
        }

        double radians = Math.toRadians(orbitAngle);
        double x = orbitCenter.f_82479_ + Math.cos(radians) * orbitRadius;
        double y = orbitCenter.f_82480_ + orbitHeight;
        double z = orbitCenter.f_82481_ + Math.sin(radians) * orbitRadius;

        return new Vec3(x, y, z);
    }

    public void setOwner(Awdin owner) {
        this.owner = owner;
    }
    public Awdin getOwner() {
        return owner;
    }

    public RavenAttackState getAttackState() {
        return attackState;
    }

    public void setAttackState(RavenAttackState attackState) {
        this.attackState = attackState;
    }

    public Vec3 getOrbitCenter() {
        return orbitCenter;
    }

    public float getOrbitHeight() {
        return orbitHeight;
    }

    public float getOrbitRadius() {
        return orbitRadius;
    }

    public void setOrbitRadius(float orbitRadius) {
        this.orbitRadius = orbitRadius;
    }

    public void setOrbitHeight(float orbitHeight) {
        this.orbitHeight = orbitHeight;
    }

    public RavenMoveControl getRavenMoveControl() {
        return (RavenMoveControl) this.f_21342_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return CubeliaSounds.RAVEN_AMBIENT.get();
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Damage whose m_7639_ entity is an Awdin is refused and reported as not taken.
        if (pSource.m_7639_() instanceof Awdin) {
            return false;
        }
        return super.m_6469_(pSource, pAmount);
    }
}
