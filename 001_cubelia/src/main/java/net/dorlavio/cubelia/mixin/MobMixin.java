/*
 * A per-tick check on every Mob under which stronger invisibility defeats targeting; amplifier 0
 * leaves vanilla targeting as it was.
 */
package net.dorlavio.cubelia.mixin;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Mob.class)
public abstract class MobMixin {

    // Mobs drop targets whose invisibility amplifier is 1 or higher
    @Inject(method = "tick", at = @At("HEAD"))
    private void checkTargetInvisibility(CallbackInfo ci) {
        Mob mob = (Mob) (Object) this;
        LivingEntity target = mob.m_5448_(); 

        
        if (target != null && target.m_21023_(MobEffects.f_19609_)) {
            
            MobEffectInstance invisibilityEffect = target.m_21124_(MobEffects.f_19609_);
            if (invisibilityEffect != null && invisibilityEffect.m_19564_() >= 1) {
                // Because this runs at the head of each tick, a mob that picks the target up again
                // later in the tick loses it on the next tick.
                mob.m_6710_(null); 
            }
        }
    }
}
