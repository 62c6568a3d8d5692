// Stand-in for Minecraft's Heightmap: only the members the mod uses.
package net.minecraft.world.level.levelgen;

public class Heightmap {

    public enum Types {
        /**
         * This is the only constant, so its ordinal is 0. In Minecraft's enum other constants come
         * before it.
         */
        MOTION_BLOCKING_NO_LEAVES
    }
}
