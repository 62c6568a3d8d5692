/*
 * Drives Awdin's melee behaviour as a goal that claims movement and looking. Each tick it faces
 * the target from m_5448_ and rebuilds the path toward it every few ticks. Once close enough, it
 * stops moving and counts ticks toward attackDelay. When the count is reached, it runs the attack
 * chosen earlier, resets the count and picks the next attack, so chooseAttack, executeAttack and
 * the tick share currentAttack and the delay fields. The kick and axe attacks strike every living
 * entity in an area, not only the target.
 */
package net.dorlavio.cubelia.entities.boss.awdin;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AwdinAttackGoal extends Goal {
    private final Awdin awdin;
    /**
     * Ticks spent within range since the last attack; reset to zero in m_8056_ and after each
     * attack.
     */
    private int attackTimer = 0;
    /**
     * Only the normal branch of chooseAttack writes this value (5). It stays zero until the first
     * normal pick, and kick or axe picks reuse whatever was set before.
     */
    private int attackDelay = 0;
    private int normalAttackDelay = 0;
    private int kickAttackDelay = 0;
    private int axeAttackDelay = 0;
    private AttackType currentAttack;
    private final Random random = new Random();
    /**
     * Stored squared and compared against m_20280_ results in the tick.
     */
    private final double attackReachSqr;
    /**
     * Counts down each tick; at zero or below, the path to the target is rebuilt.
     */
    private int ticksUntilNextPathRecalculation;

    private enum AttackType {
        NORMAL, KICK, AXE
    }

    public boolean m_8045_() {
        LivingEntity target = awdin.m_5448_();
        return target != null && target.m_6084_();
    }

    public AwdinAttackGoal(Awdin awdin, double attackReach) {
        this.awdin = awdin;
        this.attackReachSqr = attackReach * attackReach;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    protected double getAttackReachSqr(LivingEntity target) {
        // Example: a reach of 2, an own width of 1.2 and a target width of 0.6 give 4 + 1.44 + 0.6
        // = 6.04. The target's width is added unsquared.
        return this.attackReachSqr + this.awdin.m_20205_() * this.awdin.m_20205_() + target.m_20205_();
    }

    public boolean m_8036_() {
        LivingEntity target = this.awdin.m_5448_();
        if (target == null) {
            return false;
        }
        return target.m_6084_();
    }

    public void m_8056_() {
        this.attackTimer = 0;
        // Zero makes the first m_8037_ call rebuild the path at once.
        this.ticksUntilNextPathRecalculation = 0;
        this.chooseAttack();
    }

    public void m_8037_() {
        LivingEntity target = this.awdin.m_5448_();
        if (target == null) {
            return;
        }

        this.awdin.m_21563_()
            .m_24960_(target, 30.0F, 30.0F);
        this.ticksUntilNextPathRecalculation--;
        if (this.ticksUntilNextPathRecalculation <= 0) {
            // Spreads path rebuilds over several ticks instead of every tick, with the extra wait
            // drawn from the entity's own random source.
            this.ticksUntilNextPathRecalculation = 4 + this.awdin.m_217043_()
                .m_188503_(7);
            this.awdin.m_21573_()
                .m_5624_(target, 1.0);
        }

        // The 2.0 margin starts the countdown a little inside the reach. With a reach value of
        // 6.04, the countdown runs only at a squared distance of 4.04 or less, while normalAttack
        // checks the full 6.04.
        if (this.awdin.m_20280_(target) <= this.getAttackReachSqr(target) - 2.0) {
            this.awdin.m_21573_()
                .m_26573_();
            this.attackTimer++;

            // With attackDelay 5 the attack lands on the fifth tick in range; with 0 it lands on
            // the first.
            if (this.attackTimer >= this.attackDelay) {
                this.executeAttack();
                this.attackTimer = 0;
                this.chooseAttack();
            }
        }
    }

    private void chooseAttack() {
        // A roll of 0–59 gives a normal attack (60%), 60–84 a kick (25%) and 85–99 an axe attack
        // (15%).
        int choice = this.random.nextInt(100);

        if (choice < 60) {
            this.currentAttack = AttackType.NORMAL;
            this.normalAttackDelay = 2;
            this.attackDelay = 5;
        } else if (choice < 85) {
            // A kick is chosen if either the entity's kick cooldown or this goal's own delay field
            // has run out; otherwise the roll falls back to a normal attack.
            if (this.awdin.getKickCooldown() <= 0 || this.kickAttackDelay <= 0) {
                this.currentAttack = AttackType.KICK;
                this.kickAttackDelay = 25;
            } else {
                this.currentAttack = AttackType.NORMAL;
                this.normalAttackDelay = 2;
            }
        } else {
            if (this.awdin.getAxeCooldown() <= 0 || this.axeAttackDelay <= 0) {
                this.currentAttack = AttackType.AXE;
                this.axeAttackDelay = 50;
            } else {
                this.currentAttack = AttackType.NORMAL;
                this.normalAttackDelay = 2;
            }
        }
    }

    private void executeAttack() {
        switch (this.currentAttack) {
            case NORMAL -> this.normalAttack();
            case KICK -> this.kickAttack();
            case AXE -> this.axeAttack();
        }
    }

    private void normalAttack() {
        LivingEntity target = this.awdin.m_5448_();
        if (target == null) {
            return;
        }

        // Out of reach, the swing does nothing: no damage and no cooldown.
        if (this.awdin.m_20280_(target) > this.getAttackReachSqr(target)) {
            return;
        }

        target.m_6469_(awdin.m_269291_().m_269333_(awdin), Awdin.AwdinNormalDamage);
    }

    private void kickAttack() {
        this.awdin.kickAnimation.m_216977_(this.awdin.f_19797_);
        // The cooldown of 200 is stored on the entity, where chooseAttack reads it back through
        // getKickCooldown.
        this.awdin.setKickCooldown(200);

        // The box grows by 3 on every side, so entities near the hitbox are hit, including mobs
        // other than the target.
        AABB box = this.awdin.m_20191_()
            .m_82400_(3.0);
        List<LivingEntity> entities = this.awdin.m_9236_()
            .m_45976_(LivingEntity.class, box);
        for (LivingEntity entity : entities) {
            // The search box contains awdin itself, so it is skipped.
            if (entity == this.awdin)
                continue;
            Vec3 direction = entity.m_20182_()
                .m_82546_(this.awdin.m_20182_())
                .m_82541_();
            // Only the x and z of the direction are scaled by 3; the vertical push is a fixed 0.7.
            entity.m_5997_(direction.f_82479_ * 3.0, 0.7, direction.f_82481_ * 3.0);
            entity.m_6469_(awdin.m_269291_().m_269333_(awdin), Awdin.AwdinKickDamage);
        }

        this.awdin.m_5496_(CubeliaSounds.AWDIN_KICK.get(), 1.0F, 1.0F);
    }

    private void axeAttack() {
        this.awdin.axeAttackAnimation.m_216977_(this.awdin.f_19797_);
        // A 300-tick cooldown, read back by chooseAttack through getAxeCooldown.
        this.awdin.setAxeCooldown(300);

        AABB area = this.awdin.m_20191_()
            .m_82400_(Awdin.AwdinAxeAOE);
        List<LivingEntity> entities = this.awdin.m_9236_()
            .m_45976_(LivingEntity.class, area);
        for (LivingEntity entity : entities) {
            if (entity == this.awdin)
                continue;
            // Unlike the kick, damage is dealt before the push, which is weaker sideways (1.5) but
            // stronger upward (1.0).
            entity.m_6469_(awdin.m_269291_().m_269333_(awdin), Awdin.AwdinAxeDamage);

            Vec3 knock = entity.m_20182_()
                .m_82546_(this.awdin.m_20182_())
                .m_82541_();
            entity.m_5997_(knock.f_82479_ * 1.5, 1.0, knock.f_82481_ * 1.5);
        }

        this.awdin.m_5496_(CubeliaSounds.AWDIN_AXE.get(), 1.0F, 1.0F);
    }
}
