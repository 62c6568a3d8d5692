// Stand-in for Minecraft's SetItemCountFunction: the set_count loot function.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction implements LootItemFunction {
    private final NumberProvider value;
    private final boolean add;

    SetItemCountFunction(NumberProvider value, boolean add) {
        this.value = value;
        this.add = add;
    }

    public static LootItemFunction.Builder m_165412_(NumberProvider value) { // setCount
        return () -> new SetItemCountFunction(value, false);
    }

    @Override
    public JsonObject toJson() {
        // No conditions are written, since this builder takes none, while Minecraft's set_count
        // builder accepts them.
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", value.toJson());
        json.addProperty("add", add);
        return json;
    }
}
