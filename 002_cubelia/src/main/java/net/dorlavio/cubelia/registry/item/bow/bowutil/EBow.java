/*
 * Bow tiers whose durability, damage bonus and enchantment value are fetched from CubeliaConfig
 * through suppliers on every getter call. Config values are therefore read at call time rather
 * than fixed at enum creation. Only the repair ingredient is built once, when each constant is
 * created.
 */
package net.dorlavio.cubelia.registry.item.bow.bowutil;

import java.util.function.Supplier;

import net.dorlavio.cubelia.config.CubeliaConfig;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public enum EBow implements IBow {
    /**
     * The damage argument is the config entry itself, not a lambda, so it has to fit
     * Supplier<Double>. Durability and enchantment value are wrapped in lambdas instead.
     */
    HEAVENITE(() -> CubeliaConfig.item.HEAVENITE_BOW_DURABILITY.get(), CubeliaConfig.item.HEAVENITE_BOW_DAMAGE, () -> CubeliaConfig.item.HEAVENITE_BOW_ENCHANTMENT_VALUE.get(), Ingredient.m_43929_(CubeliaItems.HEAVENITE.get())),
    LONG_BOW(()-> CubeliaConfig.item.LONG_BOW_DURABILITY.get(), CubeliaConfig.item.LONG_BOW_DAMAGE, () -> CubeliaConfig.item.LONG_BOW_ENCHANTMENT_VALUE.get(), Ingredient.m_43929_(Items.f_42127_));


    private final Supplier<Integer> uses;
    private Supplier<Double> damageBonus;
    private final Supplier<Integer> enchantmentValue;
    private final Ingredient repairIngredient;

    EBow(Supplier<Integer> uses, Supplier<Double> damageBonus, Supplier<Integer> enchantmentValue, Ingredient repairIngredient) {
        this.uses = uses;
        this.damageBonus = damageBonus;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int getUses() {
        return uses.get();
    }

    @Override
    public float getAttackDamageBonus() {
        // Converts the configured double to float. A configured 2.5 returns 2.5f, while values a
        // float cannot hold exactly are rounded to the nearest float.
        return damageBonus.get().floatValue();
    }

    @Override
    public int getEnchantmentValue() {
        return enchantmentValue.get();
    }

    @Override
    public Ingredient getRepairIngredient() {
        return repairIngredient;
    }
}
