/*
 * Groups armor hook checks; fallCancellation is true when the entity wears a full heavenite set or
 * a full armored heavenite set.
 */
package net.dorlavio.cubelia.registry.ability;

import net.dorlavio.cubelia.registry.ability.utils.ArmorAbilityUtils;
import net.minecraft.world.entity.LivingEntity;

public class CubeliaAbility {
    public static class ArmorHooks {
        public static boolean fallCancellation(LivingEntity entity) {
            return ArmorAbilityUtils.hasFullHeaveniteArmor(entity) || ArmorAbilityUtils.hasFullArmoredHeaveniteArmor(entity);
        }
    }
}
