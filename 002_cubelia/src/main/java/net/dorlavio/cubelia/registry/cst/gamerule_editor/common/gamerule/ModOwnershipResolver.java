/*
 * Derives an owning namespace from a gamerule id by taking the text before its first colon.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule;

import java.util.Objects;

public final class ModOwnershipResolver {
    private ModOwnershipResolver() {
    }

    public static final String MINECRAFT = "minecraft";
    public static final String UNKNOWN = "unknown";

    public static String resolve(String identifier) {
        Objects.requireNonNull(identifier, "identifier");

        // An id with no colon, such as "keepInventory", is treated as a vanilla rule.
        if (!identifier.contains(":")) {
            return MINECRAFT;
        }

        int separator = identifier.indexOf(':');

        // Reached only when the colon is the first character, as in ":foo"; "mod:rule" returns
        // "mod".
        if (separator <= 0) {
            return UNKNOWN;
        }

        return identifier.substring(0, separator);
    }
}
