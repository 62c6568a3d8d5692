// Stand-in for Minecraft's BuiltInRegistries: one map-backed Registry per built-in registry, found by key.
package net.minecraft.core.registries;

import javax.annotation.Nullable;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Only some of Minecraft's built-in registries exist here, and each is a plain MappedRegistry, so
 * ITEM has no default entry; in Minecraft, ITEM is a defaulted registry whose default is air.
 */
public final class BuiltInRegistries {
    private static final MappedRegistry<Registry<?>> WRITABLE_REGISTRY =
            new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("root")));
    public static final Registry<? extends Registry<?>> f_257047_ = WRITABLE_REGISTRY; // REGISTRY
    public static final Registry<Item> f_257033_ = create("item"); // ITEM

    static {
        create("block");
        create("fluid");
        create("entity_type");
        create("block_entity_type");
        create("sound_event");
        create("particle_type");
        create("mob_effect");
        create("potion");
        create("enchantment");
        create("attribute");
        create("menu");
        create("recipe_type");
        create("recipe_serializer");
        create("villager_profession");
        create("point_of_interest_type");
        create("painting_variant");
        create("game_event");
        create("stat_type");
        create("custom_stat");
        create("creative_mode_tab");
        create("worldgen/feature");
        create("worldgen/carver");
        create("worldgen/placement_modifier_type");
    }

    private BuiltInRegistries() {
    }

    private static <T> Registry<T> create(String name) {
        ResourceKey<Registry<T>> key = ResourceKey.m_135788_(new ResourceLocation(name));
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        WRITABLE_REGISTRY.register(key.m_135782_(), registry);
        return registry;
    }

    // The built-in registry for a registry key, or null when there is none.
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) WRITABLE_REGISTRY.m_7745_(key.m_135782_());
    }
}
