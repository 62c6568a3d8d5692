/*
 * Defines crafting recipes for heavenite and holds static helpers for cooking recipes. m_245200_
 * writes a pair of inverse recipes: nine HEAVENITE filling the 3x3 grid make one HEAVENITE_BLOCK,
 * and one block gives back nine HEAVENITE, so converting either way loses nothing. The three
 * static methods at the end build cooking recipes through m_245809_, one per ingredient, with ids
 * ending in _from_smelting or _from_blasting.
 */
package net.dorlavio.cubelia.data.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.dorlavio.cubelia.item.ModItems;
import net.dorlavio.cubelia.registry.ModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {

        // Every slot uses key S, so all nine inputs must be HEAVENITE. m_126132_ gets a name and a
        // condition both built from HEAVENITE, and m_176498_ hands the recipe to pWriter.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.HEAVENITE_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.HEAVENITE.get())
                .m_126132_(m_176602_(ModItems.HEAVENITE.get()), m_125977_(ModItems.HEAVENITE.get()))
                .m_176498_(pWriter);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.HEAVENITE.get(), 9)
                .m_126209_(ModBlocks.HEAVENITE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.HEAVENITE_BLOCK.get()), m_125977_(ModBlocks.HEAVENITE_BLOCK.get()))
                .m_176498_(pWriter);
    }

    /**
     * m_246272_ and m_245412_ differ only in the serializer constant and the id suffix they pass
     * on.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTIme, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTIme, pGroup, "_from_smelting");
    }

    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        // Writes one recipe per list entry, so an empty list writes nothing. With m_176632_ giving
        // r for the result and i for the ingredient, the suffix _from_blasting produces
        // cubelia:r_from_blasting_i, so two ingredients for one result get distinct ids.
        for(ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, "cubelia:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }
}
