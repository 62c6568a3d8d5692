/*
 * Subclass of the vanilla ElytraItem that adds nothing; it only passes the properties to the
 * parent.
 */
package net.dorlavio.cubelia.registry.item.Custom.Armor;

import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;

public class Elytra extends ElytraItem {

    public Elytra(Item.Properties pProperties) {
        super(pProperties);
    }
}
