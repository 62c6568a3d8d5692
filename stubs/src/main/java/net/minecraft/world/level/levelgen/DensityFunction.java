// Stand-in for Minecraft's DensityFunction: a marker type, nothing is computed.
package net.minecraft.world.level.levelgen;

public interface DensityFunction {
}
