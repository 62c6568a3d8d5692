// Stand-in for Minecraft's MobSpawnSettings: only the members the mod uses.
package net.minecraft.world.level.biome;

public class MobSpawnSettings {

    // EMPTY
    public static final MobSpawnSettings f_48326_ = new MobSpawnSettings();

    private MobSpawnSettings() {
    }
}
