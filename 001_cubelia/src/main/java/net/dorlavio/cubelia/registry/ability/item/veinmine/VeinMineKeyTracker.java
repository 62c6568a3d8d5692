/*
 * Stores the last reported vein-mine key state per player UUID. isHolding returns false for a
 * player who was never set, and entries are only overwritten, never removed.
 */
package net.dorlavio.cubelia.registry.ability.item.veinmine;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class VeinMineKeyTracker {
    private static final Map<UUID, Boolean> STATES = new HashMap<>();

    public static void set(ServerPlayer player, boolean pressed) {
        STATES.put(player.m_20148_(), pressed);
    }

    public static boolean isHolding(ServerPlayer player) {
        return STATES.getOrDefault(player.m_20148_(), false);
    }
}
