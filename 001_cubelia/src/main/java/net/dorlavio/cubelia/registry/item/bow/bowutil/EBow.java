/*
 * Enum of bow tiers for CubeliaBowItem. Durability, damage bonus and enchantability come from
 * suppliers that read CubeliaConfig on each getter call. The repair ingredient is fixed when the
 * enum constant is built.
 */
package net.dorlavio.cubelia.registry.item.bow.bowutil;

import java.util.function.Supplier;

import net.dorlavio.cubelia.config.CubeliaConfig;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.world.item.crafting.Ingredient;

public enum EBow implements IBow {
    /**
     * The durability and enchantability lambdas wrap config values, while the damage value is
     * passed straight in as the supplier. The repair Ingredient is built eagerly, which calls
     * CubeliaItems.HEAVENITE.get() when the enum initializes.
     */
    HEAVENITE(() -> CubeliaConfig.item.HEAVENITE_BOW_DURABILITY.get(), CubeliaConfig.item.HEAVENITE_BOW_DAMAGE, () -> CubeliaConfig.item.HEAVENITE_BOW_ENCHANTMENT_VALUE.get(), Ingredient.m_43929_(CubeliaItems.HEAVENITE.get())),

    ;
    private final Supplier<Integer> uses;
    private Supplier<Double> damageBonus;
    private final Supplier<Integer> enchantmentValue;
    private final Ingredient repairIngredient;

    EBow(Supplier<Integer> durability, Supplier<Double> damageBonus, Supplier<Integer> enchantmentValue, Ingredient repairIngredient) {
        this.uses = durability;
        this.damageBonus = damageBonus;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }


    @Override
    public int getUses() {
        return this.uses.get();
    }

    @Override
    public float getAttackDamageBonus() {
        // Narrows the config double to the float that IBow expects.
        return this.damageBonus.get().floatValue();
    }

    @Override
    public int getEnchantmentValue() {
        return this.enchantmentValue.get();
    }

    @Override
    public Ingredient getRepairIngredient() {
        return this.repairIngredient;
    }

}
