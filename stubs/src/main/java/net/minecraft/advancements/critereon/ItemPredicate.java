// Stand-in for Minecraft's ItemPredicate: matches items by id.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;

/**
 * Matches by item id only; the game's predicate also checks a tag, count, durability,
 * enchantments, potion and NBT.
 */
public class ItemPredicate {
    public static final ItemPredicate ANY = new ItemPredicate(List.of());

    private final List<String> items;

    public ItemPredicate(List<String> items) {
        this.items = List.copyOf(items);
    }

    public List<String> getItems() {
        return items;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (!items.isEmpty()) {
            JsonArray array = new JsonArray();
            items.forEach(array::add);
            json.add("items", array);
        }
        return json;
    }

    public static class Builder {
        private final List<String> items = new ArrayList<>();

        public static Builder m_45068_() { // item
            return new Builder();
        }

        public Builder m_151445_(ItemLike... items) { // of
            for (ItemLike item : items) {
                this.items.add(DataProvider.idOf(item));
            }
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(items);
        }
    }
}
