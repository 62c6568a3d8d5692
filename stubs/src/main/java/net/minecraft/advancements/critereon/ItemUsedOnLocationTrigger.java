// Stand-in for Minecraft's ItemUsedOnLocationTrigger: fired when a player uses an item on (or places at) a block.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Firing only records player, position and stack, while the game tests the block and tool at that
 * spot against listening criteria.
 */
public class ItemUsedOnLocationTrigger extends SimpleCriterionTrigger<ItemUsedOnLocationTrigger.TriggerInstance> {
    static final ResourceLocation ITEM_USED_ON_BLOCK = new ResourceLocation("item_used_on_block");

    private final ResourceLocation id;

    public ItemUsedOnLocationTrigger(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) { // trigger
        record(player, pos, stack.m_41777_());
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ResourceLocation criterion, JsonObject conditions) {
            super(criterion, conditions);
        }

        public static TriggerInstance m_285945_(LocationPredicate.Builder location, ItemPredicate.Builder tool) { // itemUsedOnBlock
            JsonArray checks = new JsonArray();
            JsonObject locationCheck = new JsonObject();
            locationCheck.addProperty("condition", "minecraft:location_check");
            locationCheck.add("predicate", location.build().serializeToJson());
            checks.add(locationCheck);
            JsonObject toolCheck = new JsonObject();
            toolCheck.addProperty("condition", "minecraft:match_tool");
            toolCheck.add("predicate", tool.build().serializeToJson());
            checks.add(toolCheck);
            JsonObject json = new JsonObject();
            json.add("location", checks);
            return new TriggerInstance(ITEM_USED_ON_BLOCK, json);
        }
    }
}
