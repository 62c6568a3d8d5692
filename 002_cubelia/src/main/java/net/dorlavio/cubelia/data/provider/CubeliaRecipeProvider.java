/*
 * Supplies shared recipe templates for data generation. Each helper resolves its item suppliers
 * when it is called and fills a fixed grid pattern, with '#' for the main material and '/' for a
 * second ingredient. It then attaches one unlock criterion taken from one of the inputs. Most
 * helpers return the builder unsaved, so a subclass still has to hand it to a consumer itself; the
 * elytra smithing and ore storage helpers instead save straight into the consumer they receive.
 * The id given at construction becomes the namespace of every name built through name().
 */
package net.dorlavio.cubelia.data.provider;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public abstract class CubeliaRecipeProvider extends RecipeProvider
{
    /**
     * Namespace for every ResourceLocation made by name(); it is set once in the constructor and
     * never reassigned.
     */
    protected final String id;

    public CubeliaRecipeProvider(PackOutput output, String id)
    {
        super(output);
        this.id = id;
    }

    /**
     * Pairs the stored id with the given path; for example, id "cubelia" and path "raw_ore" give
     * cubelia:raw_ore.
     */
    protected ResourceLocation name(String name)
    {
        return new ResourceLocation(id, name);
    }

    /**
     * Five material pieces in two rows leave the lower middle slot empty. As in the other armor
     * helpers, the unlock criterion is keyed to the material, not to the result.
     */
    protected ShapedRecipeBuilder HelmetRecipe(Supplier<? extends Item> helmet, Supplier<? extends Item> material)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, helmet.get())
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_126130_("# #")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }

    /**
     * Eight material pieces over three rows, with only the top middle slot left empty.
     */
    protected ShapedRecipeBuilder ChestplateRecipe(Supplier<? extends Item> chestplate, Supplier<? extends Item> material)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, chestplate.get())
                .m_126127_('#', material.get())
                .m_126130_("# #")
                .m_126130_("###")
                .m_126130_("###")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }

    protected ShapedRecipeBuilder LeggingsRecipe(Supplier<? extends Item> leggings, Supplier<? extends Item> material)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, leggings.get())
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_126130_("# #")
                .m_126130_("# #")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }

    /**
     * Four material pieces in two rows, with the middle column empty.
     */
    protected ShapedRecipeBuilder BootsRecipe(Supplier<? extends Item> boots, Supplier<? extends Item> material)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, boots.get())
                .m_126127_('#', material.get())
                .m_126130_("# #")
                .m_126130_("# #")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }
    /**
     * The single row "# #" needs only two material pieces, and the result comes from the supplier
     * named boots.
     */
    protected ShapedRecipeBuilder GlovesRecipe(Supplier<? extends Item> boots, Supplier<? extends Item> material)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, boots.get())
                .m_126127_('#', material.get())
                .m_126130_("# #")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }
    /**
     * Sticks arrive as an Ingredient, so a caller can pass several items or a tag, while the
     * unlock criterion still follows the material supplier.
     */
    protected ShapedRecipeBuilder SwordRecipe(Supplier<? extends Item> sword, Supplier<? extends Item> material, Ingredient sticks)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, sword.get())
                .m_126127_('#', material.get())
                .m_126124_('/', sticks)
                .m_126130_("#")
                .m_126130_("#")
                .m_126130_("/")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }
    /**
     * Here the roles are swapped: '#' is the string Ingredient and '/' is the stick item. As a
     * result, the unlock criterion is tied to the sticks supplier rather than to the string.
     */
    protected ShapedRecipeBuilder BowRecipe(Supplier<? extends Item> bow, Ingredient string, Supplier<? extends Item> sticks)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, bow.get())
                .m_126124_('#', string)
                .m_126127_('/', sticks.get())
                .m_126130_(" /#")
                .m_126130_("/ #")
                .m_126130_(" /#")
                .m_126132_(m_176602_(sticks.get()), m_125977_(sticks.get()));
    }
    // Tools
    protected ShapedRecipeBuilder PickaxeRecipe(Supplier<? extends Item> pickaxe, Supplier<? extends Item> material, Ingredient sticks)
    {
        // The pickaxe, axe, shovel and hoe helpers use the TOOLS category, while the armor, sword
        // and bow helpers above use COMBAT.
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, pickaxe.get())
                .m_126127_('#', material.get())
                .m_126124_('/', sticks)
                .m_126130_("###")
                .m_126130_(" / ")
                .m_126130_(" / ")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }

    /**
     * Three material pieces and two sticks in a two-column pattern; the head fills the top row and
     * the left slot of the middle row.
     */
    protected ShapedRecipeBuilder AxeRecipe(Supplier<? extends Item> axe, Supplier<? extends Item> material, Ingredient sticks)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, axe.get())
                .m_126127_('#', material.get())
                .m_126124_('/', sticks)
                .m_126130_("##")
                .m_126130_("#/")
                .m_126130_(" /")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }

    protected ShapedRecipeBuilder ShovelRecipe(Supplier<? extends Item> shovel, Supplier<? extends Item> material, Ingredient sticks)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, shovel.get())
                .m_126127_('#', material.get())
                .m_126124_('/', sticks)
                .m_126130_("#")
                .m_126130_("/")
                .m_126130_("/")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }

    protected ShapedRecipeBuilder HoeRecipe(Supplier<? extends Item> hoe, Supplier<? extends Item> material, Ingredient sticks)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, hoe.get())
                .m_126127_('#', material.get())
                .m_126124_('/', sticks)
                .m_126130_("##")
                .m_126130_(" /")
                .m_126130_(" /")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }
    /**
     * Three material pieces stacked in one column make the result, with no second ingredient.
     */
    protected ShapedRecipeBuilder HStickRecipe(Supplier<? extends Item> Item, Supplier<? extends Item> material)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Item.get())
                .m_126127_('#', material.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }

    /**
     * Eight material pieces surround one amaterial in the centre. amaterial is a plain Item, so it
     * is fixed when the call is made rather than fetched from a supplier.
     */
    protected ShapedRecipeBuilder GAppleLikeRecipe(Supplier<? extends Item> Item, Supplier<? extends Item> material, Item amaterial)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Item.get())
                .m_126127_('#', material.get())
                .m_126127_('/', amaterial)
                .m_126130_("###")
                .m_126130_("#/#")
                .m_126130_("###")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }
    /**
     * Same ring layout as GAppleLikeRecipe, but the result is a registered block and the centre
     * piece is a Block.
     */
    protected ShapedRecipeBuilder SurroundedBlockWItem(RegistryObject<Block> Block, Supplier<? extends Item> material, Block amaterial)
    {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Block.get())
                .m_126127_('#', material.get())
                .m_126127_('/', amaterial)
                .m_126130_("###")
                .m_126130_("#/#")
                .m_126130_("###")
                .m_126132_(m_176602_(material.get()), m_125977_(material.get()));
    }

    /**
     * Eight material pieces surround an empty centre. The material is passed directly and also
     * serves as the unlock criterion.
     */
    protected ShapedRecipeBuilder outlineItemRecipe(Supplier<? extends Block> block, Item material) {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, block.get())
                .m_126127_('#', material)
                .m_126130_("###")
                .m_126130_("# #")
                .m_126130_("###")
                .m_126132_(m_176602_(material), m_125977_(material));
    }

    /**
     * Builds and saves a smithing transform in one step: Template, ingredient and Ressource become
     * the three single-item inputs, and rItem is the result.
     */
    protected void HeaveniteElytraRecipe(Consumer<FinishedRecipe> consumer,Supplier<? extends Item> Template, Supplier<? extends Item> ingredient, Supplier<? extends Item> Ressource, Supplier<? extends Item> rItem, RecipeCategory category)
    {
        // The criterion is always CubeliaItems.HEAVENITE_ELYTRA, whatever items are passed. The
        // save name joins the ResourceLocation from name() with "_smithing"; string conversion
        // renders it as namespace:path. For id "cubelia" and a path "x", the name becomes
        // "cubelia:x_smithing".
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(Template.get()), Ingredient.m_43929_(ingredient.get()), Ingredient.m_43929_(Ressource.get()), category, rItem.get())
                .m_266439_("has_heavenite_elytra", m_125977_(CubeliaItems.HEAVENITE_ELYTRA.get()))
                .m_266260_(consumer, name(m_176632_(rItem.get())) + "_smithing");
    }
    /**
     * One ingredient yields one result with the given experience and a cooking time of 200.
     */
    protected SimpleCookingRecipeBuilder smeltingOreRecipe(ItemLike result, ItemLike ingredient, float experience) {
        return SimpleCookingRecipeBuilder.m_246179_(Ingredient.m_43929_(ingredient), RecipeCategory.MISC, result, experience, 200)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient));
    }

    /**
     * Same shape as smeltingOreRecipe, but it goes through the blasting builder with a time of
     * 100, half the smelting value.
     */
    protected SimpleCookingRecipeBuilder blastingOreRecipe(ItemLike result, ItemLike ingredient, float experience) {
        return SimpleCookingRecipeBuilder.m_245681_(Ingredient.m_43929_(ingredient), RecipeCategory.MISC, result, experience, 100)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient));
    }

    /**
     * Writes a reversible pair of recipes: one block unpacks into nine items, and nine items pack
     * back into one block.
     */
    protected void oreBlockStorageRecipesRecipesWithCustomUnpacking(Consumer<FinishedRecipe> consumer, RecipeCategory itemCategory, ItemLike item, RecipeCategory blockCategory, ItemLike block, String itemRecipeName, String itemGroup) {
        // The unpacking recipe is saved under the caller's itemRecipeName and grouped by
        // itemGroup. This keeps its name separate from the packing recipe, whose name is derived
        // from the block.
        ShapelessRecipeBuilder.m_246517_(itemCategory, item, 9)
                .m_126209_(block)
                .m_126145_(itemGroup)
                .m_126132_(m_176602_(block), m_125977_(block))
                .m_126140_(consumer, name(itemRecipeName));
        // Nine items fill every slot of the 3x3 grid. Its unlock criterion is the item, while the
        // unpacking recipe's criterion is the block.
        ShapedRecipeBuilder.m_245327_(blockCategory, block)
                .m_126127_('#', item)
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_("###")
                .m_126132_(m_176602_(item), m_125977_(item))
                .m_126140_(consumer, name(m_176644_(block)));
    }
}
