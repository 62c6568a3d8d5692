/*
 * Melee monster with two animation states. While the level check passes, it keeps a floating
 * animation running. A successful hit broadcasts entity event 4 and plays the attack sound. The
 * event handler starts attackAnimationState on byte 4 at the current tick count. The goals float,
 * melee attack, look at players and around, and target the nearest player.
 */
package net.dorlavio.cubelia.entities.hostile.basalt_golem;

import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BasaltGolem extends Monster {
    public final AnimationState attackAnimationState = new AnimationState();

    public final AnimationState floatingAnimationState = new AnimationState();
    public BasaltGolem(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);

        this.f_21364_ = 10;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if(this.m_9236_().m_5776_()) {
            // Starts the float animation only when it is not already running, so it keeps one
            // start tick instead of restarting every tick.
            if(!this.floatingAnimationState.m_216984_()) {
                this.floatingAnimationState.m_216977_(this.f_19797_);
            }
        }
        if(this.m_9236_().m_5776_()) {
        }
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // Only a hit that returns true sends the event and plays the sound. A miss returns false
        // with no effects.
        boolean result = super.m_7327_(pEntity);

        if(result) {
            // Event 4 starts the attack animation on clients
            this.m_9236_().m_7605_(this, (byte) 4);
            this.m_5496_(CubeliaSounds.BASALT_GOLEM_ATTACK.get(), 1f, 1f);
        }

        return result;
    }

    @Override
    public void m_7822_(byte pId) {
        // Only byte 4 is handled here. Other ids go to the parent so its own events still work.
        if(pId == (byte) 4) {
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            super.m_7822_(pId);
        }
    }

    @Override
    protected void m_8099_() {
        // Lower numbers run first, so floating at 0 outranks the attack at 2.
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        // The false setting means it does not keep chasing a target it cannot see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));

        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // The arguments true and false require sight of the player but not a path to reach it.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30)
                .m_22268_(Attributes.f_22277_, 16)
                .m_22268_(Attributes.f_22279_, 0)
                .m_22268_(Attributes.f_22281_, 7)
                .m_22268_(Attributes.f_22282_, 3)
                .m_22268_(Attributes.f_22278_, 10f);
    }
}
