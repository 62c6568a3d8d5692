// Stand-in for Minecraft's AlternativesEntry: the first child entry whose conditions pass is used.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class AlternativesEntry extends LootPoolEntryContainer {
    private final List<LootPoolEntryContainer> children;

    AlternativesEntry(List<LootPoolEntryContainer> children, List<LootItemCondition> conditions,
                      List<LootItemFunction> functions) {
        super(conditions, functions);
        this.children = List.copyOf(children);
    }

    public List<LootPoolEntryContainer> getChildren() {
        return children;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:alternatives");
        JsonArray array = new JsonArray();
        children.forEach(child -> array.add(child.toJson()));
        json.add("children", array);
        // Can write a functions array, which Minecraft's alternatives entry never has, since its
        // composite entries take conditions only.
        addConditionsAndFunctions(json);
        return json;
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();

        public Builder(LootPoolEntryContainer.Builder<?>... entries) {
            this.entries.addAll(List.of(entries));
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        public Builder otherwise(LootPoolEntryContainer.Builder<?> alternative) {
            entries.add(alternative);
            return this;
        }

        @Override
        public LootPoolEntryContainer build() {
            List<LootPoolEntryContainer> built = new ArrayList<>();
            entries.forEach(entry -> built.add(entry.build()));
            return new AlternativesEntry(built, getConditions(), getFunctions());
        }
    }
}
