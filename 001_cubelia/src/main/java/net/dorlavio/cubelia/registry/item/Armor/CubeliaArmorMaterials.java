/*
 * Defines the mod's armor materials as enum constants, each storing its stats through the
 * constructor in final fields that the getters return. Per-piece values are looked up by the
 * ordinal of the given ArmorItem.Type, so the four-entry arrays must follow that enum's
 * declaration order.
 */
package net.dorlavio.cubelia.registry.item.Armor;

import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum CubeliaArmorMaterials implements ArmorMaterial {
    HEAVENITE(
            "heavenite",
            26,
            new int[]{6, 8, 7, 5},
            25,
            SoundEvents.f_11673_,
            1F,
            0F,
            () -> Ingredient.m_43929_(CubeliaItems.HEAVENITE.get())
    ),
    EVILIUM(
            "evilium",
            26,
            new int[]{5, 6, 5, 4},
            25,
            SoundEvents.f_11673_,
            1F,
            0F,
            () -> Ingredient.m_43929_(CubeliaItems.EVILIUM_INGOT.get())
    ),
    /**
     * Its name string is "extra" and every protection entry is 0, so m_6082_ yields
     * "cubelia:extra" and m_7366_ yields 0 for each type.
     */
    FLORIUM(
            "extra",
            26,
            new int[]{0, 0, 0, 0},
            25,
            SoundEvents.f_11673_,
            1F,
            0F,
            () -> Ingredient.m_43929_(CubeliaItems.FLORIUM_GEMSTONE.get())
    );

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;
    /**
     * Per-type base values that m_266425_ scales by durabilityMultiplier; they are indexed the
     * same way as protectionAmounts.
     */
    private static final int[] BASE_DURABILITY = {11, 16, 16, 13};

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

    public int m_266425_(ArmorItem.Type pType) {
        // With multiplier 26 this gives 11*26 = 286 for ordinal 0, 16*26 = 416 for ordinals 1 and
        // 2, and 13*26 = 338 for ordinal 3.
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }

    public int m_7366_(ArmorItem.Type pType) {
        return this.protectionAmounts[pType.ordinal()];
    }

    public int m_6646_() {
        return this.enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    public Ingredient m_6230_() {
        // The supplier runs on every call, so the CubeliaItems lookup happens here rather than
        // when the enum constants are built.
        return this.repairIngredient.get();
    }

    public String m_6082_() {
        // Adds the namespace prefix, so HEAVENITE gives "cubelia:heavenite".
        return "cubelia:" + this.name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        return this.knockbackResistance;
    }
}
