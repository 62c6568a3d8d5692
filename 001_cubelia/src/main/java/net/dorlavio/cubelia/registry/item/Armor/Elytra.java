/*
 * An ElytraItem subclass that only passes on its properties and adds no behavior.
 */
package net.dorlavio.cubelia.registry.item.Armor;

import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;

public class Elytra extends ElytraItem {

    public Elytra(Item.Properties pProperties) {
        super(pProperties);
    }
}
