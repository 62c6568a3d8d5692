// Stand-in for Minecraft's Climate: only the types the mod's calls pass through.
package net.minecraft.world.level.biome;

public class Climate {

    public record ParameterPoint() {
    }
}
