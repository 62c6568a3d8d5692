// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest valid entity of a type (checked every tick).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_; // targetType
    protected final int f_26049_; // randomInterval
    @Nullable
    protected LivingEntity f_26050_; // target
    @Nullable
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this(mob, targetType, 10, mustSee, mustReach, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee,
                                       boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.f_26048_ = targetType;
        this.f_26049_ = randomInterval;
        this.selector = selector;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        // The stored random interval is never rolled here, so a search runs every time this is
        // asked, unlike Minecraft, which first draws one in randomInterval.
        this.m_26073_();
        return this.f_26050_ != null;
    }

    // findTarget()
    protected void m_26073_() {
        this.f_26050_ = null;
        if (this.f_26135_.m_9236_() == null) {
            return;
        }
        double range = this.m_7623_();
        List<? extends LivingEntity> candidates = Player.class.isAssignableFrom(this.f_26048_)
                ? this.f_26135_.m_9236_().m_6907_()
                : this.f_26135_.m_9236_().m_45976_(this.f_26048_, this.f_26135_.m_20191_().m_82400_(range));
        double best = range * range;
        for (LivingEntity candidate : candidates) {
            if (candidate == this.f_26135_ || !this.f_26048_.isInstance(candidate) || !canTarget(candidate)) {
                continue;
            }
            if (this.selector != null && !this.selector.test(candidate)) {
                continue;
            }
            double distance = this.f_26135_.m_20280_(candidate);
            if (distance <= best) {
                best = distance;
                this.f_26050_ = candidate;
            }
        }
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.f_26050_);
        super.m_8056_();
    }

    // setTarget(target)
    public void m_26070_(@Nullable LivingEntity target) {
        this.f_26050_ = target;
    }
}
