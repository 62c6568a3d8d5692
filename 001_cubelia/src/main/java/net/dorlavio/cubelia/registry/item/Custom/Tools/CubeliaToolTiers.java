/*
 * Creates two tool tiers and registers them with Forge's TierSortingRegistry. Each one sorts after
 * Tiers.NETHERITE, and no tier is listed after it. The ForgeTier arguments, in order, are: level,
 * uses, speed, attack damage bonus, enchantability, the block tag that needs the tier, and the
 * repair ingredient.
 */
package net.dorlavio.cubelia.registry.item.Custom.Tools;

import java.util.List;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.data.provider.CubeliaTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class CubeliaToolTiers {
        /**
         * Heavenite has twice Evilium's uses (4062 against 2031) and speed 15 against 10. The
         * repair supplier looks up the item only when it is first asked for.
         */
        public static final Tier HEAVENITE = TierSortingRegistry.registerTier(
                new ForgeTier(5, 4062, 15f, 4f, 25, CubeliaTagsProvider.Blocks.NEEDS_HEAVENITE_TOOL, () -> Ingredient.m_43929_(new ItemLike[]{CubeliaItems.HEAVENITE.get()})),
                new ResourceLocation("cubelia", "heavenite"), List.of(Tiers.NETHERITE), List.of());

        public static final Tier EVILIUM = TierSortingRegistry.registerTier(
                new ForgeTier(5,2031,10f,4f,25,CubeliaTagsProvider.Blocks.NEEDS_EVILIUM_TOOL, () -> Ingredient.m_43929_(new ItemLike[]{CubeliaItems.EVILIUM_INGOT.get()})),
                new ResourceLocation("cubelia", "evilium"), List.of(Tiers.NETHERITE), List.of());

}
