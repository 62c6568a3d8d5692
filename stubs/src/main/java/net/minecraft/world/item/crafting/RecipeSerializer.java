// Stand-in for Minecraft's RecipeSerializer: only the members the mod calls.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {
    // SMELTING_RECIPE
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = new RecipeSerializer<>() {
    };
    // BLASTING_RECIPE
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = new RecipeSerializer<>() {
    };
}
