// Stand-in for Minecraft's LevelSummary: the name of a saved world.
package net.minecraft.world.level.storage;

public class LevelSummary {
    private final String levelId;
    private final String levelName;

    public LevelSummary(String levelId, String levelName) {
        this.levelId = levelId;
        this.levelName = levelName;
    }

    // getLevelId()
    public String m_78358_() {
        return this.levelId;
    }

    // getLevelName()
    public String m_78361_() {
        return this.levelName;
    }
}
