// Stand-in for Forge's RegistryObject: a named handle whose value is bound when its registry event fires.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registryKey;
    private volatile T value;

    private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.registryKey = registryKey;
    }

    // Unbound: get() throws until the value is bound by its DeferredRegister.
    public static <T> RegistryObject<T> create(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        return new RegistryObject<>(name, registryKey);
    }

    // Already present, for objects the host owns from the start (Forge's own entries).
    public static <T> RegistryObject<T> createBound(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey, T value) {
        RegistryObject<T> object = new RegistryObject<>(name, registryKey);
        object.bind(value);
        return object;
    }

    /**
     * Forge's RegistryObject fills its value by looking its name up in the registry; this stub
     * only keeps the value it is handed.
     */
    void bind(T boundValue) {
        this.value = Objects.requireNonNull(boundValue, () -> "Registry Object value is null: " + name);
    }

    @Override
    public T get() {
        T ret = value;
        if (ret == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return ret;
    }

    public ResourceLocation getId() {
        return name;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceKey<T> getKey() {
        return registryKey == null ? null : (ResourceKey<T>) ResourceKey.m_135785_((ResourceKey) registryKey, name);
    }

    public boolean isPresent() {
        return value != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RegistryObject<?> other && Objects.equals(other.name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
