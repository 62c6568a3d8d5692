/*
 * Creates tag keys in the cubelia namespace for items and blocks; a key only names a tag, and
 * which entries belong to it comes from data files.
 */
package net.dorlavio.cubelia.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Items {

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("cubelia", name));
        }
    }

    public static class Blocks {
        /**
         * Resolves to cubelia:needs_heavenite_tool; the next key follows the same pattern.
         */
        public static final TagKey<Block> NEEDS_HEAVENITE_TOOL = tag("needs_heavenite_tool");
        public static final TagKey<Block> NEEDS_EVILIUM_TOOL = tag("needs_evilium_tool");

        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("cubelia", name));
        }
    }
}
