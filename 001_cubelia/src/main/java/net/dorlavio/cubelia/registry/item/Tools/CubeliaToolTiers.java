/*
 * Defines three tool tiers as ForgeTier values and registers each with TierSortingRegistry under a
 * "cubelia" id, ordered after netherite with nothing placed after them. Registration runs in the
 * static initializers, so all three tiers are registered as soon as the class is first loaded.
 * Each repair ingredient is built in a supplier, so the item lookup waits until the ingredient is
 * first asked for.
 */
package net.dorlavio.cubelia.registry.item.Tools;

import java.util.List;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.data.provider.CubeliaTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class CubeliaToolTiers {

    /**
     * Harvest level 5, 4062 uses, mining speed 15, attack bonus 4 and enchantability 25; blocks
     * tagged NEEDS_HEAVENITE_TOOL need this tier.
     */
    public static final Tier HEAVENITE = TierSortingRegistry.registerTier(
            new ForgeTier(5, 4062, 15F, 4.0F, 25, CubeliaTagsProvider.Blocks.NEEDS_HEAVENITE_TOOL, () -> Ingredient.m_43929_(CubeliaItems.HEAVENITE.get(
            ))),
            new ResourceLocation("cubelia", "heavenite"), List.of(Tiers.NETHERITE), List.of());

    public static final Tier EVILIUM = TierSortingRegistry.registerTier(
            new ForgeTier(5, 2031, 10F, 4.0F, 25, CubeliaTagsProvider.Blocks.NEEDS_EVILIUM_TOOL, () -> Ingredient.m_43929_(CubeliaItems.EVILIUM_INGOT.get(
            ))),
            new ResourceLocation("cubelia", "evilium"), List.of(Tiers.NETHERITE), List.of());

    /**
     * Unlike the other two, this tier has harvest level 0 and no attack bonus. It uses the
     * NEEDS_EXTRA_TOOL tag and the id "extra" rather than its field name.
     */
    public static final Tier FLORIUM = TierSortingRegistry.registerTier(
            new ForgeTier(0, 2031, 5f, 0.0F, 25, CubeliaTagsProvider.Blocks.NEEDS_EXTRA_TOOL, () -> Ingredient.m_43929_(CubeliaItems.FLORIUM_GEMSTONE.get(
            ))),
            new ResourceLocation("cubelia", "extra"), List.of(Tiers.NETHERITE), List.of());
}
