/*
 * Links each vein-mine tool kind to a block tag from CubeliaTagsProvider.Blocks. The default check
 * in IVeinMineTool tests the target block state against this tag, so only blocks in a tool's tag
 * can start a vein mine.
 */
package net.dorlavio.cubelia.registry.ability.item.veinmine;

import net.dorlavio.cubelia.data.provider.CubeliaTagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public enum VeinMineType {
    PICKAXE(CubeliaTagsProvider.Blocks.PICKAXE_VEIN_MINEABLE),
    AXE(CubeliaTagsProvider.Blocks.AXE_VEIN_MINEABLE),
    SHOVEL(CubeliaTagsProvider.Blocks.SHOVEL_VEIN_MINEABLE),
    HOE(CubeliaTagsProvider.Blocks.HOE_VEIN_MINEABLE);

    /**
     * Set once per constant when the enum loads and exposed unchanged by getTag.
     */
    private final TagKey<Block> tag;

    VeinMineType(TagKey<Block> tag) {
        this.tag = tag;
    }

    public TagKey<Block> getTag() {
        return tag;
    }
}
