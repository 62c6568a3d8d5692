/*
 * Holds the lists of trim templates and trim materials, and a bootstrap that registers the
 * heavenite trim material into the given context. The template list is read by
 * CubeliaArmorTrimPatterns.bootstrap, which pairs it by index with that class's pattern keys.
 */
package net.dorlavio.cubelia.registry.item.Custom.Armor.trim;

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

   public static final List<RegistryObject<Item>> ARMOR_TRIM_SMITHING_TEMPLATES = new ArrayList<>() {{
       add(CubeliaItems.AESTHETIC_ARMOR_TRIM_SMITHING_TEMPLATE);
   }};

   /**
    * CubeliaItems.HEAVENITE.get() runs in the static initializer, so that item must resolve
    * whenever this class first loads, even if only the template list is used.
    */
   public static final List<ItemLike> TRIM_MATERIALS = new ArrayList<>() {{
       add(CubeliaItems.HEAVENITE.get());
   }};

    public static final ResourceKey<TrimMaterial> HEAVENITE = ResourceKey.m_135785_(Registries.f_266076_, ResourceLocation.fromNamespaceAndPath("cubelia","heavenite"));

    public static void bootstrap(BootstapContext<TrimMaterial> bootstapContext) {
        // The name text is styled with the color #031cfc. The value 0.8 is passed on as
        // itemModelIndex.
        register(bootstapContext,HEAVENITE, CubeliaItems.HEAVENITE.get(), Style.f_131099_.m_131148_(TextColor.m_131268_("#031cfc")),0.8f);


    }

    private static void register(BootstapContext<TrimMaterial> bootstapContext,ResourceKey<TrimMaterial> trimKey, Item item, Style style, float itemModelIndex) {
        // Uses the key's path ("heavenite") as the material's name. The display name is a
        // translatable from "trim_material" and the full location, with the style applied. The map
        // of overrides is empty.
        TrimMaterial trimmaterial = TrimMaterial.m_267605_(trimKey.m_135782_().m_135815_(), item, itemModelIndex, Component.m_237115_(Util.m_137492_("trim_material",trimKey.m_135782_())).m_130948_(style), Map.of());
        bootstapContext.m_255272_(trimKey,trimmaterial);
    }

}
