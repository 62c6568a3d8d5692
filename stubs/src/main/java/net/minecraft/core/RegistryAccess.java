// Stand-in for Minecraft's RegistryAccess: finds registries by their registry key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    // registry
    <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key);

    // registryOrThrow
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    // registries
    Stream<Registry<?>> m_206193_();

    @Override
    @SuppressWarnings("unchecked")
    default <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> registryKey) {
        // Casts the registry itself, so this works only for registries that also implement
        // RegistryLookup, such as MappedRegistry, and throws ClassCastException for others;
        // Minecraft's version goes through the registry's asLookup.
        return this.<T>m_6632_(registryKey).map(r -> (HolderLookup.RegistryLookup<T>) r);
    }

    // fromRegistryOfRegistries
    static RegistryAccess.Frozen m_206165_(Registry<? extends Registry<?>> registries) {
        // Copies the registries present at call time into a map keyed by each one's own key, so
        // any added to the given registry later are not found; Minecraft's version looks them up
        // in the given registry on every call.
        return new ImmutableRegistryAccess(registries.m_123024_().map(r -> (Registry<?>) r).toList()).m_203557_();
    }

    interface Frozen extends RegistryAccess {
    }

    class ImmutableRegistryAccess implements RegistryAccess {
        private final Map<ResourceKey<? extends Registry<?>>, Registry<?>> registries = new LinkedHashMap<>();

        public ImmutableRegistryAccess(List<? extends Registry<?>> registries) {
            for (Registry<?> registry : registries) {
                this.registries.put(registry.m_123023_(), registry);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
            return Optional.ofNullable((Registry<E>) this.registries.get(key));
        }

        @Override
        public Stream<Registry<?>> m_206193_() {
            return this.registries.values().stream();
        }

        // freeze
        public RegistryAccess.Frozen m_203557_() {
            ImmutableRegistryAccess self = this;
            return new RegistryAccess.Frozen() {
                @Override
                public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
                    return self.m_6632_(key);
                }

                @Override
                public Stream<Registry<?>> m_206193_() {
                    return self.m_206193_();
                }
            };
        }
    }
}
