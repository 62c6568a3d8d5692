// Stand-in for Minecraft's SmithingTrimRecipeBuilder: keeps template, base, addition and criteria.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTrimRecipeBuilder {
    private final RecipeCategory category;
    private final Object template;
    private final Object base;
    private final Object addition;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    /**
     * Takes untyped values, so RecipeProvider can pass JSON tag objects as base and addition,
     * where Minecraft's builder holds Ingredients and a serializer that supplies the type id.
     */
    SmithingTrimRecipeBuilder(RecipeCategory category, Object template, Object base, Object addition) {
        this.category = category;
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    public static SmithingTrimRecipeBuilder m_266168_(Ingredient template, Ingredient base, Ingredient addition,
                                                      RecipeCategory category) { // smithingTrim
        return new SmithingTrimRecipeBuilder(category, template, base, addition);
    }

    public SmithingTrimRecipeBuilder m_266439_(String criterionName, CriterionTriggerInstance criterionTrigger) { // unlocks
        criteria.put(criterionName, criterionTrigger);
        return this;
    }

    public void m_266260_(Consumer<FinishedRecipe> consumer, ResourceLocation recipeId) { // save
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + DataProvider.idString(recipeId));
        }
        JsonObject data = new JsonObject();
        data.add("addition", DataProvider.ingredientJson(addition));
        data.add("base", DataProvider.ingredientJson(base));
        data.add("template", DataProvider.ingredientJson(template));
        consumer.accept(new RecipeBuilder.Result(recipeId, "minecraft:smithing_trim", data,
                RecipeBuilder.advancementId(recipeId, category), RecipeBuilder.recipeAdvancement(recipeId, criteria)));
    }
}
