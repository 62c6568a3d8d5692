// Stand-in for Minecraft's WorldDimensions: an empty value, no dimensions are generated.
package net.minecraft.world.level.levelgen;

public class WorldDimensions {
}
