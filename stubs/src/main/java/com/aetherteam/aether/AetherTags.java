// Stand-in for the Aether's AetherTags: the Aether tags the mod names.
package com.aetherteam.aether;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class AetherTags {
    public static class Blocks {
        public static final TagKey<Block> HOLYSTONE = BlockTags.create(new ResourceLocation("aether", "holystone"));
    }

    public static class Items {
        public static final TagKey<Item> ACCESSORIES_GLOVES = ItemTags.create(new ResourceLocation("aether", "accessories_gloves"));
        public static final TagKey<Item> TREATED_AS_AETHER_ITEM = ItemTags.create(new ResourceLocation("aether", "treated_as_aether_item"));
        public static final TagKey<Item> SLIDER_DAMAGING_ITEMS = ItemTags.create(new ResourceLocation("aether", "slider_damaging_items"));
    }

    public static class Biomes {
        public static final TagKey<Biome> IS_AETHER = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("aether", "is_aether"));
    }
}
