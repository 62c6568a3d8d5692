/*
 * Levels of access for changing a gamerule; only NONE counts as not editable.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule;

public enum GamerulePermission {
    NONE,
    CREATIVE,
    OP,
    CONFIG;

    public boolean isEditable() {
        return this != NONE;
    }
}
