/*
 * Melee attack goal whose reach is a fixed distance given at construction.
 */
package net.dorlavio.cubelia.entities.hostile.attackgoal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class RaMeleeAttackGoal extends MeleeAttackGoal {
    private final double attackReachSqr;
    public RaMeleeAttackGoal(PathfinderMob mob, double speed, boolean follow, double attackReach) {
        super(mob, speed, follow);
        // Stored squared: a reach of 3.0 is returned as 9.0.
        this.attackReachSqr = attackReach * attackReach;
    }

    @Override
    protected double m_6639_(LivingEntity pAttackTarget) {
        // The target is not consulted, so every target gets the same reach.
        return this.attackReachSqr;
    }
}
