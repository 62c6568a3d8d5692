/*
 * Holds the client's current list of rule entries in one shared instance: update swaps in an
 * unmodifiable snapshot, getAll returns that snapshot, getById scans it in order, and clear
 * empties it. Each write replaces the whole list, so a reader holding an earlier result keeps it
 * unchanged.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.client.cache;

import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleEntry;

public final class GameruleClientCache {

    private static final GameruleClientCache INSTANCE = new GameruleClientCache();

    private volatile List<GameruleEntry> entries = List.of();

    private GameruleClientCache() {}

    public static GameruleClientCache get() {
        return INSTANCE;
    }

    public void update(List<GameruleEntry> newEntries) {
        if (newEntries == null) {
            this.entries = List.of();
            return;
        }

        // Copying detaches the cache from later changes to the caller's list.
        this.entries = List.copyOf(new ArrayList<>(newEntries));
    }

    public List<GameruleEntry> getAll() {
        return entries;
    }

    public GameruleEntry getById(String id) {
        for (GameruleEntry entry : entries) {
            if (entry.id().equals(id)) {
                return entry;
            }
        }
        return null;
    }

    public void clear() {
        this.entries = List.of();
    }
}
