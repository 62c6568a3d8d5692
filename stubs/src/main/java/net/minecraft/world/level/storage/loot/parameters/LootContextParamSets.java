// Stand-in for Minecraft's LootContextParamSets: the kinds of loot tables.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Only these five sets, holding just their ids; Minecraft's sets also list required and allowed
 * parameters.
 */
public class LootContextParamSets {
    public static final LootContextParamSet EMPTY = new LootContextParamSet("minecraft:empty");
    public static final LootContextParamSet CHEST = new LootContextParamSet("minecraft:chest");
    public static final LootContextParamSet ENTITY = new LootContextParamSet("minecraft:entity");
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
    public static final LootContextParamSet ALL_PARAMS = new LootContextParamSet("minecraft:generic");
}
