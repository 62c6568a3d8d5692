// Stand-in for Minecraft's FinishedRecipe: a built recipe ready to be written as JSON.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    void serializeRecipeData(JsonObject json);

    // the recipe serializer id, e.g. "minecraft:crafting_shaped"
    String getType();

    ResourceLocation getId();

    @Nullable
    JsonObject serializeAdvancement();

    @Nullable
    ResourceLocation getAdvancementId();

    default JsonObject serializeRecipe() {
        JsonObject json = new JsonObject();
        // Minecraft's getType returns a RecipeSerializer, not a string.
        json.addProperty("type", getType());
        serializeRecipeData(json);
        return json;
    }
}
