// Stand-in for Minecraft's InventoryChangeTrigger: "player has these items" criteria.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * Only a holder for criteria here; the game's class is itself a trigger.
 */
public class InventoryChangeTrigger {
    static final ResourceLocation ID = new ResourceLocation("inventory_changed");

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ItemPredicate[] predicates;

        public TriggerInstance(ItemPredicate[] predicates) {
            super(ID, conditions(predicates));
            this.predicates = predicates.clone();
        }

        public ItemPredicate[] getPredicates() {
            return predicates.clone();
        }

        public static TriggerInstance m_43197_(ItemPredicate... predicates) { // hasItems
            return new TriggerInstance(predicates);
        }

        public static TriggerInstance m_43199_(ItemLike... items) { // hasItems
            ItemPredicate[] predicates = new ItemPredicate[items.length];
            for (int i = 0; i < items.length; i++) {
                predicates[i] = ItemPredicate.Builder.m_45068_().m_151445_(items[i]).build();
            }
            return new TriggerInstance(predicates);
        }

        /**
         * No slot ranges are written, unlike the game, whose instance also bounds occupied, full
         * and empty slots.
         */
        private static JsonObject conditions(ItemPredicate[] predicates) {
            JsonObject json = new JsonObject();
            if (predicates.length > 0) {
                JsonArray array = new JsonArray();
                for (ItemPredicate predicate : predicates) {
                    array.add(predicate.serializeToJson());
                }
                json.add("items", array);
            }
            return json;
        }
    }
}
