// Stand-in for Minecraft's ExplosionCondition: the "survives explosion" loot condition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class ExplosionCondition implements LootItemCondition {
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:survives_explosion");
        return json;
    }

    public static LootItemCondition.Builder survivesExplosion() {
        return ExplosionCondition::new;
    }
}
