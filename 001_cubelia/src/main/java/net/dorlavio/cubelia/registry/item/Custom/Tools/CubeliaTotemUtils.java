/*
 * Checks whether void damage should be blocked for a living entity.
 */
package net.dorlavio.cubelia.registry.item.Custom.Tools;

import net.dorlavio.cubelia.mixin.ServerGamePacketListenerImplAccessor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class CubeliaTotemUtils {
    public static boolean canProtectFromVoid(LivingEntity livingEntity, DamageSource source) {
        // Both parts must hold: the source carries DamageTypeTags.f_268738_, and m_20186_ is below
        // the level's m_141937_.
        boolean is_in_void = source.m_269533_(DamageTypeTags.f_268738_) && livingEntity.m_20186_() < livingEntity.m_9236_().m_141937_();
        // Entities that are not a ServerPlayer count as not awaiting, so only the void check
        // decides for them.
        boolean is_awaiting_pos = livingEntity instanceof ServerPlayer player && ((ServerGamePacketListenerImplAccessor)player.f_8906_).getAwaitingPositionFromClient() != null;

        if (is_in_void && !is_awaiting_pos) return true;

        return false;
    }
}
