/*
 * A venom shot that gives a living target 6 damage plus a 100-tick effect, then is removed. It
 * drops slightly under its gravity hook, and any hit that isn't on an entity also removes it.
 */
package net.dorlavio.cubelia.entities.projectiles;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class VenomProjectile extends ThrowableItemProjectile {

    public VenomProjectile(EntityType<? extends VenomProjectile> type, Level level) {
        super(type, level);
    }

    public VenomProjectile(Level level, LivingEntity shooter) {
        super(CubeliaEntities.VENOM_PROJECTILE_ENTITY.get(), shooter, level);
        // The shot starts at the shooter's x and z, 0.1 below the m_20188_ height, with no forward
        // offset.
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }

    @Override
    protected float m_7139_() {
        // A small gravity value, unlike the blaster bolt's zero, so the shot arcs downward.
        return 0.02F;
    }

    @Override
    protected Item m_7881_() {
        return CubeliaItems.VENOM_PROJECTILE.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        if (hitResult.m_82443_() instanceof LivingEntity target) {
            Entity owner = this.m_19749_();
            DamageSource source;

            // A living owner is built into the damage source together with this projectile; with
            // no owner, or one that isn't living, a source without them is used.
            if (owner instanceof LivingEntity livingOwner) {
                source = this.m_269291_().m_269299_(this, livingOwner);
            } else {
                source = this.m_269291_().m_269425_();
            }

            target.m_6469_(source, 6F);
            // Lasts 100 ticks at amplifier 2, which is level III.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 2));
            // A hit on an entity that isn't living does nothing here, and m_6532_ skips entity
            // hits, so the shot keeps flying.
            this.m_146870_();
        }
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        // Blocks and misses remove the shot here, with no side check; entity hits are left to
        // m_5790_.
        if (hitResult.m_6662_() != HitResult.Type.ENTITY) {
            this.m_146870_();
        }
    }
}
