/*
 * Declares the mod's two trim pattern keys. In bootstrap, it registers a TrimPattern for each key,
 * paired with the smithing template item at the same index in CubeliaTrimHelper. Because of this,
 * the order of TRIM_PATTERNS must match the order of ARMOR_TRIM_SMITHING_TEMPLATES.
 */
package net.dorlavio.cubelia.registry.item.Armor.trim;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaArmorTrimPatterns {
    public static final ResourceKey<TrimPattern> AESTETHIC_ARMOR_TRIM_PATTERN =
            ResourceKey.m_135785_(Registries.f_266063_, ResourceLocation.fromNamespaceAndPath("cubelia", "aesthetic"));
    public static final ResourceKey<TrimPattern> CORRUPTED_ARMOR_TRIM_PATTERN =
            ResourceKey.m_135785_(Registries.f_266063_, ResourceLocation.fromNamespaceAndPath("cubelia", "corrupted"));
    private static final List<ResourceKey<TrimPattern>> TRIM_PATTERNS = new ArrayList<>() {{
        add(AESTETHIC_ARMOR_TRIM_PATTERN);
        add(CORRUPTED_ARMOR_TRIM_PATTERN);
    }};

    public static void bootstrap(BootstapContext<TrimPattern> context) {
        // The loop runs over the template list's size, so a template with no pattern at the same
        // index makes TRIM_PATTERNS.get throw IndexOutOfBoundsException.
        for (int i = 0; i < CubeliaTrimHelper.ARMOR_TRIM_SMITHING_TEMPLATES.size(); ++i) {
            register(context, CubeliaTrimHelper.ARMOR_TRIM_SMITHING_TEMPLATES.get(i), TRIM_PATTERNS.get(i));
        }
    }

    private static void register(BootstapContext<TrimPattern> context, RegistryObject<Item> item, ResourceKey<TrimPattern> key) {
        // The key's location is used both as the pattern's asset id and inside the translation
        // key. The item holder comes from ForgeRegistries.ITEMS, and Optional.get throws
        // NoSuchElementException if the item has no holder.
        TrimPattern trimPattern = new TrimPattern(key.m_135782_(), (Holder<Item>) ForgeRegistries.ITEMS.getHolder(item.getKey()).get(), Component.m_237115_(Util.m_137492_("trim_pattern", key.m_135782_())));
        context.m_255272_(key, trimPattern);
    }
}
