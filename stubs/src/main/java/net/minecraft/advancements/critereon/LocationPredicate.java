// Stand-in for Minecraft's LocationPredicate: matches a location (here: by its block).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

/**
 * Checks only a block; the game's predicate also tests position, biome, structure, dimension,
 * light and fluid.
 */
public class LocationPredicate {
    public static final LocationPredicate ANY = new LocationPredicate(BlockPredicate.ANY);

    private final BlockPredicate block;

    public LocationPredicate(BlockPredicate block) {
        this.block = block;
    }

    public BlockPredicate getBlock() {
        return block;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        JsonObject blockJson = block.serializeToJson();
        if (blockJson.size() > 0) {
            json.add("block", blockJson);
        }
        return json;
    }

    public static class Builder {
        private BlockPredicate block = BlockPredicate.ANY;

        public static Builder m_52651_() { // location
            return new Builder();
        }

        public Builder m_52652_(BlockPredicate block) { // setBlock
            this.block = block;
            return this;
        }

        public LocationPredicate build() {
            return new LocationPredicate(block);
        }
    }
}
