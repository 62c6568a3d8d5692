/*
 * Declares tag keys in the "cubelia" namespace for blocks, items and fluids, so other code can
 * refer to them through constants. Each nested class builds its keys with its own private tag
 * helper, and the keys are created when that class is first initialized. Biomes declares no keys.
 * The namespace here is a fixed literal and is not taken from any provider's id.
 */
package net.dorlavio.cubelia.data.provider;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class CubeliaTagsProvider
{
    public static class Blocks {

        public static final TagKey<Block> CUBELIA_DIRT = tag("cubelia_dirt");
        public static final TagKey<Block> CUBELIA_ENDERMAN_HOLDABLE = tag("cubelia_enderman_holdable");
        public static final TagKey<Block> NEEDS_HEAVENITE_TOOL = tag("needs_heavenite_tool");
        public static final TagKey<Block> NEEDS_EVILIUM_TOOL = tag("needs_evilium_tool");
        public static final TagKey<Block> NEEDS_EXTRA_TOOL = tag("needs_extra_tool");
        /**
         * Fluids declares a key with this same path, allowed_bucket_pickup. The two stay separate
         * tags because each is bound to a different registry.
         */
        public static final TagKey<Block> ALLOWED_BUCKET_PICKUP = tag("allowed_bucket_pickup");

        private static TagKey<Block> tag(String name)
        {
            return BlockTags.create(new ResourceLocation("cubelia", name));
        }

    }

    public static class Items {

        public static final TagKey<Item> CUBELIA_ARMOR = tag("cubelia_armor");
        public static final TagKey<Item> CUBELIA_TRIMMABLE = tag("cubelia_trimmable");
        public static final TagKey<Item> CUBELIA_GLOVES = tag("cubelia_gloves");
        public static final TagKey<Item> CUBELIA_ELYTRA = tag("cubelia_elytra");
        public static final TagKey<Item> CUBELIA_SWORD = tag("cubelia_sword");
        public static final TagKey<Item> CUBELIA_PICKAXE = tag("cubelia_pickaxe");
        public static final TagKey<Item> CUBELIA_AXE = tag("cubelia_axe");
        public static final TagKey<Item> CUBELIA_SHOVEL = tag("cubelia_shovel");
        public static final TagKey<Item> CUBELIA_HOE = tag("cubelia_hoe");
        public static final TagKey<Item> CUBELIA_BOW = tag("cubelia_bow");
        public static final TagKey<Item> CUBELIA_TOOLS = tag("cubelia_tools");
        public static final TagKey<Item> CUBELIA_RODS = tag("cubelia_rods");

        private static TagKey<Item> tag(String name)
        {
            return ItemTags.create(new ResourceLocation("cubelia", name));
        }

    }

    /**
     * Holds no keys, so it offers nothing to reference yet.
     */
    public static class Biomes {


    }

    public static class Fluids
    {
        public static final TagKey<Fluid> ALLOWED_BUCKET_PICKUP = tag("allowed_bucket_pickup");

        private static TagKey<Fluid> tag(String name)
        {
            // Builds the key directly from a registry key and the location, unlike Blocks and
            // Items, which go through BlockTags.create and ItemTags.create.
            return TagKey.m_203882_(Registries.f_256808_, new ResourceLocation("cubelia", name));
        }
    }
}
