// Stand-in for Minecraft's RecipeBuilder: the common part of the recipe builders.
package net.minecraft.data.recipes;

import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    ResourceLocation ROOT_RECIPE_ADVANCEMENT = new ResourceLocation("recipes/root");

    RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterionTrigger); // unlockedBy

    RecipeBuilder m_126145_(@Nullable String groupName); // group

    // the result item or block, for the default recipe id
    ItemLike getResultLike();

    void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation recipeId); // save

    default void m_176498_(Consumer<FinishedRecipe> consumer) { // save with the result's id
        m_126140_(consumer, new ResourceLocation(DataProvider.idOf(getResultLike())));
    }

    default void m_176500_(Consumer<FinishedRecipe> consumer, String recipeId) { // save
        ResourceLocation defaultId = new ResourceLocation(DataProvider.idOf(getResultLike()));
        ResourceLocation id = new ResourceLocation(recipeId);
        if (DataProvider.idString(id).equals(DataProvider.idString(defaultId))) {
            throw new IllegalStateException("Recipe " + recipeId + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(consumer, id);
    }

    static String craftingCategory(RecipeCategory category) {
        return switch (category) {
            case BUILDING_BLOCKS -> "building";
            case TOOLS, COMBAT -> "equipment";
            case REDSTONE -> "redstone";
            default -> "misc";
        };
    }

    static JsonObject resultJson(ItemLike result, int count) {
        JsonObject json = DataProvider.itemJson(result);
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }

    static ResourceLocation advancementId(ResourceLocation recipeId, RecipeCategory category) {
        return new ResourceLocation(recipeId.m_135827_(), "recipes/" + category.getFolderName() + "/" + recipeId.m_135815_());
    }

    static JsonObject recipeAdvancement(ResourceLocation recipeId, Map<String, CriterionTriggerInstance> criteria) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + DataProvider.idString(recipeId));
        }
        String id = DataProvider.idString(recipeId);
        JsonObject json = new JsonObject();
        json.addProperty("parent", DataProvider.idString(ROOT_RECIPE_ADVANCEMENT));
        JsonObject criteriaJson = new JsonObject();
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", id);
        unlocked.add("conditions", conditions);
        criteriaJson.add("has_the_recipe", unlocked);
        JsonArray anyOf = new JsonArray();
        anyOf.add("has_the_recipe");
        for (Map.Entry<String, CriterionTriggerInstance> entry : criteria.entrySet()) {
            JsonObject criterion = new JsonObject();
            criterion.addProperty("trigger", DataProvider.idString(entry.getValue().getCriterion()));
            criterion.add("conditions", entry.getValue().serializeToJson());
            criteriaJson.add(entry.getKey(), criterion);
            anyOf.add(entry.getKey());
        }
        json.add("criteria", criteriaJson);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        json.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id);
        rewards.add("recipes", recipes);
        json.add("rewards", rewards);
        json.addProperty("sends_telemetry_event", false);
        return json;
    }

    /**
     * Carries the recipe type as a plain id string, where Minecraft's FinishedRecipe reports a
     * RecipeSerializer and writes that serializer's registry id as the type.
     */
    record Result(ResourceLocation getId, String getType, JsonObject data, ResourceLocation getAdvancementId,
                  JsonObject advancement) implements FinishedRecipe {
        @Override
        public void serializeRecipeData(JsonObject json) {
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                json.add(entry.getKey(), entry.getValue());
            }
        }

        @Override
        public JsonObject serializeAdvancement() {
            return advancement;
        }
    }
}
