// Stand-in for Minecraft's Projectile: an owner, shooting by vector or rotation, and hit dispatch.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    // setOwner(owner)
    public void m_5602_(@Nullable Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner != null ? owner.m_20148_() : null;
    }

    // getOwner()
    @Nullable
    public Entity m_19749_() {
        // Minecraft falls back to finding the owner by its saved UUID in a server level, but this
        // stub returns only the cached entity, so an owner read back from the tag gives null.
        return this.cachedOwner;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
        }
    }

    // shoot(x, y, z, velocity, inaccuracy)
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).m_82541_();
        if (inaccuracy != 0.0F) {
            direction = direction.m_82520_(this.f_19796_.m_188583_() * 0.0075D * inaccuracy,
                    this.f_19796_.m_188583_() * 0.0075D * inaccuracy,
                    this.f_19796_.m_188583_() * 0.0075D * inaccuracy);
        }
        Vec3 motion = direction.m_82490_(velocity);
        this.m_20256_(motion);
        double horizontal = motion.m_165924_();
        this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180.0D / Math.PI)));
        this.m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * (180.0D / Math.PI)));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    // shootFromRotation(shooter, xRot, yRot, zOffset, velocity, inaccuracy)
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double radians = Math.PI / 180.0D;
        double x = -Math.sin(yRot * radians) * Math.cos(xRot * radians);
        double y = -Math.sin((xRot + zOffset) * radians);
        double z = Math.cos(yRot * radians) * Math.cos(xRot * radians);
        this.m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(shooterMotion.f_82479_,
                shooter.m_20096_() ? 0.0D : shooterMotion.f_82480_, shooterMotion.f_82481_));
    }

    // onHit(result)
    protected void m_6532_(HitResult result) {
        HitResult.Type type = result.m_6662_();
        if (type == HitResult.Type.ENTITY) {
            this.m_5790_((EntityHitResult) result);
        } else if (type == HitResult.Type.BLOCK) {
            this.m_8060_((BlockHitResult) result);
        }
    }

    // onHitEntity(result)
    protected void m_5790_(EntityHitResult result) {
    }

    // onHitBlock(result)
    protected void m_8060_(BlockHitResult result) {
    }

    // canHitEntity(target)
    protected boolean m_5603_(Entity target) {
        // Minecraft lets a projectile hit its owner once it has left the owner's box, but this
        // stub never does.
        return target != this && target != this.cachedOwner && !target.m_5833_() && target.m_6084_();
    }
}
