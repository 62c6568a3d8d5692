// Stand-in for Minecraft's BuiltinDimensionTypes: only the members the mod uses.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public class BuiltinDimensionTypes {

    // OVERWORLD_EFFECTS
    public static final ResourceLocation f_223542_ = new ResourceLocation("minecraft", "overworld");
}
