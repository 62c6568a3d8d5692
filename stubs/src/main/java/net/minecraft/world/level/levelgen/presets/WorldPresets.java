// Stand-in for Minecraft's WorldPresets: only the members the mod calls.
package net.minecraft.world.level.levelgen.presets;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.levelgen.WorldDimensions;

public class WorldPresets {

    // createNormalWorldDimensions(registryAccess)
    public static WorldDimensions m_246552_(RegistryAccess registryAccess) {
        // Always empty here, unlike Minecraft, which builds the normal preset's dimensions.
        return new WorldDimensions();
    }
}
