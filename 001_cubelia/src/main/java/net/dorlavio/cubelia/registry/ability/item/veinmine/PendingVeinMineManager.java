/*
 * Holds at most one pending vein mine per player UUID in a static map, and set replaces any
 * earlier entry for that player. tick drops entries whose stamp is more than 20 behind the given
 * level's m_46467_ value. For example, an entry stamped 100 is kept at 120 and removed at 121.
 */
package net.dorlavio.cubelia.registry.ability.item.veinmine;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class PendingVeinMineManager {

    private static final Map<UUID, PendingVeinMine> PENDING = new HashMap<>();

    public static void set(PendingVeinMine pending) {
        PENDING.put(pending.getPlayerId(), pending);
    }

    public static PendingVeinMine get(ServerPlayer player) {
        return PENDING.get(player.m_20148_());
    }

    public static void remove(ServerPlayer player) {
        PENDING.remove(player.m_20148_());
    }

    public static void tick(ServerLevel level) {
        Iterator<Map.Entry<UUID, PendingVeinMine>> it = PENDING.entrySet().iterator();

        while (it.hasNext()) {
            PendingVeinMine pending = it.next().getValue();

            if (level.m_46467_() - pending.getCreatedTime() > 20) {
                // Removing through the iterator allows deletion during the loop without a
                // ConcurrentModificationException.
                it.remove();
            }
        }
    }
}
