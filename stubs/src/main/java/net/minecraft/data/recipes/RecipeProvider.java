// Stand-in for Minecraft's RecipeProvider: runs buildRecipes and writes each recipe and its unlock advancement.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider;
    protected final PackOutput.PathProvider advancementPathProvider;

    public RecipeProvider(PackOutput output) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipes");
        this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancements");
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Set<String> ids = new HashSet<>();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        m_245200_(recipe -> {
            String id = DataProvider.idString(recipe.getId());
            if (!ids.add(id)) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
            futures.add(DataProvider.saveStable(output, recipe.serializeRecipe(), recipePathProvider.json(recipe.getId())));
            JsonObject advancement = recipe.serializeAdvancement();
            // Also skips the advancement when its id is null, where Minecraft checks only that the
            // advancement JSON is not null.
            if (advancement != null && recipe.getAdvancementId() != null) {
                futures.add(DataProvider.saveStable(output, advancement, advancementPathProvider.json(recipe.getAdvancementId())));
            }
        });
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0]));
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer); // buildRecipes

    protected static void m_266438_(Consumer<FinishedRecipe> consumer, ItemLike template, ItemLike baseItem) { // copySmithingTemplate
        JsonObject diamond = new JsonObject();
        diamond.addProperty("item", "minecraft:diamond");
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, template, 2)
                .defineValue('#', diamond)
                .m_126127_('C', baseItem)
                .m_126127_('S', template)
                .m_126130_("#S#")
                .m_126130_("#C#")
                .m_126130_("###")
                .m_126132_(m_176602_(template), m_125977_(template))
                .m_176498_(consumer);
    }

    protected static void m_284421_(Consumer<FinishedRecipe> consumer, Item template, ResourceLocation recipeId) { // trimSmithing
        JsonObject trimmable = new JsonObject();
        trimmable.addProperty("tag", "minecraft:trimmable_armor");
        JsonObject materials = new JsonObject();
        materials.addProperty("tag", "minecraft:trim_materials");
        new SmithingTrimRecipeBuilder(RecipeCategory.MISC, template, trimmable, materials)
                .m_266439_("has_smithing_trim_template", m_125977_(template))
                .m_266260_(consumer, recipeId);
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { // has
        return InventoryChangeTrigger.TriggerInstance.m_43199_(item);
    }

    protected static String m_176602_(ItemLike item) { // getHasName
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) { // getItemName
        return DataProvider.pathOf(item);
    }

    protected static String m_176644_(ItemLike item) { // getSimpleRecipeName
        return m_176632_(item);
    }

    @Override
    public String getName() {
        return "Recipes";
    }
}
