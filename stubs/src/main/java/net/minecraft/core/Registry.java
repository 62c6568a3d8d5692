// Stand-in for Minecraft's Registry: a map-backed id -> value registry (see MappedRegistry).
package net.minecraft.core;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    // Fills the registry; DeferredRegister calls this when the registry event is posted.
    void register(ResourceLocation id, T value);

    // Sets the members of a tag (tag data normally comes from data packs).
    void bindTag(TagKey<T> tag, Collection<T> values);

    // key
    ResourceKey<? extends Registry<T>> m_123023_();

    // getKey
    @Nullable
    ResourceLocation m_7981_(T value);

    // getResourceKey
    Optional<ResourceKey<T>> m_7854_(T value);

    // getId
    int m_7447_(@Nullable T value);

    // byId
    @Nullable
    T m_7942_(int id);

    // get(ResourceLocation)
    @Nullable
    T m_7745_(@Nullable ResourceLocation id);

    // get(ResourceKey)
    @Nullable
    T m_6246_(@Nullable ResourceKey<T> key);

    // getOptional
    default Optional<T> m_6612_(@Nullable ResourceLocation id) {
        return Optional.ofNullable(this.m_7745_(id));
    }

    // containsKey(ResourceLocation)
    boolean m_7804_(ResourceLocation id);

    // containsKey(ResourceKey)
    boolean m_142003_(ResourceKey<T> key);

    // keySet
    Set<ResourceLocation> m_6566_();

    // entrySet
    Set<Map.Entry<ResourceKey<T>, T>> m_6579_();

    // size
    int m_13562_();

    // stream
    Stream<T> m_123024_();

    // getHolder
    Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

    // getHolderOrThrow
    default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return this.m_203636_(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.m_123023_() + ": " + key));
    }

    // wrapAsHolder
    Holder<T> m_263177_(T value);

    // getTagOrEmpty
    Iterable<Holder<T>> m_203658_(TagKey<T> tag);
}
