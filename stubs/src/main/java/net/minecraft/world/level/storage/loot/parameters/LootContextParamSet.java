// Stand-in for Minecraft's LootContextParamSet: the kind of a loot table (block, entity, chest ...).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
    private final String name;

    public LootContextParamSet(String name) {
        this.name = name;
    }

    // the id written as the table's "type", e.g. "minecraft:block"
    public String getName() {
        return name;
    }
}
