/*
 * Armor item that reports fixed levels for three specific enchantments and defers every other
 * enchantment to ArmorItem.
 */
package net.dorlavio.cubelia.registry.item.Armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class AstronautHelmet extends ArmorItem {

    public AstronautHelmet(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        // These levels are returned without reading the stack. They apply even to an unenchanted
        // helmet and override any level stored on it.
        if (enchantment == Enchantments.f_44970_) {
            return 25;
        }
        if (enchantment == Enchantments.f_44971_) {
            return 1;
        }
        if (enchantment == Enchantments.f_44973_) {
            return 3;
        }

        return super.getEnchantmentLevel(stack, enchantment);
    }
}
