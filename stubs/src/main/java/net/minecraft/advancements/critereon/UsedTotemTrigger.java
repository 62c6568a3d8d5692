// Stand-in for Minecraft's UsedTotemTrigger: fired when a player's totem saves them.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Firing only records the player and stack, while the game matches the item against listening
 * criteria.
 */
public class UsedTotemTrigger extends SimpleCriterionTrigger<UsedTotemTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("used_totem");

    @Override
    public ResourceLocation getId() {
        return ID;
    }

    public void m_74431_(ServerPlayer player, ItemStack item) { // trigger
        record(player, item.m_41777_());
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ItemPredicate item) {
            super(ID, conditions(item));
        }

        public static TriggerInstance m_74452_(ItemLike item) { // usedTotem
            return new TriggerInstance(ItemPredicate.Builder.m_45068_().m_151445_(item).build());
        }

        private static JsonObject conditions(ItemPredicate item) {
            JsonObject json = new JsonObject();
            json.add("item", item.serializeToJson());
            return json;
        }
    }
}
