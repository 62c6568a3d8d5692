// Stand-in for Minecraft's AdvancementRewards: experience and recipes given by an advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only experience and recipe ids; the game's rewards also carry loot tables and a function,
 * which this stub neither stores nor writes.
 */
public class AdvancementRewards {
    public static final AdvancementRewards EMPTY = new AdvancementRewards(0, List.of());

    private final int experience;
    private final List<ResourceLocation> recipes;

    public AdvancementRewards(int experience, List<ResourceLocation> recipes) {
        this.experience = experience;
        this.recipes = List.copyOf(recipes);
    }

    public int getExperience() {
        return experience;
    }

    public List<ResourceLocation> getRecipes() {
        return recipes;
    }

    public boolean isEmpty() {
        return experience == 0 && recipes.isEmpty();
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (experience != 0) {
            json.addProperty("experience", experience);
        }
        if (!recipes.isEmpty()) {
            JsonArray array = new JsonArray();
            recipes.forEach(recipe -> array.add(DataProvider.idString(recipe)));
            json.add("recipes", array);
        }
        return json;
    }

    public static class Builder {
        private int experience;
        private final List<ResourceLocation> recipes = new ArrayList<>();

        public static Builder m_10005_(int experience) { // experience
            return new Builder().addExperience(experience);
        }

        public Builder addExperience(int experience) {
            this.experience += experience;
            return this;
        }

        public Builder addRecipe(ResourceLocation recipe) {
            recipes.add(recipe);
            return this;
        }

        public AdvancementRewards build() {
            return new AdvancementRewards(experience, recipes);
        }
    }
}
