// Stand-in for Minecraft's RegistrySetBuilder: collects datapack registry bootstraps (datagen only).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistrySetBuilder.RegistryStub<?>> entries = new ArrayList<>();

    // add
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistrySetBuilder.RegistryBootstrap<T> bootstrap) {
        this.entries.add(new RegistrySetBuilder.RegistryStub<>(key, bootstrap));
        return this;
    }

    public List<RegistrySetBuilder.RegistryStub<?>> getEntries() {
        return this.entries;
    }

    // buildPatch: the stand-in does not run the bootstraps; lookups fall back to the given registries.
    public HolderLookup.Provider m_254929_(RegistryAccess registryAccess, HolderLookup.Provider lookup) {
        return new HolderLookup.Provider() {
            @Override
            public <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> registryKey) {
                Optional<HolderLookup.RegistryLookup<T>> found = registryAccess.m_254861_(registryKey);
                return found.isPresent() ? found : lookup.m_254861_(registryKey);
            }
        };
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    public record RegistryStub<T>(ResourceKey<? extends Registry<T>> key, RegistrySetBuilder.RegistryBootstrap<T> bootstrap) {
    }
}
