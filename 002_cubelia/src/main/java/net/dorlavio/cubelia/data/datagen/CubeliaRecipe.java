/*
 * Builds the mod's crafting, smelting, blasting, smithing-trim and storage recipes during data
 * generation and feeds each finished recipe into the consumer the generator supplies. Most recipes
 * come from shape helpers inherited from CubeliaRecipeProvider, which return a builder that is
 * finished with m_176498_(consumer). The hand-built shapeless recipes and the ore recipes are
 * instead finished with m_126140_ and an explicit name. Every RegistryObject is resolved with
 * get() while recipes are built, so the items and blocks must already be registered when this
 * runs.
 */
package net.dorlavio.cubelia.data.datagen;

import java.util.function.Consumer;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.data.provider.CubeliaRecipeProvider;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.Armor.trim.CubeliaTrimHelper;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaRecipe extends CubeliaRecipeProvider implements IConditionBuilder {
	/**
	 * Passes the "cubelia" namespace up to the provider; the trim template ids in the loop below
	 * hard-code the same namespace, so both must change together.
	 */
	public CubeliaRecipe(PackOutput output) {
		super(output, "cubelia");
	}
	
	/**
	 * Runs once per data run; each recipe built here must end up with an id no other recipe in
	 * this method uses.
	 */
	@Override
	protected void m_245200_(Consumer<FinishedRecipe> consumer) {
		// Takes the result, a Cubelia material and a vanilla block, and is finished like the armor
		// helpers.
		SurroundedBlockWItem(CubeliaBlocks.HEAVENITE_CHEST, CubeliaItems.HEAVENITE, Blocks.f_50087_).m_176498_(consumer);
		
		// ------------------------- Armors -------------------------
		HelmetRecipe(CubeliaItems.HEAVENITE_HELMET, CubeliaItems.HEAVENITE).m_176498_(consumer);
		// Every armor slot repeats the same three sets in the same order, each paired with one
		// material: heavenite, the evilium ingot and the florium gemstone.
		HelmetRecipe(CubeliaItems.EVILIUM_HELMET, CubeliaItems.EVILIUM_INGOT).m_176498_(consumer);
		HelmetRecipe(CubeliaItems.FLORIUM_HELMET, CubeliaItems.FLORIUM_GEMSTONE).m_176498_(consumer);
		
		ChestplateRecipe(CubeliaItems.HEAVENITE_CHESTPLATE, CubeliaItems.HEAVENITE).m_176498_(consumer);
		ChestplateRecipe(CubeliaItems.EVILIUM_CHESTPLATE, CubeliaItems.EVILIUM_INGOT).m_176498_(consumer);
		ChestplateRecipe(CubeliaItems.FLORIUM_CHESTPLATE, CubeliaItems.FLORIUM_GEMSTONE).m_176498_(consumer);
		
		// Unlike the other helpers it receives the consumer itself and returns nothing to finish,
		// so no m_176498_ call follows; it also takes the chestplate, heavenite and the armored
		// elytra along with the elytra.
		HeaveniteElytraRecipe(consumer, CubeliaItems.HEAVENITE_ELYTRA, CubeliaItems.HEAVENITE_CHESTPLATE, CubeliaItems.HEAVENITE, CubeliaItems.ARMORED_HEAVENITE_ELYTRA, RecipeCategory.MISC);

		LeggingsRecipe(CubeliaItems.HEAVENITE_LEGGINGS, CubeliaItems.HEAVENITE).m_176498_(consumer);
		LeggingsRecipe(CubeliaItems.EVILIUM_LEGGINGS, CubeliaItems.EVILIUM_INGOT).m_176498_(consumer);
		LeggingsRecipe(CubeliaItems.FLORIUM_LEGGINGS, CubeliaItems.FLORIUM_GEMSTONE).m_176498_(consumer);
		
		BootsRecipe(CubeliaItems.HEAVENITE_BOOTS, CubeliaItems.HEAVENITE).m_176498_(consumer);
		BootsRecipe(CubeliaItems.EVILIUM_BOOTS, CubeliaItems.EVILIUM_INGOT).m_176498_(consumer);
		BootsRecipe(CubeliaItems.FLORIUM_BOOTS, CubeliaItems.FLORIUM_GEMSTONE).m_176498_(consumer);
		
		// ------------------------- Aether Compat Inside -------------------------
		if (CubeliaModsCompat.AETHER.isLoaded()) {
			// Built only when the Aether compat reports the mod as loaded, so the gloves from
			// CubeliaAetherItems get no recipe otherwise.
			GlovesRecipe(CubeliaAetherItems.HEAVENITE_GLOVES, CubeliaItems.HEAVENITE).m_176498_(consumer);
		}
		
		// ------------------------- Weapons & Tools -------------------------
		SwordRecipe(CubeliaItems.HEAVENITE_SWORD, CubeliaItems.HEAVENITE, Ingredient.m_43929_(CubeliaItems.HEAVENITE_STICK.get())).m_176498_(consumer);
		// Only the heavenite tools take HEAVENITE_STICK as their second ingredient; the evilium
		// and florium ones use the vanilla Items.f_42398_ instead.
		SwordRecipe(CubeliaItems.EVILIUM_SWORD, CubeliaItems.EVILIUM_INGOT, Ingredient.m_43929_(Items.f_42398_)).m_176498_(consumer);
		SwordRecipe(CubeliaItems.FLORIUM_SWORD, CubeliaItems.FLORIUM_GEMSTONE, Ingredient.m_43929_(Items.f_42398_)).m_176498_(consumer);
		
		// The bow takes a vanilla ingredient plus the heavenite stick, and no material item.
		BowRecipe(CubeliaItems.HEAVENITE_BOW, Ingredient.m_43929_(Items.f_42401_), CubeliaItems.HEAVENITE_STICK).m_176498_(consumer);
		
		// Florium has armor and a sword but gets no pickaxe, axe, shovel or hoe here.
		PickaxeRecipe(CubeliaItems.HEAVENITE_PICKAXE, CubeliaItems.HEAVENITE, Ingredient.m_43929_(CubeliaItems.HEAVENITE_STICK.get())).m_176498_(consumer);
		PickaxeRecipe(CubeliaItems.EVILIUM_PICKAXE, CubeliaItems.EVILIUM_INGOT, Ingredient.m_43929_(Items.f_42398_)).m_176498_(consumer);
		
		AxeRecipe(CubeliaItems.HEAVENITE_AXE, CubeliaItems.HEAVENITE, Ingredient.m_43929_(CubeliaItems.HEAVENITE_STICK.get())).m_176498_(consumer);
		AxeRecipe(CubeliaItems.EVILIUM_AXE, CubeliaItems.EVILIUM_INGOT, Ingredient.m_43929_(Items.f_42398_)).m_176498_(consumer);
		
		ShovelRecipe(CubeliaItems.HEAVENITE_SHOVEL, CubeliaItems.HEAVENITE, Ingredient.m_43929_(CubeliaItems.HEAVENITE_STICK.get())).m_176498_(consumer);
		ShovelRecipe(CubeliaItems.EVILIUM_SHOVEL, CubeliaItems.EVILIUM_INGOT, Ingredient.m_43929_(Items.f_42398_)).m_176498_(consumer);
		
		HoeRecipe(CubeliaItems.HEAVENITE_HOE, CubeliaItems.HEAVENITE, Ingredient.m_43929_(CubeliaItems.HEAVENITE_STICK.get())).m_176498_(consumer);
		HoeRecipe(CubeliaItems.EVILIUM_HOE, CubeliaItems.EVILIUM_INGOT, Ingredient.m_43929_(Items.f_42398_)).m_176498_(consumer);
		
		// ------------------------- Heavenite Block & Items -------------------------
		outlineItemRecipe(CubeliaBlocks.EXTINGUISHED_LANTERN, Items.f_42749_).m_176498_(consumer);
		
		// One heavenite yields two shards, and the next recipe turns two shards back into one
		// heavenite, so the round trip neither gains nor loses material.
		ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, CubeliaItems.HEAVENITE_SHARD.get(), 2)
				.m_126209_(CubeliaItems.HEAVENITE.get())
				.m_126132_(m_176602_(CubeliaItems.HEAVENITE.get()), m_125977_(CubeliaItems.HEAVENITE.get()))
				.m_126140_(consumer, name("heavenite_shard"));
		// Heavenite is also the output of the ore and storage recipes, so each recipe for it
		// carries its own name to keep the ids apart.
		ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, CubeliaItems.HEAVENITE.get(), 1)
				.m_126209_(CubeliaItems.HEAVENITE_SHARD.get())
				.m_126209_(CubeliaItems.HEAVENITE_SHARD.get())
				.m_126132_(m_176602_(CubeliaItems.HEAVENITE_SHARD.get()), m_125977_(CubeliaItems.HEAVENITE_SHARD.get()))
				.m_126140_(consumer, name("heavenite"));
		
		// Registered under the name "heavenite_apple" although its output is BLUE_APPLE; it needs
		// one shard plus one vanilla item.
		ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, CubeliaItems.BLUE_APPLE.get(), 1)
				.m_126209_(CubeliaItems.HEAVENITE_SHARD.get())
				.m_126209_(Items.f_42410_)
				.m_126132_(m_176602_(CubeliaItems.HEAVENITE_SHARD.get()), m_125977_(CubeliaItems.HEAVENITE_SHARD.get()))
				.m_126140_(consumer, name("heavenite_apple"));
		// The stick is made from shards, and it is in turn an ingredient of the heavenite tools
		// and bow above.
		HStickRecipe(CubeliaItems.HEAVENITE_STICK, CubeliaItems.HEAVENITE_SHARD).m_176498_(consumer);
		
		// ------------------------- BlockSmithing -------------------------
		smeltingOreRecipe(CubeliaItems.HEAVENITE.get(), CubeliaBlocks.STONE_HEAVENITE_ORE.get(), 0.5f).m_126140_(consumer, name("heavenite_from_smelting_stone_ore"));
		// Each ore input gets a smelting and a blasting recipe with the same experience: 0.5 for
		// heavenite and 0.1 for evilium. Since the output item is shared, only the distinct names
		// keep these ids from clashing.
		blastingOreRecipe(CubeliaItems.HEAVENITE.get(), CubeliaBlocks.STONE_HEAVENITE_ORE.get(), 0.5f).m_126140_(consumer, name("heavenite_from_blasting_stone_ore"));
		
		smeltingOreRecipe(CubeliaItems.HEAVENITE.get(), CubeliaBlocks.HEAVENITE_ORE.get(), 0.5f).m_126140_(consumer, name("heavenite_from_smelting_ore"));
		blastingOreRecipe(CubeliaItems.HEAVENITE.get(), CubeliaBlocks.HEAVENITE_ORE.get(), 0.5f).m_126140_(consumer, name("heavenite_from_blasting_ore"));
		
		smeltingOreRecipe(CubeliaItems.EVILIUM_INGOT.get(), CubeliaBlocks.EVILIUM_ORE.get(), 0.1f).m_126140_(consumer, name("evilium_from_smelting_ore"));
		blastingOreRecipe(CubeliaItems.EVILIUM_INGOT.get(), CubeliaBlocks.EVILIUM_ORE.get(), 0.1f).m_126140_(consumer, name("evilium_from_blasting_ore"));
		
		smeltingOreRecipe(CubeliaItems.EVILIUM_INGOT.get(), CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(), 0.1f).m_126140_(consumer, name("evilium_from_smelting_deepslate_ore"));
		blastingOreRecipe(CubeliaItems.EVILIUM_INGOT.get(), CubeliaBlocks.DEEPSLATE_EVILIUM_ORE.get(), 0.1f).m_126140_(consumer, name("evilium_from_blasting_deepslate_ore"));
		
		// Raw evilium is an item rather than an ore block, yet it is smelted and blasted the same
		// way and yields the same ingot.
		smeltingOreRecipe(CubeliaItems.EVILIUM_INGOT.get(), CubeliaItems.RAW_EVILIUM.get(), 0.1f).m_126140_(consumer, name("evilium_from_smelting_raw_evilium"));
		blastingOreRecipe(CubeliaItems.EVILIUM_INGOT.get(), CubeliaItems.RAW_EVILIUM.get(), 0.1f).m_126140_(consumer, name("evilium_from_blasting_raw_evilium"));
		
		//For Food & Stuffs
		GAppleLikeRecipe(CubeliaItems.EVILIUM_APPLE, CubeliaItems.EVILIUM_INGOT, Items.f_42410_).m_176498_(consumer);
		// The evilium apple takes an ingot, while the melon slice and the carrot take a nugget.
		GAppleLikeRecipe(CubeliaItems.GLISTERING_EVILIUM_MELON_SLICE, CubeliaItems.EVILIUM_NUGGET, Items.f_42575_).m_176498_(consumer);
		GAppleLikeRecipe(CubeliaItems.EVILIUM_CARROT, CubeliaItems.EVILIUM_NUGGET, Items.f_42619_).m_176498_(consumer);
		
		// ------------------------- TRIM TEMPLATES -------------------------
		for (int i = 0; i < CubeliaTrimHelper.ARMOR_TRIM_SMITHING_TEMPLATES.size(); i++) {
			RegistryObject<Item> fTrim = CubeliaTrimHelper.ARMOR_TRIM_SMITHING_TEMPLATES.get(i);
			// The recipe path is the template item's string form followed by "_smithing_trim",
			// which keeps each template's id distinct.
			m_284421_(consumer, fTrim.get(), ResourceLocation.fromNamespaceAndPath("cubelia", fTrim.get() + "_smithing_trim"));
			// Template i is paired with material i, so reordering either list changes which
			// material each template uses.
			m_266438_(consumer, fTrim.get(), CubeliaTrimHelper.TRIM_MATERIALS.get(i));
		}
		
		// ------------------------- CUSTOM STORAGE RECIPES -------------------------
		oreBlockStorageRecipesRecipesWithCustomUnpacking(consumer, RecipeCategory.MISC, CubeliaItems.HEAVENITE.get(), RecipeCategory.BUILDING_BLOCKS, CubeliaBlocks.HEAVENITE_BLOCK.get(), "heavenite_from_heavenite_block", "heavenite");
		oreBlockStorageRecipesRecipesWithCustomUnpacking(consumer, RecipeCategory.MISC, CubeliaItems.EVILIUM_INGOT.get(), RecipeCategory.BUILDING_BLOCKS, CubeliaBlocks.EVILIUM_BLOCK.get(), "evilium_from_evilium_block", "evilium");
		oreBlockStorageRecipesRecipesWithCustomUnpacking(consumer, RecipeCategory.MISC, CubeliaItems.RAW_EVILIUM.get(), RecipeCategory.BUILDING_BLOCKS, CubeliaBlocks.RAW_EVILIUM_BLOCK.get(), "raw_evilium_from_evilium_block", "evilium");
		// Here the ingot fills the block slot, so nuggets pack into evilium ingots and unpack from
		// them.
		oreBlockStorageRecipesRecipesWithCustomUnpacking(consumer, RecipeCategory.MISC, CubeliaItems.EVILIUM_NUGGET.get(), RecipeCategory.BUILDING_BLOCKS, CubeliaItems.EVILIUM_INGOT.get(), "evilium_nugget_from_evilium", "evilium");
	}
	
}
