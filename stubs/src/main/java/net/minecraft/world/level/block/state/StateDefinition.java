// Stand-in for Minecraft's StateDefinition: every combination of the owner's property values, built once.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final ImmutableSortedMap<String, Property<?>> propertiesByName;
    private final ImmutableList<S> states;

    /**
     * defaultState is ignored in this stub; Minecraft uses it to build the default for the state
     * codec.
     */
    protected StateDefinition(Function<O, S> defaultState, O owner, Factory<O, S> factory, Map<String, Property<?>> properties) {
        this.owner = owner;
        this.propertiesByName = ImmutableSortedMap.copyOf(properties);
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (Property<?> property : this.propertiesByName.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
        ImmutableList.Builder<S> built = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> combination : combinations) {
            ImmutableMap<Property<?>, Comparable<?>> values = ImmutableMap.copyOf(combination);
            S state = factory.create(owner, values);
            byValues.put(values, state);
            built.add(state);
        }
        this.states = built.build();
        for (S state : this.states) {
            state.setStates(byValues);
        }
    }

    // getPossibleStates()
    public ImmutableList<S> m_61056_() {
        return this.states;
    }

    // any()
    public S m_61090_() {
        return this.states.get(0);
    }

    // getOwner()
    public O m_61091_() {
        return this.owner;
    }

    // getProperties()
    public Collection<Property<?>> m_61092_() {
        return this.propertiesByName.values();
    }

    // getProperty(name)
    public Property<?> m_61081_(String name) {
        return this.propertiesByName.get(name);
    }

    @Override
    public String toString() {
        return "StateDefinition{block=" + this.owner + ", properties=" + this.propertiesByName.keySet() + "}";
    }

    public interface Factory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        // add(properties...)
        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) {
                // Unlike Minecraft, property names and value names are not checked against the
                // pattern of lowercase letters, digits and underscores, so an invalid name is
                // accepted here instead of throwing.
                String name = property.m_61708_();
                if (this.properties.containsKey(name)) {
                    throw new IllegalArgumentException(this.owner + " has duplicate property: " + name);
                }
                if (property.m_6908_().size() <= 1) {
                    throw new IllegalArgumentException(this.owner + " attempted use property " + name + " with <= 1 possible values");
                }
                this.properties.put(name, property);
            }
            return this;
        }

        // create(defaultState, factory)
        public StateDefinition<O, S> m_61101_(Function<O, S> defaultState, Factory<O, S> factory) {
            return new StateDefinition<>(defaultState, this.owner, factory, this.properties);
        }
    }
}
