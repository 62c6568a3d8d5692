// Stand-in for Minecraft's StateHolder: an owner plus real property values, switched through its definition.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private Map<Map<Property<?>, Comparable<?>>, S> states;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.f_61112_ = owner;
        this.values = values;
    }

    void setStates(Map<Map<Property<?>, Comparable<?>>, S> states) {
        this.states = states;
    }

    // getValue(property)
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = this.values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.f_61112_);
        }
        return property.m_61709_().cast(value);
    }

    // setValue(property, value)
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        Comparable<?> current = this.values.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.f_61112_);
        }
        if (current.equals(value)) {
            return (S) this;
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
        changed.put(property, value);
        // With no states map set, every change to a different value ends in this exception, even
        // for an allowed value; Minecraft fills each state's neighbour table while its state
        // definition is built, so an allowed change always finds a state there.
        S state = this.states == null ? null : this.states.get(changed);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.f_61112_ + ", it is not an allowed value");
        }
        return state;
    }

    // hasProperty(property)
    public boolean m_61138_(Property<?> property) {
        return this.values.containsKey(property);
    }

    // getProperties()
    public Collection<Property<?>> m_61147_() {
        return this.values.keySet();
    }

    // getValues()
    public ImmutableMap<Property<?>, Comparable<?>> m_61148_() {
        return this.values;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.m_6940_((T) value);
    }

    @Override
    public String toString() {
        String props = this.values.entrySet().stream()
                .map(entry -> entry.getKey().m_61708_() + "=" + valueName(entry.getKey(), entry.getValue()))
                .collect(Collectors.joining(","));
        return this.f_61112_ + (props.isEmpty() ? "" : "[" + props + "]");
    }
}
