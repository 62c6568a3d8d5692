/*
 * Creates the mod's tool tiers and registers each with Forge's TierSortingRegistry as soon as the
 * class initializes. Every tier is placed after Tiers.NETHERITE, with an empty list of tiers above
 * it. Each tier also names a block tag and a supplier for its repair ingredient.
 */
package net.dorlavio.cubelia.registry.item.Tools;

import java.util.List;

import net.dorlavio.cubelia.data.provider.CubeliaTagsProvider;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class CubeliaToolTiers {
    // Level, durability, speed, attack bonus, enchantability, tag of blocks needing this tier, repair material

    public static final Tier HEAVENITE = TierSortingRegistry.registerTier(
            new ForgeTier(5, 4062, 15.0f, 4.0f, 25,
                    CubeliaTagsProvider.Blocks.NEEDS_HEAVENITE_TOOL, () -> Ingredient.m_43929_(new ItemLike[]{CubeliaItems.HEAVENITE.get()})),
            new ResourceLocation("cubelia", "heavenite"), List.of(Tiers.NETHERITE), List.of());

    /**
     * EVILIUM matches HEAVENITE's level and damage bonus but has half its durability, 2031 against
     * 4062, and speed 10 instead of 15.
     */
    public static final Tier EVILIUM = TierSortingRegistry.registerTier(
            new ForgeTier(5, 2031, 10.0f, 4.0f, 25,
                    CubeliaTagsProvider.Blocks.NEEDS_EVILIUM_TOOL, () -> Ingredient.m_43929_(new ItemLike[]{CubeliaItems.EVILIUM_INGOT.get()})),
            new ResourceLocation("cubelia", "evilium"), List.of(Tiers.NETHERITE), List.of());

    /**
     * FLORIUM uses level 0 and no damage bonus while still sorting after netherite. Its registry
     * name is "cubelia:extra".
     */
    public static final Tier FLORIUM = TierSortingRegistry.registerTier(
            new ForgeTier(0, 2031, 5.0f, 0.0f, 25,
                    CubeliaTagsProvider.Blocks.NEEDS_EXTRA_TOOL, () -> Ingredient.m_43929_(new ItemLike[]{CubeliaItems.FLORIUM_GEMSTONE.get()})),
            new ResourceLocation("cubelia", "extra"), List.of(Tiers.NETHERITE), List.of());

    /**
     * KUSARIGAMA and VENOM_SCEPTER share EVILIUM's numeric stats, FLORIUM's NEEDS_EXTRA_TOOL tag
     * and the same repair item. Only their registry names tell them apart.
     */
    public static final Tier KUSARIGAMA = TierSortingRegistry.registerTier(
            new ForgeTier(5, 2031, 10.0f, 4.0f, 25,
                    CubeliaTagsProvider.Blocks.NEEDS_EXTRA_TOOL, () -> Ingredient.m_43929_(new ItemLike[]{Items.f_42127_})),
            new ResourceLocation("cubelia", "kusarigama"), List.of(Tiers.NETHERITE), List.of());

    public static final Tier VENOM_SCEPTER = TierSortingRegistry.registerTier(
            new ForgeTier(5, 2031, 10.0f, 4.0f, 25,
                    CubeliaTagsProvider.Blocks.NEEDS_EXTRA_TOOL, () -> Ingredient.m_43929_(new ItemLike[]{Items.f_42127_})),
            new ResourceLocation("cubelia", "venom_scepter"), List.of(Tiers.NETHERITE), List.of());
}
