/*
 * Keeps each player's nickname on the client in a static HashMap with no locking, filled and
 * emptied by the sync packet's queued work on the main thread.
 */
package net.dorlavio.cubelia.network.packet.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NicknameClientCache {
    private static final Map<UUID, String> NICKS = new HashMap<>();

    public static void set(UUID uuid, String nick) {
        NICKS.put(uuid, nick);
    }

    /**
     * Returns null for a UUID with no stored nickname.
     */
    public static String get(UUID uuid) {
        return NICKS.get(uuid);
    }

    public static boolean has(UUID uuid) {
        return NICKS.containsKey(uuid);
    }

    public static void remove(UUID uuid) {
        NICKS.remove(uuid);
    }
}
