// Stand-in for Minecraft's PathNavigation: the move target and speed of a mob; no path finding is done.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public abstract class PathNavigation {
    protected final Mob f_26494_; // mob
    protected final Level f_26495_; // level
    protected double f_26497_; // speedModifier
    private boolean canFloat;
    @Nullable
    private Entity targetEntity;
    private double targetX;
    private double targetY;
    private double targetZ;
    private boolean inProgress;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    // moveTo(entity, speed)
    public boolean m_5624_(Entity entity, double speed) {
        this.targetEntity = entity;
        this.inProgress = true;
        this.f_26497_ = speed;
        // Always true here; Minecraft returns false when no path can be made.
        return true;
    }

    // moveTo(x, y, z, speed)
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.inProgress = true;
        this.f_26497_ = speed;
        return true;
    }

    // tick(): hands the current target to the move control
    public void m_7638_() {
        if (!this.inProgress) {
            return;
        }
        if (this.targetEntity != null) {
            if (!this.targetEntity.m_6084_()) {
                this.m_26573_();
                return;
            }
            this.targetX = this.targetEntity.m_20185_();
            this.targetY = this.targetEntity.m_20186_();
            this.targetZ = this.targetEntity.m_20189_();
        }
        this.f_26494_.m_21566_().m_6849_(this.targetX, this.targetY, this.targetZ, this.f_26497_);
    }

    // getPath(): no paths are computed in the stand-in
    @Nullable
    public Path m_26570_() {
        return null;
    }

    // stop()
    public void m_26573_() {
        this.inProgress = false;
        this.targetEntity = null;
    }

    // isDone()
    public boolean m_26571_() {
        return !this.inProgress;
    }

    // isInProgress()
    public boolean m_26572_() {
        return this.inProgress;
    }

    // setSpeedModifier(speed)
    public void m_26517_(double speed) {
        this.f_26497_ = speed;
    }

    // setCanFloat(canFloat)
    public void m_7008_(boolean canFloat) {
        // Only stored here; Minecraft also passes it to the node evaluator.
        this.canFloat = canFloat;
    }

    // canFloat()
    public boolean m_26576_() {
        return this.canFloat;
    }
}
