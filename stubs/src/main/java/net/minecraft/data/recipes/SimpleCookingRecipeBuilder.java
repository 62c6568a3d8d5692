// Stand-in for Minecraft's SimpleCookingRecipeBuilder: keeps the ingredient, result, experience and cooking time.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final Object ingredient;
    private final float experience;
    private final int cookingTime;
    private final String type;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Object ingredient, float experience,
                                       int cookingTime, String type) {
        this.category = category;
        this.result = result;
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.type = type;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result,
                                                       float experience, int cookingTime,
                                                       RecipeSerializer<? extends AbstractCookingRecipe> serializer) { // generic
        Object value = serializer;
        String type;
        // Only the two serializer constants compared here get fixed type ids. Any other serializer
        // gets String.valueOf(serializer) as its type, where Minecraft writes each serializer's
        // registry id.
        if (value == RecipeSerializer.f_44091_) {
            type = "minecraft:smelting";
        } else if (value == RecipeSerializer.f_44092_) {
            type = "minecraft:blasting";
        } else {
            type = String.valueOf(serializer);
        }
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, type);
    }

    public static SimpleCookingRecipeBuilder m_246179_(Ingredient ingredient, RecipeCategory category, ItemLike result,
                                                       float experience, int cookingTime) { // smelting
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, "minecraft:smelting");
    }

    public static SimpleCookingRecipeBuilder m_245681_(Ingredient ingredient, RecipeCategory category, ItemLike result,
                                                       float experience, int cookingTime) { // blasting
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, "minecraft:blasting");
    }

    @Override
    public SimpleCookingRecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterionTrigger) { // unlockedBy
        criteria.put(criterionName, criterionTrigger);
        return this;
    }

    @Override
    public SimpleCookingRecipeBuilder m_126145_(@Nullable String groupName) { // group
        this.group = groupName;
        return this;
    }

    @Override
    public ItemLike getResultLike() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation recipeId) { // save
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + DataProvider.idString(recipeId));
        }
        JsonObject data = new JsonObject();
        // Gives "blocks" only when the result object is itself a Block and "misc" otherwise, so it
        // never gives "food". Minecraft tests whether the result's item is a BlockItem, and for
        // smelting it gives "food" to edible results.
        data.addProperty("category", result instanceof Block ? "blocks" : "misc");
        data.addProperty("cookingtime", cookingTime);
        data.addProperty("experience", experience);
        if (group != null && !group.isEmpty()) {
            data.addProperty("group", group);
        }
        data.add("ingredient", DataProvider.ingredientJson(ingredient));
        data.addProperty("result", DataProvider.idOf(result));
        consumer.accept(new RecipeBuilder.Result(recipeId, type, data, RecipeBuilder.advancementId(recipeId, category),
                RecipeBuilder.recipeAdvancement(recipeId, criteria)));
    }
}
