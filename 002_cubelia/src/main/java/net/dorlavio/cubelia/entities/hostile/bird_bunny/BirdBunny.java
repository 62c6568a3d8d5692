/*
 * Drives a hostile mob that moves by rabbit-style hops and hunts players. The nested move control
 * zeroes speed while the mob sits on the ground and restores its remembered speed when a hop is
 * wanted. The nested jump control turns a pending jump request into startJumping. Each server AI
 * tick counts down a landing delay, lunges at a target within 4 blocks and otherwise hops toward
 * the next path point or wanted position. On the client, a wings animation is started once and
 * left running. Fall damage is switched off, and melee hits deal a flat 8 damage.
 */
package net.dorlavio.cubelia.entities.hostile.bird_bunny;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class BirdBunny extends Monster {
    public final AnimationState wingsAnimationState = new AnimationState();
    /**
     * jumpTicks and jumpDuration feed getJumpCompletion. jumpDelayTicks is the wait after landing
     * before the next hop, and wasOnGround lets the AI step detect the tick of landing.
     */
    private int jumpTicks;
    private int jumpDuration;
    private boolean wasOnGround;
    private int jumpDelayTicks;

    public BirdBunny(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);

        // The custom controls must be in place before setSpeedModifier, because that call
        // re-issues the move target through the move control. Starting at speed 0 keeps the mob
        // still until a goal sets a speed.
        this.f_21343_ = new RabbitJumpControl(this);
        this.f_21342_ = new RabbitMoveControl(this);
        this.setSpeedModifier((double)0.0);
        this.f_21364_ = 10;
    }

    /**
     * Returning false with no damage applied, together with the empty override below, means falls
     * never hurt this mob.
     */
    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
        return false;
    }

    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The wings animation starts once, keyed to the current tick count, and is never stopped
        // here.
        if(this.m_9236_().m_5776_() && !wingsAnimationState.m_216984_()) {
            this.wingsAnimationState.m_216977_(this.f_19797_);
        }

        if(this.m_9236_().m_5776_()) {
        }
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new EvilRabbitAttackGoal(this));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Only players become targets. The attack goal at priority 4 then chases them.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
    }

    static class EvilRabbitAttackGoal extends MeleeAttackGoal {
        public EvilRabbitAttackGoal(BirdBunny pRabbit) {
            // Chases at speed 1.4 and keeps following even when the target is out of sight.
            super(pRabbit, 1.4, true);
        }

        protected double m_6639_(LivingEntity pAttackTarget) {
            // For example, a target 0.6 wide gives 4.6.
            return (double)(4.0F + pAttackTarget.m_20205_());
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22277_, 16.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 3.0);
    }

    @Override
    public void m_6862_(boolean pJumping) {
        super.m_6862_(pJumping);
        if (pJumping) {
            // Each random float is in [0, 1), so the pitch lands between 0.64 and 0.96.
            this.m_5496_(this.getJumpSound(), this.m_6121_(), ((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F) * 0.8F);
        }
    }

    protected float m_6118_() {
        float f = 0.5F;
        // Every branch here sets 0.5, the same as the start value. Only the speed check below
        // changes the result.
        if (this.f_19862_ || this.f_21342_.m_24995_() && this.f_21342_.m_25001_() > this.m_20186_() + 0.5) {
            f = 0.5F;
        }

        Path path = this.f_21344_.m_26570_();
        if (path != null && !path.m_77392_()) {
            Vec3 vec3 = path.m_77380_(this);
            if (vec3.f_82480_ > this.m_20186_() + 0.5) {
                f = 0.5F;
            }
        }

        // At the goal's speed of 1.4 the power stays 0.5; at 0.6 or below it drops to 0.2. The
        // inherited boost term is then added.
        if (this.f_21342_.m_24999_() <= 0.6) {
            f = 0.2F;
        }

        return f + this.m_285755_();
    }

    @Override
    protected void m_6135_() {
        super.m_6135_();
        double d0 = this.f_21342_.m_24999_();
        // When a hop starts with almost no horizontal motion (under 0.01) but a positive speed, a
        // 0.1 push along the mob's facing keeps it from hopping in place.
        if (d0 > (double)0.0F) {
            double d1 = this.m_20184_().m_165925_();
            if (d1 < 0.01) {
                this.m_19920_(0.1F, new Vec3((double)0.0F, (double)0.0F, (double)1.0F));
            }
        }

        // Only the server sends entity event 1.
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte)1);
        }

    }

    public float getJumpCompletion(float pPartialTick) {
        // Guarded so that a zero duration gives 0 instead of dividing by zero. For example, 5
        // ticks plus 0.5 over 10 gives 0.55.
        return this.jumpDuration == 0 ? 0.0F : ((float)this.jumpTicks + pPartialTick) / (float)this.jumpDuration;
    }

    public void setSpeedModifier(double pSpeedModifier) {
        this.m_21573_().m_26517_(pSpeedModifier);
        // The target coordinates are re-sent unchanged with the new speed. RabbitMoveControl then
        // remembers any positive value.
        this.f_21342_.m_6849_(this.f_21342_.m_25000_(), this.f_21342_.m_25001_(), this.f_21342_.m_25002_(), pSpeedModifier);
    }

    protected SoundEvent getJumpSound() {
        return SoundEvents.f_12354_;
    }

    /**
     * Sets the jump flag and restarts a 10-tick jump timer.
     */
    public void startJumping() {
        this.m_6862_(true);
        this.jumpDuration = 10;
        this.jumpTicks = 0;
    }

    private void facePoint(double pX, double pZ) {
        // atan2 of the z and x offsets, converted to degrees, minus 90 gives the yaw. A point
        // straight along +z gives 90 - 90 = 0.
        this.m_146922_((float)(Mth.m_14136_(pZ - this.m_20189_(), pX - this.m_20185_()) * (double)(180F / (float)Math.PI)) - 90.0F);
    }

    static class RabbitMoveControl extends MoveControl {
        private final BirdBunny rabbit;
        private double nextJumpSpeed;

        public RabbitMoveControl(BirdBunny pRabbit) {
            super(pRabbit);
            this.rabbit = pRabbit;
        }

        @Override
        public void m_8126_() {
            // A grounded mob that is neither jumping nor waiting on a jump request is held at
            // speed 0, so it does not slide between hops.
            if (this.rabbit.m_20096_() && !this.rabbit.f_20899_ && !((RabbitJumpControl)this.rabbit.f_21343_).wantJump()) {
                this.rabbit.setSpeedModifier((double)0.0F);
            } else if (this.m_24995_()) {
                this.rabbit.setSpeedModifier(this.nextJumpSpeed);
            }

            super.m_8126_();
        }

        @Override
        public void m_6849_(double pX, double pY, double pZ, double pSpeed) {
            if (this.rabbit.m_20069_()) {
                // In water the speed is forced to 1.5 whatever the caller asked.
                pSpeed = (double)1.5F;
            }

            super.m_6849_(pX, pY, pZ, pSpeed);
            // Only positive speeds are stored. Zeroing speed while the mob rests on the ground
            // therefore keeps the remembered hop speed.
            if (pSpeed > (double)0.0F) {
                this.nextJumpSpeed = pSpeed;
            }

        }
    }

    private void enableJumpControl() {
        ((RabbitJumpControl)this.f_21343_).setCanJump(true);
    }

    public static class RabbitJumpControl extends JumpControl {
        private final BirdBunny rabbit;
        private boolean canJump;

        public RabbitJumpControl(BirdBunny pRabbit) {
            super(pRabbit);
            this.rabbit = pRabbit;
        }

        public boolean wantJump() {
            return this.f_24897_;
        }

        public boolean canJump() {
            return this.canJump;
        }

        public void setCanJump(boolean pCanJump) {
            this.canJump = pCanJump;
        }

        public void m_8124_() {
            // The request is consumed here, so each request starts exactly one jump.
            if (this.f_24897_) {
                this.rabbit.startJumping();
                this.f_24897_ = false;
            }

        }
    }

    private void disableJumpControl() {
        ((RabbitJumpControl)this.f_21343_).setCanJump(false);
    }

    private void setLandingDelay() {
        if (this.f_21342_.m_24999_() < 2.2) {
            // Below speed 2.2 the mob waits 20 ticks after landing; faster movement waits only 1.
            this.jumpDelayTicks = 20;
        } else {
            this.jumpDelayTicks = 1;
        }

    }

    private void checkLandingDelay() {
        this.setLandingDelay();
        this.disableJumpControl();
    }

    @Override
    public void m_8024_() {
        if (this.jumpDelayTicks > 0) {
            --this.jumpDelayTicks;
        }

        if (this.m_20096_()) {
            // This branch runs only on the first grounded tick after being airborne. It clears
            // jumping and starts the landing delay.
            if (!this.wasOnGround) {
                this.m_6862_(false);
                this.checkLandingDelay();
            }

            LivingEntity target = this.m_5448_();
            // A squared distance under 16 means the target is within 4 blocks. The mob then turns,
            // aims at the target and jumps at once, ignoring the landing delay.
            if (target != null && this.m_20280_(target) < 16.0) {
                this.facePoint(target.m_20185_(), target.m_20189_());
                this.f_21342_.m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), this.f_21342_.m_24999_());
                this.startJumping();
                this.wasOnGround = true;
            }

            RabbitJumpControl jumpControl = (RabbitJumpControl)this.f_21343_;
            if (!jumpControl.wantJump()) {
                // Without a pending jump request, the mob hops toward the next path point once the
                // delay reaches 0. When no usable path exists, it uses the move control's wanted
                // position.
                if (this.f_21342_.m_24995_() && this.jumpDelayTicks == 0) {
                    Path path = this.f_21344_.m_26570_();
                    Vec3 vec3 = new Vec3(this.f_21342_.m_25000_(), this.f_21342_.m_25001_(), this.f_21342_.m_25002_());
                    if (path != null && !path.m_77392_()) {
                        vec3 = path.m_77380_(this);
                    }

                    this.facePoint(vec3.f_82479_, vec3.f_82481_);
                    this.startJumping();
                }
            } else if (!jumpControl.canJump()) {
                this.enableJumpControl();
            }
        }

        // Updated last so that the next tick can compare against this tick's ground state.
        this.wasOnGround = this.m_20096_();
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        this.m_5496_(SoundEvents.f_12298_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
        // The damage is always 8, from a mob-attack source naming this mob. The result is whatever
        // the target's hurt call returns.
        return pEntity.m_6469_(this.m_269291_().m_269333_(this), 8.0F);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12297_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12353_;
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12352_;
    }
}
