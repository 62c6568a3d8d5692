/*
 * Defines a gloves accessory whose material, texture location and equip sound are fixed, so
 * callers supply only the punch damage and the item properties.
 */
package net.dorlavio.cubelia.item.Custom.Accessory.Gloves;

import com.aetherteam.aether.item.accessories.gloves.GlovesItem;

import net.dorlavio.cubelia.Cubelia;
import net.dorlavio.cubelia.registry.item.Armor.CubeliaArmorMaterials;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;

public class CGlovesItems extends GlovesItem {

    public CGlovesItems(double punchDamage, Item.Properties properties) {
        super(CubeliaArmorMaterials.HEAVENITE, punchDamage, Cubelia.getResource("heavenite_gloves"), () -> SoundEvents.f_11673_, properties);
    }
}
