// Stand-in for Minecraft's ChestType: the three chest halves.
package net.minecraft.world.level.block.state.properties;

public enum ChestType {
    SINGLE,
    LEFT,
    RIGHT
}
