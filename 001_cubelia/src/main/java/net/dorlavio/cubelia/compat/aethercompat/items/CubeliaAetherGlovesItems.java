/*
 * Defines Heavenite gloves on top of Aether's GlovesItem. Only the punch damage and item
 * properties vary per instance, while the material, the "heavenite_gloves" model resource and the
 * sound supplier are the same for every instance.
 */
package net.dorlavio.cubelia.compat.aethercompat.items;

import com.aetherteam.aether.item.accessories.gloves.GlovesItem;

import net.dorlavio.cubelia.Cubelia;
import net.dorlavio.cubelia.registry.item.Armor.CubeliaArmorMaterials;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;

public class CubeliaAetherGlovesItems extends GlovesItem {

    public CubeliaAetherGlovesItems(double punchDamage, Item.Properties properties) {
        super(
                // material
                CubeliaArmorMaterials.HEAVENITE,

                // punch damage
                punchDamage,

                // resource for model
                Cubelia.getResource("heavenite_gloves"),

                // SoundEvent supplier
                () -> SoundEvents.f_11673_,

                // item properties (durability, rarity, etc.)
                properties
        );
    }
}
