/*
 * Drives the attack cycle against a live target, using the phase stored on the raven. CIRCLE
 * follows getOrbitPosition until the cooldown runs out. SWOOP flies at the target and hits once on
 * contact, then broadcasts ATTACK_EVENT so AwdinRaven plays its attack animation. RECOVER climbs
 * back to orbit height above the owner or target. The cooldown is decremented on every step,
 * whatever the phase.
 */
package net.dorlavio.cubelia.entities.hostile.raven;

import java.util.EnumSet;

import net.dorlavio.cubelia.entities.boss.awdin.Awdin;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class RavenAttackGoal extends Goal {

    private final AwdinRaven raven;
    /**
     * 60 to 99 on start, then 80 to 119 each time a swoop begins; steps spent swooping and
     * recovering also use it up.
     */
    private int attackCooldown;
    /**
     * Stops one swoop from hitting more than once; cleared when the next swoop begins.
     */
    private boolean dealtDamage;

    public RavenAttackGoal(AwdinRaven raven) {
        this.raven = raven;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = raven.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = raven.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        attackCooldown = 60 + raven.m_217043_().m_188503_(40);
        dealtDamage = false;
        raven.setAttackState(RavenAttackState.CIRCLE);
    }

    @Override
    public void m_8041_() {
        raven.setAttackState(RavenAttackState.CIRCLE);
        dealtDamage = false;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = raven.m_5448_();
        if (target == null) {
            return;
        }

        raven.m_21563_().m_24960_(target, 30.0f, 30.0f);
        // A handler that changes the phase only affects the next step.
        switch (raven.getAttackState()) {
            case CIRCLE -> tickCircle(target);
            case SWOOP -> tickSwoop(target);
            case RECOVER -> tickRecover(target);
        }

        // Runs after the handler, so a cooldown reset to 80 in tickCircle ends this step at 79.
        if (attackCooldown > 0) {
            attackCooldown--;
        }
    }

    private void tickCircle(LivingEntity target) {
        Vec3 orbitPos = raven.getOrbitPosition();
        raven.getRavenMoveControl().setWantedPosition(orbitPos, 0.7);
        // The orbit position is still set on the step the swoop begins; SWOOP movement starts on
        // the next step.
        if (attackCooldown <= 0) {
            attackCooldown = 80 + raven.m_217043_().m_188503_(40);
            dealtDamage = false;
            raven.setAttackState(RavenAttackState.SWOOP);
        }
    }

    private void tickSwoop(LivingEntity target) {
        Vec3 attackPos = target.m_146892_();
        // Multiplier 2.0 only matters within 6 of the point, where RavenMoveControl allows 0.55 ×
        // 2.0 = 1.1; farther out its fixed band speeds apply.
        raven.getRavenMoveControl().setWantedPosition(attackPos, 2.0);

        // The raven's box is grown by 0.6 before the overlap test, so the hit lands slightly
        // before the boxes touch.
        if (!dealtDamage && raven.m_20191_().m_82400_(0.6).m_82381_(target.m_20191_())) {
            dealtDamage = true;

            target.m_6469_(
                    raven.m_269291_().m_269333_(raven),
                    (float) raven.m_21133_(Attributes.f_22281_)
            );

            // Sends ATTACK_EVENT through the level so receivers run AwdinRaven.m_7822_ and start
            // the attack animation.
            raven.m_9236_().m_7605_(raven, AwdinRaven.ATTACK_EVENT);

            raven.setAttackState(RavenAttackState.RECOVER);
            return;
        }

        // Give up the swoop once the target is more than 30 blocks away
        if (raven.m_20280_(target) > 900.0) {
            raven.setAttackState(RavenAttackState.RECOVER);
        }
    }

    private void tickRecover(LivingEntity target) {
        Awdin owner = raven.getOwner();
        // Same 48 rule as AwdinRaven.updateOrbitCenter, recomputed here; otherwise the target's
        // position is used.
        Vec3 center = (owner != null && owner.m_6084_() && owner.m_20270_(raven) < 48.0f)
                ? owner.m_20182_()
                : target.m_20182_();
        Vec3 recoverPos = center.m_82520_(0.0, raven.getOrbitHeight(), 0.0);

        raven.getRavenMoveControl().setWantedPosition(recoverPos, 1.15);

        // Only the vertical gap is checked, so the raven circles again even if it is far away
        // horizontally. Example: recover y 72 with the raven at 71 gives 1.0 < 1.5.
        if (Math.abs(raven.m_20186_() - recoverPos.f_82480_) < 1.5) {
            raven.setAttackState(RavenAttackState.CIRCLE);
        }
    }
}
