// Stand-in for Minecraft's TradeTrigger: "player traded with this kind of merchant" criteria.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * Only a holder for criteria here; the game's class is itself a trigger whose instance also has an
 * item condition.
 */
public class TradeTrigger {
    static final ResourceLocation ID = new ResourceLocation("villager_trade");

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(EntityPredicate villager) {
            super(ID, conditions(villager));
        }

        public static TriggerInstance m_191436_(EntityPredicate.Builder villager) { // tradedWithVillager
            return new TriggerInstance(villager.build());
        }

        private static JsonObject conditions(EntityPredicate villager) {
            JsonObject json = new JsonObject();
            JsonObject check = new JsonObject();
            check.addProperty("condition", "minecraft:entity_properties");
            check.addProperty("entity", "this");
            check.add("predicate", villager.serializeToJson());
            JsonArray array = new JsonArray();
            array.add(check);
            json.add("villager", array);
            return json;
        }
    }
}
