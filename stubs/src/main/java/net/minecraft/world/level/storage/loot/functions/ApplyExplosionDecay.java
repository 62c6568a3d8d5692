// Stand-in for Minecraft's ApplyExplosionDecay: the explosion_decay loot function.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public class ApplyExplosionDecay implements LootItemFunction {
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Takes and writes no conditions, unlike Minecraft's builder.
        json.addProperty("function", "minecraft:explosion_decay");
        return json;
    }

    public static LootItemFunction.Builder explosionDecay() {
        return ApplyExplosionDecay::new;
    }
}
