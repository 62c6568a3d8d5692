/*
 * Keeps favorite rule ids in one static set for the session; toggle relies on add returning false
 * for an id already present, and then removes that id instead.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.client.gamerule;

import java.util.HashSet;
import java.util.Set;

public final class GameruleFavorites {
    private static final Set<String> FAVORITES = new HashSet<>();

    private GameruleFavorites() {}

    public static boolean isFavorite(String id) {
        return FAVORITES.contains(id);
    }

    public static void toggle(String id) {
        if (!FAVORITES.add(id)) {
            FAVORITES.remove(id);
        }
    }

    public static void clear() {
        FAVORITES.clear();
    }
}
