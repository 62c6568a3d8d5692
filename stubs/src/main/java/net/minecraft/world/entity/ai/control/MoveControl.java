// Stand-in for Minecraft's MoveControl: the wanted position and speed of a mob; nothing is walked here.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob f_24974_; // mob
    protected double f_24975_; // wantedX
    protected double f_24976_; // wantedY
    protected double f_24977_; // wantedZ
    protected double f_24978_; // speedModifier
    protected Operation f_24981_ = Operation.WAIT; // operation

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
        this.f_24975_ = mob.m_20185_();
        this.f_24976_ = mob.m_20186_();
        this.f_24977_ = mob.m_20189_();
    }

    // hasWanted()
    public boolean m_24995_() {
        return this.f_24981_ == Operation.MOVE_TO;
    }

    // getSpeedModifier()
    public double m_24999_() {
        return this.f_24978_;
    }

    // setWantedPosition(x, y, z, speed)
    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speed;
        if (this.f_24981_ != Operation.JUMPING) {
            this.f_24981_ = Operation.MOVE_TO;
        }
    }

    // tick(): turns the mob toward the wanted position and marks the move as done
    public void m_8126_() {
        // Nothing here sets or handles STRAFE or JUMPING, and the mob is moved by setting its
        // position rather than by speed and forward input as in Minecraft's MoveControl.
        if (this.f_24981_ == Operation.MOVE_TO) {
            this.f_24981_ = Operation.WAIT;
            double dx = this.f_24975_ - this.f_24974_.m_20185_();
            double dz = this.f_24977_ - this.f_24974_.m_20189_();
            double distance = Math.sqrt(dx * dx + dz * dz);
            if (distance > 5.0E-4D) {
                float yaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
                this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), yaw, 90.0F));
                // No physics: the step of this tick (speed times the movement speed) sets the position
                double step = Math.min(distance, this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)) / distance;
                this.f_24974_.m_6034_(this.f_24974_.m_20185_() + dx * step, this.f_24974_.m_20186_(), this.f_24974_.m_20189_() + dz * step);
            }
        } else if (this.f_24981_ == Operation.JUMPING) {
            // JUMPING drops back to WAIT at once here, while Minecraft keeps it until the mob is
            // on the ground again.
            this.f_24981_ = Operation.WAIT;
        }
    }

    // rotlerp(current, target, maxChange)
    protected float m_24991_(float current, float target, float maxChange) {
        float delta = wrapDegrees(target - current);
        if (delta > maxChange) {
            delta = maxChange;
        }
        if (delta < -maxChange) {
            delta = -maxChange;
        }
        float result = current + delta;
        if (result < 0.0F) {
            result += 360.0F;
        } else if (result > 360.0F) {
            result -= 360.0F;
        }
        return result;
    }

    private static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    // getWantedX()
    public double m_25000_() {
        return this.f_24975_;
    }

    // getWantedY()
    public double m_25001_() {
        return this.f_24976_;
    }

    // getWantedZ()
    public double m_25002_() {
        return this.f_24977_;
    }

    public enum Operation {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING
    }
}
