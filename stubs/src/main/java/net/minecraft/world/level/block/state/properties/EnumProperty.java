// Stand-in for Minecraft's EnumProperty: a property over the constants of an enum.
package net.minecraft.world.level.block.state.properties;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Optional;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final ImmutableSet<T> values;

    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
        super(name, clazz);
        this.values = ImmutableSet.copyOf(values);
    }

    // create(name, clazz)
    public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> clazz) {
        return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override
    public Collection<T> m_6908_() {
        return this.values;
    }

    @Override
    public String m_6940_(T value) {
        // Lower-cased constant name, where Minecraft takes each value's serialized name; the two
        // agree only where the serialized name is that lower-cased constant.
        return value.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public Optional<T> m_6215_(String name) {
        for (T value : this.values) {
            if (this.m_6940_(value).equals(name)) {
                return Optional.of(value);
            }
        }
        return Optional.empty();
    }
}
