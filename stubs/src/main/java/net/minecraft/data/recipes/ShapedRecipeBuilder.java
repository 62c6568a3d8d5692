// Stand-in for Minecraft's ShapedRecipeBuilder: keeps the pattern, keys, result and criteria it is given.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Object> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;
    private boolean showNotification = true;

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { // shaped
        return new ShapedRecipeBuilder(category, result, 1);
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { // shaped
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { // define
        return defineValue(symbol, item);
    }

    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) { // define
        return defineValue(symbol, ingredient);
    }

    /**
     * Accepts any value, such as the raw JSON object that RecipeProvider passes for the diamond
     * key, where Minecraft's define overloads take only an item, an item tag or an Ingredient.
     */
    ShapedRecipeBuilder defineValue(Character symbol, Object ingredient) {
        if (key.containsKey(symbol)) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        }
        if (symbol == ' ') {
            throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        }
        key.put(symbol, ingredient);
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String pattern) { // pattern
        if (!rows.isEmpty() && pattern.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        rows.add(pattern);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterionTrigger) { // unlockedBy
        criteria.put(criterionName, criterionTrigger);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_126145_(@Nullable String groupName) { // group
        this.group = groupName;
        return this;
    }

    public ShapedRecipeBuilder showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    @Override
    public ItemLike getResultLike() {
        return result;
    }

    public List<String> getRows() {
        return rows;
    }

    public Map<Character, Object> getKey() {
        return key;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation recipeId) { // save
        ensureValid(recipeId);
        JsonObject data = new JsonObject();
        data.addProperty("category", RecipeBuilder.craftingCategory(category));
        if (group != null && !group.isEmpty()) {
            data.addProperty("group", group);
        }
        JsonObject keyJson = new JsonObject();
        for (Map.Entry<Character, Object> entry : key.entrySet()) {
            JsonElement ingredient = DataProvider.ingredientJson(entry.getValue());
            keyJson.add(String.valueOf(entry.getKey()), ingredient);
        }
        data.add("key", keyJson);
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        data.add("pattern", pattern);
        data.add("result", RecipeBuilder.resultJson(result, count));
        data.addProperty("show_notification", showNotification);
        ResourceLocation advancementId = RecipeBuilder.advancementId(recipeId, category);
        consumer.accept(new RecipeBuilder.Result(recipeId, "minecraft:crafting_shaped", data, advancementId,
                RecipeBuilder.recipeAdvancement(recipeId, criteria)));
    }

    private void ensureValid(ResourceLocation id) {
        String name = DataProvider.idString(id);
        if (rows.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + name + "!");
        }
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                if (!key.containsKey(symbol) && symbol != ' ') {
                    throw new IllegalStateException("Pattern in recipe " + name + " uses undefined symbol '" + symbol + "'");
                }
                unused.remove(symbol);
            }
        }
        if (!unused.isEmpty()) {
            throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + name);
        }
        if (rows.size() == 1 && rows.get(0).length() == 1) {
            throw new IllegalStateException("Shaped recipe " + name + " only takes in a single item - should it be a shapeless recipe instead?");
        }
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + name);
        }
    }
}
