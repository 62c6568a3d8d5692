/*
 * Display names for the seven vanilla gamerule categories, with a one-to-one mapping from
 * GameRules.Category.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule;

import net.minecraft.world.level.GameRules;

public enum GameruleCategory {
    PLAYER("Player"),
    MOBS("Mobs"),
    SPAWNING("Spawning"),
    DROPS("Drops"),
    UPDATES("Updates"),
    CHAT("Chat"),
    MISC("Misc");

    private final String displayName;

    GameruleCategory(String displayName) {
        this.displayName = displayName;
    }

    public String displayName() {
        return displayName;
    }

    /**
     * A switch expression must cover every enum constant, so a new GameRules.Category value breaks
     * compilation here. A null category throws a NullPointerException.
     */
    public static GameruleCategory fromMinecraft(GameRules.Category category) {
        return switch (category) {
            case PLAYER -> PLAYER;
            case MOBS -> MOBS;
            case SPAWNING -> SPAWNING;
            case DROPS -> DROPS;
            case UPDATES -> UPDATES;
            case CHAT -> CHAT;
            case MISC -> MISC;
        };
    }
}
