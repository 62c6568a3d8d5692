package net.dorlavio.cubelia.registry.item.bow.bowutil;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * Stats a CubeliaBowItem reads from its tier.
 */
public interface IBow {
    /** Durability (number of uses) of the bow */
    int getUses();

    /**
     * Added to each fired arrow's base damage and shown in the tooltip.
     */
    float getAttackDamageBonus();

    int getEnchantmentValue();

    Ingredient getRepairIngredient();
}
