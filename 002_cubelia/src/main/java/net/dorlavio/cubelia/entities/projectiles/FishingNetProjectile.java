/*
 * A thrown net that, on the side where f_46443_ is clear, captures a living entity it hits through
 * CaptureHandler and applies a matching hidden effect, then is removed. Hitting a block also
 * removes it.
 */
package net.dorlavio.cubelia.entities.projectiles;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.util.CaptureHandler;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class FishingNetProjectile extends ThrowableItemProjectile {
    /**
     * The same 100 is passed to CaptureHandler and used as the effect duration in ticks.
     */
    private static final int CAPTURE_TIME = 100;

    public FishingNetProjectile(EntityType<? extends FishingNetProjectile> type, Level level) {
        super(type, level);
    }

    public FishingNetProjectile(Level level, LivingEntity shooter) {
        super(CubeliaEntities.FISHING_NET_PROJECTILE.get(), shooter, level);
    }

    @Override
    protected Item m_7881_() {
        return CubeliaItems.FISHING_NET.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);

        if (!m_9236_().f_46443_) {
            if (hitResult.m_82443_() instanceof LivingEntity target) {
                CaptureHandler.capture(target.m_20148_(), CAPTURE_TIME);
                // Amplifier 4 is level V, and the two false flags make the effect non-ambient with
                // its particles hidden.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, CAPTURE_TIME, 4, false, false));
            }
            // The net is removed even when the entity hit isn't living.
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);

        if (!m_9236_().f_46443_) {
            this.m_146870_();
        }
    }
}
