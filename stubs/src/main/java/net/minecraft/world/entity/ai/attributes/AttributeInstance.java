// Stand-in for Minecraft's AttributeInstance: a base value plus modifiers, giving the current value.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Keeps modifiers by id and computes the value in Minecraft's order, but with no cache and no
 * change callback, so m_22135_ recomputes on every call and changes notify nobody.
 */
public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<UUID> permanent = new LinkedHashSet<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.m_22082_();
    }

    // getAttribute()
    public Attribute m_22099_() {
        return this.attribute;
    }

    // getBaseValue()
    public double m_22115_() {
        return this.baseValue;
    }

    // setBaseValue(value)
    public void m_22100_(double value) {
        this.baseValue = value;
    }

    // getModifiers()
    public Set<AttributeModifier> m_22122_() {
        return new LinkedHashSet<>(this.modifiers.values());
    }

    // getModifier(id)
    @Nullable
    public AttributeModifier m_22111_(UUID id) {
        return this.modifiers.get(id);
    }

    // hasModifier(modifier)
    public boolean m_22109_(AttributeModifier modifier) {
        return this.modifiers.containsKey(modifier.m_22209_());
    }

    // addTransientModifier(modifier)
    public void m_22118_(AttributeModifier modifier) {
        if (this.modifiers.containsKey(modifier.m_22209_())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.modifiers.put(modifier.m_22209_(), modifier);
    }

    // addPermanentModifier(modifier)
    public void m_22125_(AttributeModifier modifier) {
        this.m_22118_(modifier);
        this.permanent.add(modifier.m_22209_());
    }

    // removeModifier(modifier)
    public void m_22130_(AttributeModifier modifier) {
        this.m_22120_(modifier.m_22209_());
    }

    // removeModifier(id)
    public void m_22120_(UUID id) {
        this.modifiers.remove(id);
        this.permanent.remove(id);
    }

    // removeModifiers()
    public void m_22132_() {
        this.modifiers.clear();
        this.permanent.clear();
    }

    // getValue()
    public double m_22135_() {
        Collection<AttributeModifier> all = this.modifiers.values();
        double base = this.baseValue;
        for (AttributeModifier modifier : all) {
            if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) {
                base += modifier.m_22218_();
            }
        }
        double value = base;
        for (AttributeModifier modifier : all) {
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) {
                value += base * modifier.m_22218_();
            }
        }
        for (AttributeModifier modifier : all) {
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                value *= 1.0D + modifier.m_22218_();
            }
        }
        return this.attribute.m_6740_(value);
    }
}
