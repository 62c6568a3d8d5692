// Stand-in for Minecraft's BootstapContext: keeps what a bootstrap registers; lookups answer holders by key.
package net.minecraft.data.worldgen;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class BootstapContext<T> {

    private final Map<ResourceKey<T>, T> registered = new LinkedHashMap<>();
    @Nullable
    private final HolderLookup.Provider loaded;

    public BootstapContext() {
        this(null);
    }

    // Lookups answer the holders already in these registries (a server's), else unbound ones.
    public BootstapContext(@Nullable HolderLookup.Provider loaded) {
        this.loaded = loaded;
    }

    // register(key, value)
    public void m_255272_(ResourceKey<T> key, T value) {
        if (this.registered.containsKey(key)) {
            throw new IllegalStateException("Duplicate registration for " + key);
        }
        this.registered.put(key, value);
    }

    // lookup(registryKey)
    public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
        Optional<HolderLookup.RegistryLookup<S>> registry = this.loaded == null ? Optional.empty() : this.loaded.m_254861_(registryKey);
        return new HolderGetter<S>() {
            @Override
            public Optional<Holder.Reference<S>> m_254902_(ResourceKey<S> key) {
                return Optional.of(registry.flatMap(r -> r.m_254902_(key)).orElseGet(() -> new Holder.Reference<>(key, null)));
            }

            @Override
            public Optional<HolderSet.Named<S>> m_254901_(TagKey<S> tag) {
                return Optional.of(new HolderSet.Named<>(tag));
            }
        };
    }

    public Map<ResourceKey<T>, T> registered() {
        return Collections.unmodifiableMap(this.registered);
    }

    public T get(ResourceKey<T> key) {
        return this.registered.get(key);
    }
}
