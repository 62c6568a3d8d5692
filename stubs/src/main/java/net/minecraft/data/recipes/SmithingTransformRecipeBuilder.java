// Stand-in for Minecraft's SmithingTransformRecipeBuilder: keeps template, base, addition, result and criteria.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder {
    private final Object template;
    private final Object base;
    private final Object addition;
    private final RecipeCategory category;
    private final Item result;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    public SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition,
                                          RecipeCategory category, Item result) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.category = category;
        this.result = result;
    }

    public static SmithingTransformRecipeBuilder m_266555_(Ingredient template, Ingredient base, Ingredient addition,
                                                           RecipeCategory category, Item result) { // smithing
        return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
    }

    public SmithingTransformRecipeBuilder m_266439_(String criterionName, CriterionTriggerInstance criterionTrigger) { // unlocks
        criteria.put(criterionName, criterionTrigger);
        return this;
    }

    public void m_266260_(Consumer<FinishedRecipe> consumer, String recipeId) { // save
        m_266260_(consumer, new ResourceLocation(recipeId));
    }

    public void m_266260_(Consumer<FinishedRecipe> consumer, ResourceLocation recipeId) { // save
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + DataProvider.idString(recipeId));
        }
        JsonObject data = new JsonObject();
        data.add("addition", DataProvider.ingredientJson(addition));
        data.add("base", DataProvider.ingredientJson(base));
        data.add("result", DataProvider.itemJson(result));
        data.add("template", DataProvider.ingredientJson(template));
        // The type id is fixed here, where Minecraft's builder is given a serializer and writes
        // that serializer's id.
        consumer.accept(new RecipeBuilder.Result(recipeId, "minecraft:smithing_transform", data,
                RecipeBuilder.advancementId(recipeId, category), RecipeBuilder.recipeAdvancement(recipeId, criteria)));
    }
}
