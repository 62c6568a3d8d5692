/*
 * Melee goal for Lavame that runs while it has a living target. Each tick it lowers a cooldown.
 * Once the cooldown is spent, it pushes the mob toward a point one block above the target. Within
 * 1.8 blocks it hits through m_7327_, knocks the mob away from the target and waits 20 ticks.
 */
package net.dorlavio.cubelia.entities.hostile.lavame;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class LavameAttackGoal extends Goal {

    private final Lavame mob;
    /**
     * Starts at 0 and drops below zero while no hit lands, with no lower bound; a hit resets it to
     * 20.
     */
    private int attackCooldown;

    public LavameAttackGoal(Lavame mob){
        this.mob = mob;
    }

    @Override
    public boolean m_8036_(){
        return mob.m_5448_() != null && mob.m_5448_().m_6084_();
    }

    @Override
    public boolean m_8045_(){
        return m_8036_();
    }

    @Override
    public void m_8037_(){
        LivingEntity target = mob.m_5448_();
        if(target == null) return;

        attackCooldown--;

        if(attackCooldown > 0) return;

        // Aims one block above the target's position, then normalizes, so the push has the same
        // strength at any distance.
        Vec3 dir = target.m_20182_()
                .m_82520_(0, 1.0, 0)
                .m_82546_(mob.m_20182_())
                .m_82541_();

        mob.m_20256_(mob.m_20184_().m_82549_(dir.m_82490_(0.12D)));

        double distance = mob.m_20270_(target);

        if(distance < 1.8D && attackCooldown <= 0){
            mob.m_7327_(target);

            Vec3 retreat = mob.m_20182_().m_82546_(target.m_20182_()).m_82541_();

            // Replaces the velocity outright instead of adding to it, so the mob retreats at 0.75
            // regardless of its approach speed.
            mob.m_20256_(retreat.m_82490_(0.75D));

            attackCooldown = 20;
        }
    }
}
