// Stand-in for Minecraft's FilledBucketTrigger: fired when a player fills a bucket-like item.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Firing only records the player and stack, while the game matches the stack against listening
 * criteria.
 */
public class FilledBucketTrigger extends SimpleCriterionTrigger<FilledBucketTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("filled_bucket");

    @Override
    public ResourceLocation getId() {
        return ID;
    }

    public void m_38772_(ServerPlayer player, ItemStack stack) { // trigger
        record(player, stack.m_41777_());
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ItemPredicate item) {
            super(ID, conditions(item));
        }

        private static JsonObject conditions(ItemPredicate item) {
            JsonObject json = new JsonObject();
            json.add("item", item.serializeToJson());
            return json;
        }
    }
}
