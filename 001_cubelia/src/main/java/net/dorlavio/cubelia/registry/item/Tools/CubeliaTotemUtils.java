package net.dorlavio.cubelia.registry.item.Tools;

import net.dorlavio.cubelia.mixin.ServerGamePacketListenerImplAccessor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Helpers for deciding when a totem-style item may save an entity from dying.
 */
public class CubeliaTotemUtils {

    /**
     * Check if the damage source is the void while the entity is below the world,
     * and the player isn't still awaiting a position sync from the client.
     */
    public static boolean canProtectFromVoid(LivingEntity livingEntity, DamageSource source) {
        var isInVoid = source.m_269533_(DamageTypeTags.f_268738_) && livingEntity.m_20186_() < livingEntity.m_9236_().m_141937_();
        // While the server waits for the client to confirm a teleport, the server-side position is
        // stale, so a rescue then is refused.
        var isAwaitingPositionFromClient = livingEntity instanceof ServerPlayer player && ((ServerGamePacketListenerImplAccessor) player.f_8906_).getAwaitingPositionFromClient() != null;

        if (isInVoid && !isAwaitingPositionFromClient) {
            return true;
        }
        return false;
    }
}
