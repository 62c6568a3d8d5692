/*
 * An immutable description of one gamerule as shown in the editor, including the mod that owns it
 * and the permission needed to edit it. The compact constructor rejects a null in any component
 * with a NullPointerException naming that component, so no accessor ever returns null.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule;

import java.util.Objects;

import net.minecraft.world.level.GameRules;

public record GameruleEntry(
        String id,
        String translationKey,
        String descriptionKey,
        GameRules.Category category,
        String owningMod,
        GameruleValueType valueType,
        String value,
        GamerulePermission permission
) {
    public GameruleEntry {
        Objects.requireNonNull(id, "id");
        Objects.requireNonNull(translationKey, "translationKey");
        Objects.requireNonNull(descriptionKey, "descriptionKey");
        Objects.requireNonNull(category, "category");
        Objects.requireNonNull(owningMod, "owningMod");
        Objects.requireNonNull(valueType, "valueType");
        Objects.requireNonNull(value, "value");
        Objects.requireNonNull(permission, "permission");
    }

    public boolean isBoolean() {
        return valueType == GameruleValueType.BOOLEAN;
    }

    public boolean isInteger() {
        return valueType == GameruleValueType.INTEGER;
    }

    /**
     * This is the same test as GamerulePermission.isEditable: only NONE makes an entry read-only.
     */
    public boolean isEditable() {
        return permission != GamerulePermission.NONE;
    }

    /**
     * Returns exactly what descriptionKey() returns.
     */
    public String descriptionTranslationKey() {
        return descriptionKey;
    }
}
