/*
 * Monster with a synced boolean attacking flag and two animation clocks. The flag starts as false
 * in the synched data, is written by setAttacking and is read by isAttacking. Each tick, after the
 * normal tick and only when the level check passes, setupAnimationStates counts down two timers
 * and restarts the idle and attack animations from them. This class registers no goals, and
 * createAttributes sets seven values on top of Animal's base set.
 */
package net.dorlavio.cubelia.entities.boss.the_cube.the_cube_extra;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TheCubeExtraEntity extends Monster {

    /**
     * Kept in synched entity data so the animation code reads the same attacking state the setter
     * wrote.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(TheCubeExtraEntity.class, EntityDataSerializers.f_135035_);

    public TheCubeExtraEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);

        this.f_21364_ = 50;
    }

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Starts at 0, so the first update starts the idle animation at once.
     */
    private int idleAnimationTimeout = 0;

    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * The else branch below decrements this every tick, so while the flag is off it drifts below
     * zero. The next attack then finds it at or below 0 and starts with no delay.
     */
    public int attackAnimationTimeout = 0;

    @Override
    public void m_8119_() {
        super.m_8119_();

        if(this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            // A random value below 40 plus 80 gives 80 to 119. With one tick to set it and that
            // many decrements, the idle animation restarts every 81 to 120 ticks.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

        //If entity is attacking and remaining animation ticks is less or equals to 0, "reset" remaining ticks to 80 ticks (so the animation will take 4 seconds), also start the attack animation
        if(this.isAttacking() && this.attackAnimationTimeout <= 0) {
            // A held attack repeats on the same rhythm: set to 80, 80 decrements, then a restart
            // on the 81st tick.
            this.attackAnimationTimeout = 80;
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.attackAnimationTimeout;
        }

        // Runs on every tick the flag is off, whatever the timer holds.
        if(!this.isAttacking()) {
            this.attackAnimationState.m_216973_();
        }
    }

    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines the flag with default false. Both the setter and the getter depend on this
        // entry.
        this.f_19804_.m_135372_(ATTACKING, false);

    }

    /**
     * Empty, so no goals come from this class.
     */
    @Override
    protected void m_8099_() {

    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 1000.0D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22279_, 0.25f)
                .m_22268_(Attributes.f_22285_, 0.1f)
                .m_22268_(Attributes.f_22282_, 0.5f)
                .m_22268_(Attributes.f_22278_, 5.0D)
                .m_22268_(Attributes.f_22281_, 10.0D);
    }
}
