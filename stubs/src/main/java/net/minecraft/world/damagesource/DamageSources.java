// Stand-in for Minecraft's DamageSources: factory of the common damage sources.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Sources here carry a key but no registry holder, so typeHolder() gives null, which Minecraft's
 * never does.
 */
public class DamageSources {

    public DamageSources() {
    }

    // generic()
    public DamageSource m_269425_() {
        return new DamageSource(DamageTypes.GENERIC, null, null);
    }

    // fellOutOfWorld()
    public DamageSource m_269341_() {
        return new DamageSource(DamageTypes.f_268724_, null, null);
    }

    // fall()
    public DamageSource m_268989_() {
        return new DamageSource(DamageTypes.FALL, null, null);
    }

    // mobAttack(mob)
    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob);
    }

    // playerAttack(player)
    public DamageSource m_269075_(Player player) {
        return new DamageSource(DamageTypes.PLAYER_ATTACK, player, player);
    }

    // thrown(projectile, thrower)
    public DamageSource m_269299_(Entity projectile, @Nullable Entity thrower) {
        return new DamageSource(DamageTypes.THROWN, projectile, thrower);
    }
}
