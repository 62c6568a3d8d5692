// Stand-in for Minecraft's LookControl: where a mob wants to look; the head yaw follows it.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob f_24937_; // mob
    protected float f_24938_; // yMaxRotSpeed
    protected float f_24939_; // xMaxRotAngle
    protected int f_186068_; // lookAtCooldown
    protected double f_24940_; // wantedX
    protected double f_24941_; // wantedY
    protected double f_24942_; // wantedZ

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    // setLookAt(entity, yMaxRotSpeed, xMaxRotAngle)
    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        this.m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
    }

    // setLookAt(position)
    public void m_24964_(Vec3 position) {
        this.m_24950_(position.f_82479_, position.f_82480_, position.f_82481_, 10.0F, 40.0F);
    }

    // setLookAt(x, y, z, yMaxRotSpeed, xMaxRotAngle)
    public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.f_24940_ = x;
        this.f_24941_ = y;
        this.f_24942_ = z;
        this.f_24938_ = yMaxRotSpeed;
        this.f_24939_ = xMaxRotAngle;
        this.f_186068_ = 2;
    }

    // tick()
    public void m_8128_() {
        if (this.f_186068_ > 0) {
            this.f_186068_--;
            double dx = this.f_24940_ - this.f_24937_.m_20185_();
            double dz = this.f_24942_ - this.f_24937_.m_20189_();
            if (dx * dx + dz * dz > 1.0E-7D) {
                // The head yaw jumps to the wanted direction in one step here and the pitch is
                // left alone, unlike Minecraft, where the tick turns the head by at most
                // yMaxRotSpeed, also sets the pitch, and eases the head back toward the body once
                // the cooldown runs out.
                this.f_24937_.f_20885_ = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
            }
        }
    }

    // isLookingAtTarget()
    public boolean m_186069_() {
        return this.f_186068_ > 0;
    }

    // getWantedX()
    public double m_24969_() {
        return this.f_24940_;
    }

    // getWantedY()
    public double m_24970_() {
        return this.f_24941_;
    }

    // getWantedZ()
    public double m_24971_() {
        return this.f_24942_;
    }
}
