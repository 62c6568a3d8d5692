/*
 * Keeps ValkyrieArcher at range from its target and fires on a fixed rhythm. Each tick it looks at
 * the target and compares the squared distance with two thresholds. This hysteresis decides
 * between walking and standing. While walking it repaths every 5 ticks and resets the shot cycle.
 * While standing it counts to 10 to set AIMING, then to 30 to play the attack, shoot and start
 * over.
 */
package net.dorlavio.cubelia.entities.hostile.valkytie_archer;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class ValkyrieArcherAttackGoal extends Goal {

    private final ValkyrieArcher mob;
    private LivingEntity target;

    private int attackTick;
    private final double speedModifier;
    private int updatePathDelay;
    /**
     * Starts true, so a fresh goal first closes the distance unless already inside the stop
     * radius.
     */
    private boolean moving = true;

    private final double startMovingDistanceSqr;
    private final double stopMovingDistanceSqr;

    public ValkyrieArcherAttackGoal(ValkyrieArcher mob, double speed, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speed;

        // Squared distances, since they are compared with a squared distance: radius 15 gives 256
        // (16²) and 196 (14²).
        this.startMovingDistanceSqr = (attackRadius + 1) * (attackRadius + 1);
        this.stopMovingDistanceSqr = (attackRadius - 1) * (attackRadius - 1);

        // Claims both MOVE and LOOK, so other goals needing either flag cannot run at the same
        // time.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity livingentity = mob.m_5448_();
        if (livingentity != null && livingentity.m_6084_()) {
            this.target = livingentity;
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        // Ends as soon as the mob's target changes, even if the new target is alive.
        return target != null && target.m_6084_() && mob.m_5448_() == target;
    }

    @Override
    public boolean m_183429_() {
        // Returns true unconditionally.
        return true;
    }

    @Override
    public void m_8056_() {
        this.attackTick = 0;

    }

    @Override
    public void m_8041_() {
        this.target = null;
        // Clears AIMING so the mob does not stay in its aiming state after the goal ends
        // mid-cycle.
        mob.setAiming(false);
    }

    @Override
    public void m_8037_() {
        LivingEntity livingentity = mob.m_5448_();
        double d0 = mob.m_20275_(livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_());
        mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);

        // Movement hysteresis
        if (moving) {
            // With radius 15, walking stops at 196 or less and resumes only at 256 or more;
            // between those it keeps its current state.
            if (d0 <= this.stopMovingDistanceSqr) {
                moving = false;
                mob.m_21573_().m_26573_();
            }
        } else {
            if (d0 >= this.startMovingDistanceSqr) {
                moving = true;
            }
        }

        if (moving) {
            // Repaths when the delay reaches zero, then waits 5 more ticks, which limits path
            // recomputation.
            if (--this.updatePathDelay <= 0) {
                this.updatePathDelay = 5;
                mob.m_21573_().m_5624_(this.target, this.speedModifier);
            }

            // Walking resets the shot cycle, so a shot always needs 30 uninterrupted standing
            // ticks.
            attackTick = 0;
            mob.setAiming(false);
            return;
        }

        mob.m_21573_().m_26573_();
        mob.m_21573_().m_26573_();

        // Timeline: at tick 10 AIMING goes true, at tick 30 the shot fires and the count restarts,
        // giving 20 ticks of aiming per shot.
        attackTick++;
        if(attackTick == 10){
            mob.setAiming(true);
        }
        if(attackTick == 30){
            mob.startAttackAnimation();
            mob.m_6504_(this.target, 1.0F);
            mob.setAiming(false);
            attackTick = 0;
        }

    }
}
