/*
 * Contract for objects that build the attribute modifiers an armor piece grants, given that
 * piece's ArmorItem.Type.
 */
package net.dorlavio.cubelia.registry.item.Armor;

import com.google.common.collect.Multimap;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;

public interface ArmorAttributeProvider {
    Multimap<Attribute, AttributeModifier> createAttributes(ArmorItem.Type type);
}
