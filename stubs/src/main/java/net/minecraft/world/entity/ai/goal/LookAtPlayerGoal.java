// Stand-in for Minecraft's LookAtPlayerGoal: now and then looks at the nearest entity of a type.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_; // mob
    @Nullable
    protected Entity f_25513_; // lookAt
    protected final float f_25514_; // lookDistance
    private int lookTime;
    protected final float f_25515_; // probability
    protected final Class<? extends LivingEntity> f_25516_; // lookAtType

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.f_25512_ = mob;
        this.f_25516_ = lookAtType;
        this.f_25514_ = lookDistance;
        this.f_25515_ = probability;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.f_25512_.m_217043_().m_188501_() >= this.f_25515_) {
            return false;
        }
        if (this.f_25512_.m_5448_() != null) {
            this.f_25513_ = this.f_25512_.m_5448_();
        } else {
            this.f_25513_ = this.findNearest();
        }
        return this.f_25513_ != null;
    }

    @Nullable
    private Entity findNearest() {
        if (this.f_25512_.m_9236_() == null) {
            return null;
        }
        List<? extends LivingEntity> candidates = Player.class.isAssignableFrom(this.f_25516_)
                ? this.f_25512_.m_9236_().m_6907_()
                : this.f_25512_.m_9236_().m_45976_(this.f_25516_, this.f_25512_.m_20191_().m_82400_(this.f_25514_));
        Entity nearest = null;
        double best = (double) this.f_25514_ * this.f_25514_;
        for (LivingEntity candidate : candidates) {
            if (candidate == this.f_25512_ || !this.f_25516_.isInstance(candidate) || !candidate.m_6084_()) {
                continue;
            }
            double distance = this.f_25512_.m_20280_(candidate);
            if (distance <= best) {
                best = distance;
                nearest = candidate;
            }
        }
        return nearest;
    }

    @Override
    public boolean m_8045_() {
        if (this.f_25513_ == null || !this.f_25513_.m_6084_()) {
            return false;
        }
        if (this.f_25512_.m_20280_(this.f_25513_) > (double) (this.f_25514_ * this.f_25514_)) {
            return false;
        }
        return this.lookTime > 0;
    }

    @Override
    public void m_8056_() {
        this.lookTime = 40 + this.f_25512_.m_217043_().m_188503_(40);
    }

    @Override
    public void m_8041_() {
        this.f_25513_ = null;
    }

    @Override
    public void m_8037_() {
        if (this.f_25513_ != null && this.f_25513_.m_6084_()) {
            // Fixed turn limits are passed here, while Minecraft passes the mob's own head turn
            // speed and pitch limit.
            this.f_25512_.m_21563_().m_24960_(this.f_25513_, 10.0F, 40.0F);
            this.lookTime--;
        }
    }
}
