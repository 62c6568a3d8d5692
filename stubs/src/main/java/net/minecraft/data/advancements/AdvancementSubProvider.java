// Stand-in for Minecraft's AdvancementSubProvider: produces advancements for an AdvancementProvider.
package net.minecraft.data.advancements;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;

public interface AdvancementSubProvider {
    void generate(HolderLookup.Provider registries, Consumer<Advancement> writer);
}
