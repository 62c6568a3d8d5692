/*
 * Keeps an untargeted raven hovering around its live Awdin owner: every 40 steps it picks a random
 * point above and around the owner, and on each step it steers toward that point at multiplier 0.8
 * while looking at the owner.
 */
package net.dorlavio.cubelia.entities.hostile.raven;

import java.util.EnumSet;

import net.dorlavio.cubelia.entities.boss.awdin.Awdin;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class FollowAwdinGoal extends Goal {

    private final AwdinRaven raven;
    private Vec3 patrolPoint = Vec3.f_82478_;
    /**
     * Set to 0 on start, so the first m_8037_ picks a point immediately.
     */
    private int repathTimer;

    public FollowAwdinGoal(AwdinRaven raven) {
        this.raven = raven;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Also used as the continue test, so gaining a target or losing the owner stops the goal
        // and hands the raven to RavenAttackGoal.
        return raven.m_5448_() == null && raven.getOwner() != null && raven.getOwner().m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return m_8036_();
    }

    @Override
    public void m_8056_() {
        repathTimer = 0;
    }

    @Override
    public void m_8037_() {
        Awdin owner = raven.getOwner();
        if (owner == null) {
            return;
        }

        if (--repathTimer <= 0) {
            repathTimer = 40;
            patrolPoint = createPatrolPoint(owner);
        }

        raven.m_21563_().m_24960_(owner, 30.0f, 30.0f);
        raven.getRavenMoveControl().setWantedPosition(patrolPoint, 0.8);
    }

    /**
     * For draws 0.25, 0.5 and 0.5: angle π/2, radius 7 and height 6.5, giving owner + (0, 6.5, 7).
     */
    private Vec3 createPatrolPoint(Awdin owner) {
        double angle = raven.m_217043_().m_188500_() * Math.PI * 2.0;
        double radius = 5.0 + raven.m_217043_().m_188500_() * 4.0;
        double height = 5.0 + raven.m_217043_().m_188500_() * 3.0;
        return owner.m_20182_().m_82520_(Math.cos(angle) * radius, height, Math.sin(angle) * radius);
    }
}
