// Stand-in for Minecraft's BlockTags: the vanilla block tags the mod names, plus Forge's create.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13046_ = create("enderman_holdable"); // ENDERMAN_HOLDABLE
    public static final TagKey<Block> f_13058_ = create("infiniburn_overworld"); // INFINIBURN_OVERWORLD
    public static final TagKey<Block> f_144266_ = create("stone_ore_replaceables"); // STONE_ORE_REPLACEABLES
    public static final TagKey<Block> f_144267_ = create("deepslate_ore_replaceables"); // DEEPSLATE_ORE_REPLACEABLES
    public static final TagKey<Block> f_144274_ = create("dirt"); // DIRT
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe"); // MINEABLE_WITH_PICKAXE
    public static final TagKey<Block> f_144283_ = create("mineable/shovel"); // MINEABLE_WITH_SHOVEL
    public static final TagKey<Block> f_144284_ = create("needs_diamond_tool"); // NEEDS_DIAMOND_TOOL

    private BlockTags() {
    }

    private static TagKey<Block> create(String name) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name));
    }

    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.m_203882_(Registries.f_256747_, name);
    }
}
