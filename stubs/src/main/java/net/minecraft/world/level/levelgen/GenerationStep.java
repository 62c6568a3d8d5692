// Stand-in for Minecraft's GenerationStep: only the members the mod uses.
package net.minecraft.world.level.levelgen;

public class GenerationStep {

    public enum Decoration {
        /**
         * This is the only constant, so its ordinal is 0. In Minecraft's enum other constants come
         * before it.
         */
        UNDERGROUND_ORES
    }
}
