/*
 * Defines two tool tiers for the Heavenite and Evilium tools in ModItems and registers each with
 * Forge's TierSortingRegistry, placed after netherite with no tier listed above them. Both have
 * level 5, 1500 uses, speed 5, damage bonus 4 and enchantability 25. They differ only in their
 * block tag and repair item, and the repair item is read from ModItems lazily through a supplier.
 */
package net.dorlavio.cubelia.item;

import java.util.List;

import net.dorlavio.cubelia.util.ModTags;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class ModToolTiers {
    public static final Tier HEAVENITE = TierSortingRegistry.registerTier(
            new ForgeTier(5, 1500, 5f, 4f, 25,
                    ModTags.Blocks.NEEDS_HEAVENITE_TOOL,() -> Ingredient.m_43929_(ModItems.HEAVENITE.get())),
            new ResourceLocation("cubelia", "heavenite"), List.of(Tiers.NETHERITE), List.of());

    /**
     * Registered under its own cubelia name; each tier name must be distinct, even though the
     * stats match HEAVENITE.
     */
    public static final Tier EVILIUM = TierSortingRegistry.registerTier(
            new ForgeTier(5, 1500, 5f, 4f, 25,
                    ModTags.Blocks.NEEDS_EVILIUM_TOOL,() -> Ingredient.m_43929_(ModItems.EVILIUM_INGOT.get())),
            new ResourceLocation("cubelia", "evilium"), List.of(Tiers.NETHERITE), List.of());
}
