/*
 * Armor item that only forwards material, slot type and properties to ArmorItem, adding no
 * behaviour.
 */
package net.dorlavio.cubelia.registry.item.Armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class CubeliaArmorItem extends ArmorItem {
    public CubeliaArmorItem(ArmorMaterial armorMaterial, Type type, Properties properties) {
        super(armorMaterial, type, properties);
    }
}
