/*
 * A straight-flying bolt that starts just in front of the shooter, turns to face its direction of
 * travel, deals 6 damage to the entity it hits, and is removed on impact. Its gravity hook returns
 * zero, so its path doesn't bend.
 */
package net.dorlavio.cubelia.entities.projectiles;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class BlasterBoltEntity extends ThrowableItemProjectile {

    public BlasterBoltEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public BlasterBoltEntity(Level level, LivingEntity shooter) {
        super(CubeliaEntities.BLASTER_BOLT.get(), shooter, level);

        Vec3 look = shooter.m_20154_();
        // The bolt starts 0.75 blocks along the shooter's look vector and 0.1 below the m_20188_
        // height; looking along +x moves it 0.75 in x.
        this.m_6034_(
                shooter.m_20185_() + look.f_82479_ * 0.75,
                shooter.m_20188_() - 0.1 + look.f_82480_ * 0.75,
                shooter.m_20189_() + look.f_82481_ * 0.75
        );
    }

    public void updateRotationFromVelocity() {
        // Below this squared speed the angles aren't recalculated, so a nearly stopped bolt keeps
        // its last facing.
        if (this.m_20184_().m_82556_() > 0.0001) {
            // Yaw is atan2(x, z) in degrees, so a velocity of (1, 0, 0) gives 90; pitch uses
            // vertical speed against horizontal speed and is stored negated.
            float yaw = (float) (Mth.m_14136_(this.m_20184_().f_82479_, this.m_20184_().f_82481_) * (180F / Math.PI));
            float pitch = (float) (Mth.m_14136_(this.m_20184_().f_82480_, this.m_20184_().m_165924_()) * (180F / Math.PI));
            this.m_146922_(yaw);
            this.m_146926_(-pitch);
            // Setting the previous angles equal to the new ones skips interpolation, so the bolt
            // shows its facing at once, for example right after launch.
            this.f_19859_ = yaw;
            this.f_19860_ = -pitch;
        }
    }


    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_20184_().m_82556_() > 0.0001) {
            float yaw = (float) (Mth.m_14136_(this.m_20184_().f_82479_, this.m_20184_().f_82481_) * (180F / Math.PI));
            float pitch = (float) (Mth.m_14136_(this.m_20184_().f_82480_, this.m_20184_().m_165924_()) * (180F / Math.PI));
            // Unlike updateRotationFromVelocity, the old angles are saved first so rendering can
            // blend between ticks.
            this.f_19859_ = this.m_146908_();
            this.f_19860_ = this.m_146909_();
            this.m_146922_(yaw);
            this.m_146926_(-pitch);
        }
    }

    @Override
    protected float m_7139_() {
        return 0.0F;
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42451_;
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        Entity entity = hitResult.m_82443_();
        // Damage is a fixed 6, built without the shooter, and the bolt is removed straight away
        // with no side check.
        entity.m_6469_(this.m_269291_().m_269425_(), 6F);
        this.m_146870_();
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        // On this path, removal happens only when the level's f_46443_ flag is clear.
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }

}
