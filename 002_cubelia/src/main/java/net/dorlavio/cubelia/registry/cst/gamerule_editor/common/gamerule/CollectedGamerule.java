/*
 * An immutable snapshot of one gamerule as text and keys; unlike GameruleEntry it has no owner, no
 * permission and no null checks.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule;

import net.minecraft.world.level.GameRules;

public record CollectedGamerule(
        String id,
        String translationKey,
        String descriptionKey,
        GameRules.Category category,
        GameruleValueType valueType,
        String value
) {
}
