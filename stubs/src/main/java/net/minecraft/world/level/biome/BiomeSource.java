// Stand-in for Minecraft's BiomeSource: a base type only, no biomes are sampled.
package net.minecraft.world.level.biome;

public abstract class BiomeSource {
}
