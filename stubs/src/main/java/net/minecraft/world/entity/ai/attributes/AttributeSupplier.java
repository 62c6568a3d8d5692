// Stand-in for Minecraft's AttributeSupplier: the attributes and base values an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Maps each attribute to a base value and makes fresh instances from it; asking for an absent base
 * value throws.
 */
public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    public AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    // getBaseValue(attribute)
    public double m_22245_(Attribute attribute) {
        Double value = this.baseValues.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    // getValue(attribute): the base value, no modifiers exist on a supplier
    public double m_22247_(Attribute attribute) {
        return this.m_22245_(attribute);
    }

    // hasAttribute(attribute)
    public boolean m_22258_(Attribute attribute) {
        return this.baseValues.containsKey(attribute);
    }

    // createInstance(attribute)
    @Nullable
    public AttributeInstance m_22250_(Attribute attribute) {
        Double value = this.baseValues.get(attribute);
        if (value == null) {
            return null;
        }
        AttributeInstance instance = new AttributeInstance(attribute);
        instance.m_22100_(value);
        return instance;
    }

    public Map<Attribute, Double> getBaseValues() {
        return this.baseValues;
    }

    // builder()
    public static Builder m_22244_() {
        return new Builder();
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder() {
        }

        public Builder(AttributeSupplier parent) {
            this.values.putAll(parent.baseValues);
        }

        // add(attribute)
        public Builder m_22266_(Attribute attribute) {
            this.values.put(attribute, attribute.m_22082_());
            return this;
        }

        // add(attribute, value)
        public Builder m_22268_(Attribute attribute, double value) {
            this.values.put(attribute, value);
            return this;
        }

        public boolean hasAttribute(Attribute attribute) {
            return this.values.containsKey(attribute);
        }

        // build()
        public AttributeSupplier m_22265_() {
            // Unlike Minecraft, the builder can still be changed and built again after this.
            return new AttributeSupplier(this.values);
        }
    }
}
