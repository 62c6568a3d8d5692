// Stand-in for Minecraft's Recipe: only the members the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public interface Recipe<C extends Container> {
}
