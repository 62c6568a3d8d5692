// Stand-in for Minecraft's AbstractCriterionTriggerInstance: a criterion with its trigger id and JSON conditions.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps prebuilt conditions JSON and has no player predicate, which the game's class takes and
 * writes.
 */
public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance {
    private final ResourceLocation criterion;
    private final JsonObject conditions;

    protected AbstractCriterionTriggerInstance(ResourceLocation criterion, JsonObject conditions) {
        this.criterion = criterion;
        this.conditions = conditions;
    }

    @Override
    public ResourceLocation getCriterion() {
        return criterion;
    }

    @Override
    public JsonObject serializeToJson() {
        return conditions.deepCopy();
    }
}
