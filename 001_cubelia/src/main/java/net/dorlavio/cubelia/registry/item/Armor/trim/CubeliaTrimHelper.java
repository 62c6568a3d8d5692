/*
 * Holds the trim-related item lists and the two trim material keys, and registers a TrimMaterial
 * for each key in bootstrap. CubeliaArmorTrimPatterns reads ARMOR_TRIM_SMITHING_TEMPLATES to pair
 * templates with patterns by index.
 */
package net.dorlavio.cubelia.registry.item.Armor.trim;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaTrimHelper {
    public static final List<RegistryObject<Item>> ARMOR_TRIM_SMITHING_TEMPLATES = new ArrayList<RegistryObject<Item>>() {{
        add(CubeliaItems.AESTHETIC_ARMOR_TRIM_SMITHING_TEMPLATE);
        add(CubeliaItems.CORRUPTED_ARMOR_TRIM_SMITHING_TEMPLATE);
    }};
    /**
     * Unlike the template list, this list calls get() on the items when the class is initialized,
     * so it stores the items themselves rather than their registry objects.
     */
    public static final List<ItemLike> TRIM_MATERIALS = new ArrayList<ItemLike>() {{
        add(CubeliaItems.HEAVENITE.get());
        add(CubeliaItems.EVILIUM_INGOT.get());
    }};
    public static final ResourceKey<TrimMaterial> HEAVENITE = ResourceKey.m_135785_(Registries.f_266076_,
            ResourceLocation.fromNamespaceAndPath("cubelia", "heavenite"));
    public static final ResourceKey<TrimMaterial> EVILIUM = ResourceKey.m_135785_(Registries.f_266076_,
            ResourceLocation.fromNamespaceAndPath("cubelia", "evilium"));

    public static void bootstrap(BootstapContext<TrimMaterial> context) {
        // Both materials use the same color "#031cfc" and the same 0.8F model index.
        register(context, HEAVENITE, CubeliaItems.HEAVENITE.get(), Style.f_131099_.m_131148_(TextColor.m_131268_("#031cfc")), 0.8F);
        register(context, EVILIUM, CubeliaItems.EVILIUM_INGOT.get(), Style.f_131099_.m_131148_(TextColor.m_131268_("#031cfc")), 0.8F);
    }

    private static void register(BootstapContext<TrimMaterial> context, ResourceKey<TrimMaterial> trimKey, Item item,
                                 Style style, float itemModelIndex) {
        // The asset name is the key's path, such as "heavenite" for HEAVENITE. The description is
        // a translatable component built from "trim_material" and the key's location, styled with
        // the given style, and the override map is empty.
        TrimMaterial trimmaterial = TrimMaterial.m_267605_(trimKey.m_135782_().m_135815_(), item, itemModelIndex, Component.m_237115_(
                Util.m_137492_("trim_material", trimKey.m_135782_())).m_130948_(style), Map.of());
        context.m_255272_(trimKey, trimmaterial);
    }
}
