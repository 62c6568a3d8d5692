// Stand-in for Minecraft's WorldOptions: only the members the mod uses.
package net.minecraft.world.level.levelgen;

public class WorldOptions {

    // DEMO_OPTIONS
    public static final WorldOptions f_244225_ = new WorldOptions();

    private WorldOptions() {
    }
}
