// Stand-in for Minecraft's BlockPredicate: matches blocks by id.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.block.Block;

/**
 * Matches by block id only; the game's predicate also checks a tag, a block state and NBT.
 */
public class BlockPredicate {
    public static final BlockPredicate ANY = new BlockPredicate(List.of());

    private final List<String> blocks;

    public BlockPredicate(List<String> blocks) {
        this.blocks = List.copyOf(blocks);
    }

    public List<String> getBlocks() {
        return blocks;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (!blocks.isEmpty()) {
            JsonArray array = new JsonArray();
            blocks.forEach(array::add);
            json.add("blocks", array);
        }
        return json;
    }

    public static class Builder {
        private final List<String> blocks = new ArrayList<>();

        public static Builder m_17924_() { // block
            return new Builder();
        }

        public Builder m_146726_(Block... blocks) { // of
            for (Block block : blocks) {
                this.blocks.add(DataProvider.idOf(block));
            }
            return this;
        }

        public BlockPredicate m_17931_() { // build
            return new BlockPredicate(blocks);
        }
    }
}
