// Stand-in for Minecraft's ThrowableProjectile: flies by its motion with gravity and hits what is on its path.
package net.minecraft.world.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    private static final int STEPS = 8;

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    // getGravity()
    protected float m_7139_() {
        return 0.03F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_213877_()) {
            return;
        }
        Vec3 motion = this.m_20184_();
        HitResult hit = this.findHit(motion);
        if (hit != null) {
            this.m_6532_(hit);
            if (this.m_213877_()) {
                return;
            }
        }
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
        // Minecraft uses a drag of 0.8 while the projectile is in water, but this stub always
        // multiplies motion by 0.99.
        Vec3 slowed = motion.m_82490_(0.99D);
        this.m_20334_(slowed.f_82479_, slowed.f_82480_ - (double) this.m_7139_(), slowed.f_82481_);
    }

    // Looks along this tick's path for the first entity, then the first non-air block.
    @Nullable
    private HitResult findHit(Vec3 motion) {
        Level level = this.m_9236_();
        if (level == null) {
            return null;
        }
        Vec3 start = this.m_20182_();
        Vec3 end = start.m_82549_(motion);
        List<Entity> nearby = level.m_45976_(Entity.class, new AABB(start, end).m_82400_(1.0D));
        for (int step = 0; step <= STEPS; step++) {
            Vec3 point = start.m_82549_(motion.m_82490_((double) step / STEPS));
            for (Entity candidate : nearby) {
                if (this.m_5603_(candidate) && contains(candidate.m_20191_().m_82400_(0.3D), point)) {
                    return new EntityHitResult(candidate);
                }
            }
            if (step > 0) {
                BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
                BlockState state = level.m_8055_(pos);
                if (state != null && !state.m_60795_()) {
                    // Minecraft clips against block collision shapes and reports the face that was
                    // struck, but here any non-air block at one of nine sampled points counts, and
                    // the face is always UP.
                    return new BlockHitResult(point, Direction.UP, pos, false);
                }
            }
        }
        return null;
    }

    private static boolean contains(AABB box, Vec3 point) {
        return point.f_82479_ >= box.f_82288_ && point.f_82479_ <= box.f_82291_
                && point.f_82480_ >= box.f_82289_ && point.f_82480_ <= box.f_82292_
                && point.f_82481_ >= box.f_82290_ && point.f_82481_ <= box.f_82293_;
    }
}
