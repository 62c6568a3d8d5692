// Stand-in for Minecraft's TagKey: an interned (registry, tag id) pair.
package net.minecraft.tags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    /**
     * Keys are held strongly, so none is ever released, unlike Minecraft's weak interner.
     */
    private static final Map<TagKey<?>, TagKey<?>> VALUES = new ConcurrentHashMap<>();

    // create
    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        TagKey<T> key = new TagKey<>(registry, location);
        return (TagKey<T>) VALUES.computeIfAbsent(key, k -> k);
    }

    // isFor
    public boolean m_207645_(ResourceKey<? extends Registry<?>> registryKey) {
        return this.registry == registryKey;
    }

    @Override
    public String toString() {
        return "TagKey[" + this.registry.m_135782_() + " / " + this.location + "]";
    }
}
