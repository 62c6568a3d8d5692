// Stand-in for Minecraft's NumberProvider: a number in a loot table (constant or random range).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    JsonElement toJson();
}
