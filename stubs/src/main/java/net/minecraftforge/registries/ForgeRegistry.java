// Stand-in for Forge's ForgeRegistry: a view over the vanilla registry of the same key (or its own map-backed one).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> BY_NAME = new LinkedHashMap<>();

    private final ResourceKey<Registry<V>> key;
    private final Registry<V> ownStorage;

    private ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
        this.ownStorage = new MappedRegistry<>(key);
    }

    // One registry per registry name, whichever ResourceKey object names it.
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> forKey(ResourceKey<? extends Registry<V>> registryKey) {
        ResourceLocation name = registryKey.m_135782_();
        return (ForgeRegistry<V>) BY_NAME.computeIfAbsent(name, n -> new ForgeRegistry<>((ResourceKey<Registry<V>>) registryKey));
    }

    public static synchronized List<ForgeRegistry<?>> getAll() {
        return List.copyOf(BY_NAME.values());
    }

    // The vanilla registry when the game has one for this key, else this registry's own storage.
    @SuppressWarnings("unchecked")
    private Registry<V> storage() {
        Registry<?> vanilla = BuiltInRegistries.byKey(key);
        return vanilla != null ? (Registry<V>) vanilla : ownStorage;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return key.m_135782_();
    }

    @Override
    public void register(String name, V value) {
        int colon = name.indexOf(':');
        // A name without a colon gets the minecraft namespace in this stub, whereas Forge prefixes
        // the namespace of the mod that is active at the time.
        register(colon < 0 ? new ResourceLocation("minecraft", name)
                : new ResourceLocation(name.substring(0, colon), name.substring(colon + 1)), value);
    }

    @Override
    public synchronized void register(ResourceLocation name, V value) {
        if (value == null) {
            throw new NullPointerException("Can't add null-object to the registry, name " + name);
        }
        storage().register(name, value);
    }

    @Override
    public boolean containsKey(ResourceLocation name) {
        return storage().m_7804_(name);
    }

    @Override
    public boolean containsValue(V value) {
        return storage().m_7981_(value) != null;
    }

    @Override
    public boolean isEmpty() {
        return storage().m_13562_() == 0;
    }

    @Override
    public V getValue(ResourceLocation name) {
        return storage().m_7745_(name);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return storage().m_7981_(value);
    }

    @Override
    public Optional<ResourceKey<V>> getResourceKey(V value) {
        return storage().m_7854_(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return storage().m_6566_();
    }

    @Override
    public Collection<V> getValues() {
        return storage().m_123024_().toList();
    }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        return storage().m_6579_();
    }

    @Override
    public Optional<Holder<V>> getHolder(ResourceKey<V> resourceKey) {
        return storage().m_203636_(resourceKey).map(holder -> holder);
    }

    @Override
    public Iterator<V> iterator() {
        return storage().iterator();
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + getRegistryName() + "]";
    }
}
