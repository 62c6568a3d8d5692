// Stand-in for Minecraft's Tier (with Forge's getTag): only the members the mod calls.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * These methods have defaults here; in Minecraft they are abstract, so implementors must define
 * them.
 */
public interface Tier {
    // getUses()
    default int m_6609_() {
        return 0;
    }

    // getSpeed()
    default float m_6624_() {
        return 1.0F;
    }

    // getAttackDamageBonus()
    default float m_6631_() {
        return 0.0F;
    }

    // getLevel()
    default int m_6604_() {
        return 0;
    }

    // getEnchantmentValue()
    default int m_6601_() {
        return 0;
    }

    // getRepairIngredient()
    default Ingredient m_6282_() {
        return Ingredient.m_43929_();
    }

    // Forge: getTag()
    @Nullable
    default TagKey<Block> getTag() {
        return null;
    }
}
