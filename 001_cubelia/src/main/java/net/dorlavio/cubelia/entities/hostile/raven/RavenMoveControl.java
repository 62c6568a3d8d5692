/*
 * Steers the raven toward a wanted position by nudging its velocity. Goals call setWantedPosition
 * on each step. The update adds 0.08 toward the target, caps speed by distance band and turns the
 * raven toward its velocity. A position stays wanted until clearTarget is called.
 */
package net.dorlavio.cubelia.entities.hostile.raven;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class RavenMoveControl extends MoveControl {

    private final AwdinRaven raven;
    private Vec3 targetPosition = Vec3.f_82478_;
    /**
     * Until the first setWantedPosition, m_8126_ does nothing.
     */
    private boolean hasTarget = false;
    private double speedMultiplier = 1.0;

    public RavenMoveControl(AwdinRaven raven) {
        super(raven);
        this.raven = raven;
    }

    public void setWantedPosition(Vec3 pos, double speedMultiplier) {
        this.targetPosition = pos;
        this.hasTarget = true;
        this.speedMultiplier = speedMultiplier;
    }

    public void clearTarget() {
        this.hasTarget = false;
    }

    @Override
    public void m_8126_() {
        if (!hasTarget) {
            return;
        }

        Vec3 current = raven.m_20182_();
        Vec3 direction = targetPosition.m_82546_(current);
        double distance = direction.m_82553_();
        // Within 0.15 the raven only brakes (velocity × 0.8), and rotation is left unchanged.
        if (distance < 0.15) {
            raven.m_20256_(raven.m_20184_().m_82490_(0.8));
            return;
        }

        direction = direction.m_82541_();

        Vec3 velocity = raven.m_20184_();
        double desiredSpeed = getDesiredSpeed(distance);

        // Example: at rest with the target 10 away, 0.08 is added toward it; the 6-to-12 band caps
        // speed at 0.85, so speed grows by at most 0.08 per step up to 0.85.
        velocity = velocity.m_82549_(direction.m_82490_(0.08));

        double speed = velocity.m_82553_();
        if (speed > desiredSpeed) {
            // The whole vector is rescaled, so a sideways part is shortened, not removed.
            velocity = velocity.m_82541_().m_82490_(desiredSpeed);
        }

        raven.m_20256_(velocity);
        updateRotation(velocity);
    }

    // Far away the raven flies at fixed speeds; the multiplier only applies when it is close
    private double getDesiredSpeed(double distance) {
        if (distance > 20.0) {
            return 1.25;
        }
        if (distance > 12.0) {
            return 1.05;
        }
        if (distance > 6.0) {
            return 0.85;
        }
        // Examples: 2.0 from SWOOP gives 1.1, above the 0.85 used from 6 to 12; 0.8 from
        // FollowAwdinGoal gives 0.44.
        return 0.55 * this.speedMultiplier;
    }

    private void updateRotation(Vec3 velocity) {
        // A squared length below 0.0001 (speed below 0.01) gives no usable direction, so the
        // rotation is kept.
        if (velocity.m_82556_() < 0.0001) {
            return;
        }

        double horizontal = Math.sqrt(velocity.f_82479_ * velocity.f_82479_ + velocity.f_82481_ * velocity.f_82481_);
        // 57.2957763671875 is degrees per radian as a float.
        float yaw = (float) (-Mth.m_14136_(velocity.f_82479_, velocity.f_82481_) * 57.2957763671875);
        float pitch = (float) (-(Mth.m_14136_(velocity.f_82480_, horizontal) * 57.2957763671875));

        // Yaw and pitch pass through m_24991_ from their current values with steps 8 and 6; both
        // fields below are then set to the new yaw.
        raven.m_146922_(this.m_24991_(raven.m_146908_(), yaw, 8.0f));
        raven.m_146926_(this.m_24991_(raven.m_146909_(), pitch, 6.0f));
        raven.f_20883_ = raven.m_146908_();
        raven.f_20885_ = raven.m_146908_();
    }
}
