/*
 * Gathers tag keys for blocks, items and fluids as constants, all in the "cubelia" namespace. Each
 * registry gets its own nested class with a private helper, so a name only ever becomes a key for
 * that class's registry. The keys are created when each nested class initializes. Other code
 * refers to these constants, not to the raw names, when it checks or generates tags. Biomes has no
 * keys yet.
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

public class CubeliaTagsProvider {
    /**
     * Block tags are built through BlockTags.create; several of them split vein-mineable blocks by
     * tool type, with one further pickaxe list for additions.
     */
    public static class Blocks {
        public static final TagKey<Block> CUBELIA_DIRT = tag("cubelia_dirt");
        public static final TagKey<Block> CUBELIA_ENDERMAN_HOLDABLE = tag("cubelia_enderman_holdable");
        public static final TagKey<Block> NEEDS_HEAVENITE_TOOL = tag("needs_heavenite_tool");
        public static final TagKey<Block> NEEDS_EVILIUM_TOOL = tag("needs_evilium_tool");
        public static final TagKey<Block> NEEDS_EXTRA_TOOL = tag("needs_extra_tool");
        /**
         * Blocks and Fluids both use the name "allowed_bucket_pickup", but the keys belong to
         * different registries and so stay separate tags.
         */
        public static final TagKey<Block> ALLOWED_BUCKET_PICKUP = tag("allowed_bucket_pickup");
        public static final TagKey<Block> IS_WOOD = tag("is_wood");
        public static final TagKey<Block> PICKAXE_VEIN_MINEABLE = tag("pickaxe_vein_mineable");
        public static final TagKey<Block> AXE_VEIN_MINEABLE = tag("axe_vein_mineable");
        public static final TagKey<Block> SHOVEL_VEIN_MINEABLE = tag("shovel_vein_mineable");
        public static final TagKey<Block> HOE_VEIN_MINEABLE = tag("hoe_vein_mineable");
        public static final TagKey<Block> PICKAXE_ADD_VEIN_MINEABLE = tag("pickaxe_add_vein_mineable");

        /**
         * Every block key here gets the "cubelia" namespace, so "cubelia_dirt" becomes the
         * location cubelia:cubelia_dirt.
         */
        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("cubelia", name));
        }
    }

    /**
     * Item tags cover armor pieces, tool kinds and the broader tools and rods groups, each built
     * through ItemTags.create.
     */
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

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("cubelia", name));
        }
    }

    public static class Fluids {
        public static final TagKey<Fluid> ALLOWED_BUCKET_PICKUP = tag("allowed_bucket_pickup");

        /**
         * Fluid keys are built directly with TagKey.m_203882_ on Registries.f_256808_, and the
         * same "cubelia" namespace is used as in the other helpers.
         */
        private static TagKey<Fluid> tag(String name) {
            return TagKey.m_203882_(Registries.f_256808_, new ResourceLocation("cubelia", name));
        }
    }

    /**
     * This class is empty, so no biome tag constants exist.
     */
    public static class Biomes {

    }
    
}
