// Stand-in for Minecraft's AbstractCookingRecipe: only the members the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
}
