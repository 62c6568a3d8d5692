// Stand-in for Minecraft's LootItem: the loot entry that drops an item.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem extends LootPoolSingletonContainer {
    private final String item;

    LootItem(String item, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(conditions, functions);
        this.item = item;
    }

    /**
     * In Minecraft this builder also sets weight and quality, which are written to JSON when they
     * are not 1 and 0; this stub has neither.
     */
    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) { // lootTableItem
        return new ItemBuilder(DataProvider.idOf(item));
    }

    public String getItem() {
        return item;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", item);
        addConditionsAndFunctions(json);
        return json;
    }

    public static class ItemBuilder extends LootPoolSingletonContainer.Builder<ItemBuilder> {
        private final String item;

        ItemBuilder(String item) {
            this.item = item;
        }

        @Override
        protected ItemBuilder getThis() {
            return this;
        }

        @Override
        public LootPoolEntryContainer build() {
            return new LootItem(item, getConditions(), getFunctions());
        }
    }
}
