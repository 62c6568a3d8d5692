// Stand-in for Forge's Tags: the forge-namespace tags the mod names.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> ORES = BlockTags.create(new ResourceLocation("forge", "ores"));
    }

    public static class Items {
        public static final TagKey<Item> TOOLS_BOWS = ItemTags.create(new ResourceLocation("forge", "tools/bows"));
        public static final TagKey<Item> RODS = ItemTags.create(new ResourceLocation("forge", "rods"));
    }
}
