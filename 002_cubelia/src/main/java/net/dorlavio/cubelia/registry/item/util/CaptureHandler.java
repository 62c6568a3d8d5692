/*
 * Counts down ticks for each captured UUID in a shared static map. capture starts or resets a
 * count, and isCaptured reports whether one is still pending. tick must be called once per tick to
 * lower every count.
 */
package net.dorlavio.cubelia.registry.item.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;

public class CaptureHandler {

    private static final Map<UUID, Integer> CAPTURED = new HashMap<>();

    public static void capture(UUID uuid, int ticks) {
        CAPTURED.put(uuid, ticks);
    }

    public static boolean isCaptured(UUID uuid) {
        return CAPTURED.containsKey(uuid);
    }

    public static boolean isCaptured(LivingEntity entity) {
        return isCaptured(entity.m_20148_());
    }

    public static void tick() {

        Iterator<Map.Entry<UUID, Integer>> it = CAPTURED.entrySet().iterator();

        while (it.hasNext()) {

            Map.Entry<UUID, Integer> entry = it.next();

            // For example, capture(id, 3) stays captured through two tick calls and is removed on
            // the third. A start of zero or less is dropped on the first tick. Removing through
            // the iterator avoids a concurrent modification error.
            int time = entry.getValue() - 1;

            if (time <= 0) {
                it.remove();
            }
            else {
                entry.setValue(time);
            }
        }
    }
}
