// Stand-in for Minecraft's LevelSettings: the settings a new world is created with.
package net.minecraft.world.level;

public final class LevelSettings {
    private final String levelName;
    private final GameRules gameRules;

    public LevelSettings(String levelName, GameRules gameRules) {
        this.levelName = levelName;
        this.gameRules = gameRules;
    }

    // levelName()
    public String m_46917_() {
        return this.levelName;
    }

    // gameRules()
    public GameRules m_46930_() {
        return this.gameRules;
    }
}
