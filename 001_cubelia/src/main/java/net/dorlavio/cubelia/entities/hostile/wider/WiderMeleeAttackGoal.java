/*
 * Melee attack goal that replaces the inherited reach check with one fixed distance, squared once
 * in the constructor and returned for every target.
 */
package net.dorlavio.cubelia.entities.hostile.wider;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class WiderMeleeAttackGoal extends MeleeAttackGoal {
    private final double attackReachSqr;
    public WiderMeleeAttackGoal(PathfinderMob mob, double speed, boolean follow, double attackReach) {
        super(mob, speed, follow);
        // Squared once here, so a reach of 3.0 is stored as 9.0.
        this.attackReachSqr = attackReach * attackReach;
    }

    // Fixed squared attack reach, independent of the target's size
    @Override
    protected double m_6639_(LivingEntity target) {
        return attackReachSqr;
    }
}
