/*
 * Defines the mod's armor materials as enum constants whose per-slot stats come from arrays
 * indexed by ArmorItem.Type ordinal. Durability multiplies a shared base table by the constant's
 * multiplier, and protection reads the constant's own array. The remaining getters return stored
 * values. Repair items are fetched through suppliers each time the ingredient is requested.
 */
package net.dorlavio.cubelia.registry.item.Armor;

import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public enum CubeliaArmorMaterials implements ArmorMaterial {
    /**
     * Each protection array is read by Type ordinal, so its values must follow the order of the
     * Type constants.
     */
    HEAVENITE("heavenite", 26, new int[] {6, 8, 7, 5}, 25, SoundEvents.f_11673_, 1.0F, 0.0F, () -> {return Ingredient.m_43929_(new ItemLike[]{CubeliaItems.HEAVENITE.get()});}),
    EVILIUM("evilium", 26, new int[] {5, 6, 5, 4}, 25, SoundEvents.f_11673_, 1.0F, 0.0F, () -> {return Ingredient.m_43929_(new ItemLike[]{CubeliaItems.EVILIUM_INGOT.get()});}),
    /**
     * FLORIUM is named "extra", so its identifier becomes "cubelia:extra". Its all-zero array
     * gives no protection in any slot.
     */
    FLORIUM("extra", 26, new int[] {0, 0, 0, 0}, 25, SoundEvents.f_11673_, 1.0F, 0.0F, () -> {return Ingredient.m_43929_(new ItemLike[]{CubeliaItems.FLORIUM_GEMSTONE.get()});}),
    ASTRONAUT("astronaut", 26, new int[] {3, 8, 6, 3}, 25, SoundEvents.f_11673_, 1.0F, 0.0F, () -> {return Ingredient.m_43929_(new ItemLike[]{Items.f_42127_});});

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * The supplier defers the item lookup until m_6230_ runs, instead of doing it while the enum
     * initializes.
     */
    private final Supplier<Ingredient> repairIngredient;
    private static final int[] BASE_DURABILITY = new int[] { 11, 16, 16, 13 };

    CubeliaArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }


    /**
     * Multiplies the base value for the slot by the multiplier. Ordinal 1 gives 16 × 26 = 416 for
     * every constant here, and ordinal 0 gives 11 × 26 = 286. Ordinals past 3 would overrun the
     * four-entry tables.
     */
    @Override
    public int m_266425_(ArmorItem.Type type) {
        return BASE_DURABILITY[type.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.protectionAmounts[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return repairIngredient.get();
    }

    /**
     * Prefixes the stored name with the cubelia namespace, for example "cubelia:heavenite".
     */
    @Override
    public String m_6082_() {
        return "cubelia:" + this.name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
