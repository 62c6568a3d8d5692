/*
 * Builds the attribute modifiers for each Heavenite armor piece, returning a new immutable
 * multimap on every call.
 */
package net.dorlavio.cubelia.registry.item.Armor.attribute;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.dorlavio.cubelia.registry.item.Armor.ArmorAttributeProvider;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;

public class HeaveniteArmorProvider implements ArmorAttributeProvider {
    public Multimap<Attribute, AttributeModifier> createAttributes(ArmorItem.Type type) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Every piece adds a heavenite_health ADDITION modifier on Attributes.f_22276_; across the
        // four pieces the amounts sum to 2 + 3 + 3 + 2 = 10.
        switch (type) {
            case HELMET:
                builder.put(Attributes.f_22276_, new AttributeModifier("heavenite_health", 2.0, AttributeModifier.Operation.ADDITION));
                break;
            case CHESTPLATE:
                builder.put(Attributes.f_22276_, new AttributeModifier("heavenite_health", 3.0, AttributeModifier.Operation.ADDITION));
                break;
            case LEGGINGS:
                // Leggings carry two entries, adding heavenite_luck of 2.0 on Attributes.f_22286_.
                builder.put(Attributes.f_22276_, new AttributeModifier("heavenite_health", 3.0, AttributeModifier.Operation.ADDITION)).put(Attributes.f_22286_, new AttributeModifier("heavenite_luck", 2.0, AttributeModifier.Operation.ADDITION));
                break;
            case BOOTS:
                // Boots add heavenite_movement_speed of 0.1 on Attributes.f_22279_; the chained
                // put returns the same builder, so both entries reach the result.
                builder.put(Attributes.f_22276_, new AttributeModifier("heavenite_health", 2.0, AttributeModifier.Operation.ADDITION)).put(Attributes.f_22279_, new AttributeModifier("heavenite_movement_speed", 0.1, AttributeModifier.Operation.ADDITION));
        }

        return builder.build();
    }
}
