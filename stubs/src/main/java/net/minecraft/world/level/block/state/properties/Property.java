// Stand-in for Minecraft's Property: a named block state property with its allowed values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected Property(String name, Class<T> clazz) {
        this.clazz = clazz;
        this.name = name;
    }

    // getName()
    public String m_61708_() {
        return this.name;
    }

    // getValueClass()
    public Class<T> m_61709_() {
        return this.clazz;
    }

    // getPossibleValues()
    public abstract Collection<T> m_6908_();

    // getName(value)
    public abstract String m_6940_(T value);

    // getValue(name)
    public abstract Optional<T> m_6215_(String name);

    @Override
    public String toString() {
        // Always prefixed "Property" here; Minecraft builds this with Guava's toStringHelper,
        // which prefixes the subclass's simple name.
        return "Property{name=" + this.name + ", clazz=" + this.clazz + ", values=" + this.m_6908_() + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Property<?> property)) {
            return false;
        }
        return this.clazz.equals(property.clazz) && this.name.equals(property.name)
                && this.m_6908_().equals(property.m_6908_());
    }

    @Override
    public int hashCode() {
        return 31 * (31 * this.clazz.hashCode() + this.name.hashCode()) + this.m_6908_().hashCode();
    }
}
