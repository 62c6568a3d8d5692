// Stand-in for Minecraft's ItemTags: the vanilla item tags the mod names, plus Forge's create.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13158_ = create("music_discs"); // MUSIC_DISCS
    public static final TagKey<Item> f_265843_ = create("trim_materials"); // TRIM_MATERIALS
    public static final TagKey<Item> f_265940_ = create("trim_templates"); // TRIM_TEMPLATES
    public static final TagKey<Item> f_265942_ = create("trimmable_armor"); // TRIMMABLE_ARMOR

    private ItemTags() {
    }

    private static TagKey<Item> create(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(name));
    }

    public static TagKey<Item> create(ResourceLocation name) {
        return TagKey.m_203882_(Registries.f_256913_, name);
    }
}
