// Stand-in for Minecraft's ShapelessRecipeBuilder: keeps the ingredients, result and criteria it is given.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final List<Object> ingredients = new ArrayList<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { // shapeless
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { // shapeless
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) { // requires
        ingredients.add(item);
        return this;
    }

    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) { // requires
        ingredients.add(ingredient);
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterionTrigger) { // unlockedBy
        criteria.put(criterionName, criterionTrigger);
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_126145_(@Nullable String groupName) { // group
        this.group = groupName;
        return this;
    }

    @Override
    public ItemLike getResultLike() {
        return result;
    }

    public List<Object> getIngredients() {
        return ingredients;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation recipeId) { // save
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + DataProvider.idString(recipeId));
        }
        JsonObject data = new JsonObject();
        data.addProperty("category", RecipeBuilder.craftingCategory(category));
        if (group != null && !group.isEmpty()) {
            data.addProperty("group", group);
        }
        JsonArray ingredientsJson = new JsonArray();
        for (Object ingredient : ingredients) {
            ingredientsJson.add(DataProvider.ingredientJson(ingredient));
        }
        data.add("ingredients", ingredientsJson);
        data.add("result", RecipeBuilder.resultJson(result, count));
        consumer.accept(new RecipeBuilder.Result(recipeId, "minecraft:crafting_shapeless", data,
                RecipeBuilder.advancementId(recipeId, category), RecipeBuilder.recipeAdvancement(recipeId, criteria)));
    }
}
