// Stand-in for Minecraft's Enchantment: only the members the mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantment {
    final ResourceLocation id;

    protected Enchantment(ResourceLocation id) {
        this.id = id;
    }
}
