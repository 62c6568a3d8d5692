/*
 * Registers armor trim patterns during data bootstrap. Each smithing template in
 * CubeliaTrimHelper.ARMOR_TRIM_SMITHING_TEMPLATES is paired with the pattern key at the same index
 * in TRIM_PATTERNS, so the two lists must stay in the same order.
 */
package net.dorlavio.cubelia.registry.item.Custom.Armor.trim;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.Util;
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

    public static final ResourceKey<TrimPattern> AESTETHIC_ARMOR_TRIM_PATTERN =  ResourceKey.m_135785_(Registries.f_266063_, ResourceLocation.fromNamespaceAndPath("cubelia","aesthetic"));

    /**
     * Entry i here belongs to template i in CubeliaTrimHelper.ARMOR_TRIM_SMITHING_TEMPLATES.
     */
    private static final List<ResourceKey<TrimPattern>> TRIM_PATTERNS = new ArrayList<>() {{
       add(AESTETHIC_ARMOR_TRIM_PATTERN);
    }};

    public static void bootstrap(BootstapContext<TrimPattern> bootstapContext) {
        // The loop runs over the template list's size, so TRIM_PATTERNS needs at least that many
        // entries, or get(i) throws.
        for(int i = 0;i < CubeliaTrimHelper.ARMOR_TRIM_SMITHING_TEMPLATES.size();i++) {
            register(bootstapContext,CubeliaTrimHelper.ARMOR_TRIM_SMITHING_TEMPLATES.get(i),TRIM_PATTERNS.get(i));
        }
    }

    private static void register(BootstapContext<TrimPattern> bootstapContext, RegistryObject<Item> pItem, ResourceKey<TrimPattern> pKey) {
        // The asset id is the key's location, cubelia:aesthetic. The template item is looked up by
        // its registry key, and Optional.get throws if it is absent. The name is a translatable
        // built by Util.m_137492_ from "trim_pattern" and that location.
        TrimPattern pattern = new TrimPattern(pKey.m_135782_(),ForgeRegistries.ITEMS.getHolder(pItem.getKey()).get(), Component.m_237115_(Util.m_137492_("trim_pattern",pKey.m_135782_())));

        bootstapContext.m_255272_(pKey,pattern);
    }

}
