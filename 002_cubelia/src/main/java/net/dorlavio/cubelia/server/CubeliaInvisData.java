/*
 * Keeps a per-player boolean keyed by UUID in one static map shared by the whole process; unknown
 * UUIDs read as false.
 */
package net.dorlavio.cubelia.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CubeliaInvisData {

    private static final Map<UUID, Boolean> DATA = new HashMap<>();

    public static void set(UUID uuid, boolean value) {
        DATA.put(uuid, value);
    }

    public static boolean get(UUID uuid) {
        return DATA.getOrDefault(uuid, false);
    }

    public static void remove(UUID uuid) {
        DATA.remove(uuid);
    }
}
