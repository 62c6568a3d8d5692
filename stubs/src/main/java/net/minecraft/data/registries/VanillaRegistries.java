// Stand-in for Minecraft's VanillaRegistries: the built-in data-driven registries (none are built here).
package net.minecraft.data.registries;

import net.minecraft.core.HolderLookup;

public class VanillaRegistries {
    public static HolderLookup.Provider m_255371_() { // createLookup
        // Returns null here, unlike Minecraft, which builds the lookup.
        return null;
    }
}
