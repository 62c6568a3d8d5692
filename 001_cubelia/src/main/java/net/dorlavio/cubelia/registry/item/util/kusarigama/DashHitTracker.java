package net.dorlavio.cubelia.registry.item.util.kusarigama;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps, per dash ID, the UUIDs of entities already struck, so each entity takes one hit per dash.
 * The static map is shared by all players, and an entry stays until clear is called with its ID.
 */
public class DashHitTracker {

    // dashID → その dash で既に攻撃した entity 集合
    private static final Map<UUID, Set<UUID>> HIT_ENTITIES = new HashMap<>();

    /**
     * Querying an unseen dash ID creates an empty set for it as a side effect.
     */
    public static boolean hasHit(UUID dashID, UUID entityID) {
        return HIT_ENTITIES
                .computeIfAbsent(dashID, k -> new HashSet<>())
                .contains(entityID);
    }

    public static void markHit(UUID dashID, UUID entityID) {
        HIT_ENTITIES
                .computeIfAbsent(dashID, k -> new HashSet<>())
                .add(entityID);
    }

    public static void clear(UUID dashID) {
        if (dashID == null) return;
        HIT_ENTITIES.remove(dashID);
    }

}
