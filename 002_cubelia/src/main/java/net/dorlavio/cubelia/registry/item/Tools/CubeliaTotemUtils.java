/*
 * Returns true only when three conditions hold. The damage source has tag f_268738_, the entity's
 * Y is below its level's m_141937_ value, and the entity is not a ServerPlayer whose connection
 * reports a non-null awaiting position through the accessor mixin.
 */
package net.dorlavio.cubelia.registry.item.Tools;

import net.dorlavio.cubelia.mixin.ServerGamePacketListenerImplAccessor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class CubeliaTotemUtils {
    public static boolean canProtectFromVoid(LivingEntity livingEntity, DamageSource source) {

        boolean isInVoid = source.m_269533_(DamageTypeTags.f_268738_) && livingEntity.m_20186_() < livingEntity.m_9236_().m_141937_();
        // Entities that are not ServerPlayers always leave this flag false.
        boolean isAwaitingPositionFromClient = livingEntity instanceof ServerPlayer serverPlayer && ((ServerGamePacketListenerImplAccessor) serverPlayer.f_8906_).getAwaitingPositionFromClient() != null;

        if (isInVoid && !isAwaitingPositionFromClient) {
            return true;
        } else {
            return false;
        }
    }
}
