// Stand-in for Minecraft's RandomStrollGoal: now and then sets a nearby random walk target.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_; // mob
    protected double f_25726_; // wantedX
    protected double f_25727_; // wantedY
    protected double f_25728_; // wantedZ
    protected final double f_25729_; // speedModifier
    protected int f_25730_; // interval

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.f_25730_ = interval;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.f_25725_.m_217043_().m_188503_(this.f_25730_) != 0) {
            return false;
        }
        Vec3 position = this.m_7037_();
        if (position == null) {
            return false;
        }
        this.f_25726_ = position.f_82479_;
        this.f_25727_ = position.f_82480_;
        this.f_25728_ = position.f_82481_;
        return true;
    }

    // getPosition(): a point up to 10 blocks away
    @Nullable
    protected Vec3 m_7037_() {
        // Any point in the square of 20 blocks around the mob, at its own height, is returned here
        // with no check that it can be walked to, unlike Minecraft, which looks for a reachable
        // land spot.
        double dx = (this.f_25725_.m_217043_().m_188500_() * 2.0D - 1.0D) * 10.0D;
        double dz = (this.f_25725_.m_217043_().m_188500_() * 2.0D - 1.0D) * 10.0D;
        return this.f_25725_.m_20182_().m_82520_(dx, 0.0D, dz);
    }

    @Override
    public boolean m_8045_() {
        return !this.f_25725_.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        this.f_25725_.m_21573_().m_26519_(this.f_25726_, this.f_25727_, this.f_25728_, this.f_25729_);
    }

    @Override
    public void m_8041_() {
        this.f_25725_.m_21573_().m_26573_();
    }
}
