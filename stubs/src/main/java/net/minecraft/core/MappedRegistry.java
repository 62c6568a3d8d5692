// Stand-in for Minecraft's MappedRegistry: the map-backed Registry with holders and tags.
package net.minecraft.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T>, HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final List<T> byId = new ArrayList<>();
    private final Map<T, Integer> toId = new IdentityHashMap<>();
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Accepts registrations at any time, since this stub has no frozen state; Minecraft's
     * MappedRegistry throws once it is frozen.
     */
    @Override
    public synchronized void register(ResourceLocation id, T value) {
        if (this.byLocation.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + this.key.m_135782_());
        }
        if (this.byValue.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + this.key.m_135782_());
        }
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.m_135785_(this.key, id), value);
        this.byLocation.put(id, holder);
        this.byValue.put(value, holder);
        this.toId.put(value, this.byId.size());
        this.byId.add(value);
    }

    /**
     * Replaces the members of this one tag and leaves every other tag as it was.
     */
    @Override
    public void bindTag(TagKey<T> tag, Collection<T> values) {
        List<Holder<T>> holders = new ArrayList<>();
        for (T value : values) {
            // A value that was never registered goes in as a Direct holder with no check, where
            // Minecraft's bindTags throws for holders from outside the registry.
            holders.add(this.m_263177_(value));
        }
        this.getOrCreateTag(tag).m_205835_(holders);
    }

    private HolderSet.Named<T> getOrCreateTag(TagKey<T> tag) {
        return this.tags.computeIfAbsent(tag, HolderSet.Named::new);
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return this.key;
    }

    @Override
    public ResourceKey<? extends Registry<? extends T>> m_254879_() {
        return this.key;
    }

    @Override
    @Nullable
    public ResourceLocation m_7981_(T value) {
        Holder.Reference<T> holder = this.byValue.get(value);
        return holder == null ? null : holder.m_205785_().m_135782_();
    }

    @Override
    public Optional<ResourceKey<T>> m_7854_(T value) {
        return Optional.ofNullable(this.byValue.get(value)).map(Holder.Reference::m_205785_);
    }

    @Override
    public int m_7447_(@Nullable T value) {
        Integer id = value == null ? null : this.toId.get(value);
        return id == null ? -1 : id;
    }

    @Override
    @Nullable
    public T m_7942_(int id) {
        return id >= 0 && id < this.byId.size() ? this.byId.get(id) : null;
    }

    @Override
    @Nullable
    public T m_7745_(@Nullable ResourceLocation id) {
        Holder.Reference<T> holder = id == null ? null : this.byLocation.get(id);
        return holder == null ? null : holder.m_203334_();
    }

    @Override
    @Nullable
    public T m_6246_(@Nullable ResourceKey<T> key) {
        return key == null ? null : this.m_7745_(key.m_135782_());
    }

    @Override
    public boolean m_7804_(ResourceLocation id) {
        return this.byLocation.containsKey(id);
    }

    @Override
    public boolean m_142003_(ResourceKey<T> key) {
        return this.byLocation.containsKey(key.m_135782_());
    }

    @Override
    public Set<ResourceLocation> m_6566_() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(this.byLocation.keySet()));
    }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        Set<Map.Entry<ResourceKey<T>, T>> entries = new LinkedHashSet<>();
        for (Holder.Reference<T> holder : this.byLocation.values()) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(holder.m_205785_(), holder.m_203334_()));
        }
        return Collections.unmodifiableSet(entries);
    }

    @Override
    public int m_13562_() {
        return this.byId.size();
    }

    @Override
    public Stream<T> m_123024_() {
        return new ArrayList<>(this.byId).stream();
    }

    @Override
    public Iterator<T> iterator() {
        return new ArrayList<>(this.byId).iterator();
    }

    @Override
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) {
        return Optional.ofNullable(this.byLocation.get(key.m_135782_()));
    }

    @Override
    public Holder<T> m_263177_(T value) {
        Holder.Reference<T> holder = this.byValue.get(value);
        return holder != null ? holder : Holder.m_205709_(value);
    }

    @Override
    public Iterable<Holder<T>> m_203658_(TagKey<T> tag) {
        HolderSet.Named<T> set = this.tags.get(tag);
        return set == null ? List.of() : set;
    }

    @Override
    public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key) {
        return this.m_203636_(key);
    }

    @Override
    public Optional<HolderSet.Named<T>> m_254901_(TagKey<T> tag) {
        return Optional.of(this.getOrCreateTag(tag));
    }

    @Override
    public Stream<Holder.Reference<T>> m_214062_() {
        return new ArrayList<>(this.byLocation.values()).stream();
    }

    @Override
    public String toString() {
        return "Registry[" + this.key.m_135782_() + " (" + this.byId.size() + ")]";
    }
}
