// Stand-in for Minecraft's NoiseSettings: keeps the values it is given.
package net.minecraft.world.level.levelgen;

public record NoiseSettings(int minY, int height, int noiseSizeHorizontal, int noiseSizeVertical) {

    // create(minY, height, noiseSizeHorizontal, noiseSizeVertical)
    public static NoiseSettings m_224525_(int minY, int height, int noiseSizeHorizontal, int noiseSizeVertical) {
        // Nothing is checked here. Minecraft's create throws when minY or height is not a multiple
        // of 16.
        return new NoiseSettings(minY, height, noiseSizeHorizontal, noiseSizeVertical);
    }
}
