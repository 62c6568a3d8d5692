// Stand-in for Minecraft's AttributeMap: the attribute instances of one living entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

/**
 * Creates instances lazily from the supplier and caches them, without the dirty tracking Minecraft
 * uses for syncing.
 */
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    // getInstance(attribute)
    @Nullable
    public AttributeInstance m_22146_(Attribute attribute) {
        AttributeInstance instance = this.attributes.get(attribute);
        if (instance == null) {
            instance = this.supplier.m_22250_(attribute);
            if (instance != null) {
                this.attributes.put(attribute, instance);
            }
        }
        return instance;
    }

    // hasAttribute(attribute)
    public boolean m_22171_(Attribute attribute) {
        return this.attributes.containsKey(attribute) || this.supplier.m_22258_(attribute);
    }

    // getValue(attribute)
    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = this.m_22146_(attribute);
        // For an attribute the supplier lacks, this gives the sanitized default, where Minecraft
        // throws.
        return instance != null ? instance.m_22135_() : attribute.m_6740_(attribute.m_22082_());
    }

    // getBaseValue(attribute)
    public double m_22185_(Attribute attribute) {
        AttributeInstance instance = this.m_22146_(attribute);
        return instance != null ? instance.m_22115_() : attribute.m_22082_();
    }

    // removeAttributeModifiers(modifiers)
    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.asMap().forEach((attribute, list) -> {
            AttributeInstance instance = this.m_22146_(attribute);
            if (instance != null) {
                list.forEach(instance::m_22130_);
            }
        });
    }

    // addTransientAttributeModifiers(modifiers)
    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = this.m_22146_(attribute);
            if (instance != null) {
                instance.m_22120_(modifier.m_22209_());
                instance.m_22118_(modifier);
            }
        });
    }

    public Collection<AttributeInstance> getInstances() {
        return this.attributes.values();
    }
}
