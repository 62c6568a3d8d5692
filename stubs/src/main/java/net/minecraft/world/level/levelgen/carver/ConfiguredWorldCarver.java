// Stand-in for Minecraft's ConfiguredWorldCarver: a type only, carving is not done.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {
}
