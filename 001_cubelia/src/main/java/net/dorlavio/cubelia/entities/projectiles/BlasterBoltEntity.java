/*
 * Defines a projectile that carries its own float damage, which starts at BASE_DAMAGE, applies it
 * to the entity in an EntityHitResult and saves it in a CompoundTag under the key "Damage". After
 * the superclass m_8119_ runs, the bolt turns its rotation to match its m_20184_ vector. Both hit
 * overrides call m_146870_, but the general HitResult one does so only when the level's f_46443_
 * flag is false.
 */
package net.dorlavio.cubelia.entities.projectiles;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.minecraft.nbt.CompoundTag;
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
    public static final float BASE_DAMAGE = 6.0F;
    private float damage = BASE_DAMAGE;

    public BlasterBoltEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public float getDamage() {
        return this.damage;
    }

    public BlasterBoltEntity(Level level, LivingEntity shooter) {
        super(CubeliaEntities.BLASTER_BOLT.get(), shooter, level);

        Vec3 look = shooter.m_20154_();

        // Places the bolt 0.75 times the m_20154_ vector away from the shooter and lowers the
        // middle coordinate by a further 0.1. For a vector of (0, 0, 1), only the last coordinate
        // moves, by 0.75.
        this.m_6034_(shooter.m_20185_() + look.f_82479_ * 0.75, shooter.m_20188_() - 0.1 + look.f_82480_ * 0.75, shooter.m_20189_() + look.f_82481_ * 0.75);
    }

    public void updateRotationFromVelocity() {
        // Unlike m_8119_, this also writes the new angles into f_19859_ and f_19860_, so
        // afterwards those fields equal the current rotation. Pitch is negated in both places.
        if (this.m_20184_().m_82556_() > 1.0E-4) {
            float yaw = (float) (Mth.m_14136_(this.m_20184_().f_82479_, this.m_20184_().f_82481_) * (180.0 / Math.PI));
            float pitch = (float) (Mth.m_14136_(this.m_20184_().f_82480_, this.m_20184_().m_165924_()) * (180.0 / Math.PI));
            m_146922_(yaw);
            m_146926_(-pitch);
            this.f_19859_ = yaw;
            this.f_19860_ = -pitch;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_20184_().m_82556_() > 1.0E-4) {
            float yaw = (float) (Mth.m_14136_(this.m_20184_().f_82479_, this.m_20184_().f_82481_) * (180.0 / Math.PI));
            float pitch = (float) (Mth.m_14136_(this.m_20184_().f_82480_, this.m_20184_().m_165924_()) * (180.0 / Math.PI));

            // The old rotation is copied into f_19859_ and f_19860_ before the new angles are set,
            // so those fields keep the values from before this call.
            this.f_19859_ = this.m_146908_();
            this.f_19860_ = this.m_146909_();

            m_146922_(yaw);
            m_146926_(-pitch);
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
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);

        Entity entity = result.m_82443_();
        // Deals the stored damage with the source built by m_269291_().m_269425_(), then calls
        // m_146870_ without the side check that m_6532_ makes.
        entity.m_6469_(this.m_269291_().m_269425_(), this.damage);
        this.m_146870_();
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);

        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);

        tag.m_128350_("Damage", this.damage);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);

        // A tag without "Damage" leaves the current value in place, which is BASE_DAMAGE unless
        // setDamage has run.
        if (tag.m_128441_("Damage"))
            this.damage = tag.m_128457_("Damage");
    }
}
