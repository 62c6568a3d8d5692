// Stand-in for Forge's BiomeModifier: a data-driven change to biomes (not applied by the stand-in).
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
