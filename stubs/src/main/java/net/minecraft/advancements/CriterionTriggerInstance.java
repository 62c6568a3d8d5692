// Stand-in for Minecraft's CriterionTriggerInstance: one advancement criterion (trigger id and conditions).
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation getCriterion();

    /**
     * Minecraft's version of this method takes a SerializationContext argument.
     */
    JsonObject serializeToJson();
}
