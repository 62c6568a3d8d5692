package net.dorlavio.cubelia.client.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Client-side list of nearby players.
 */
public class NearbyPlayerCache {

    /**
     * Shared mutable list with no synchronization, so reads and writes should stay on one thread.
     */
    public static final List<PlayerEntry> PLAYERS = new ArrayList<>();

    /** A single player entry. */
    public record PlayerEntry(UUID uuid, String name) {}
}
