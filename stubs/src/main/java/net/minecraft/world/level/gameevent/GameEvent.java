// Stand-in for Minecraft's GameEvent: the vanilla game events the mod names.
package net.minecraft.world.level.gameevent;

/**
 * Constants are plain objects here; Minecraft registers each one in the game event registry.
 */
public class GameEvent {
    // FLUID_PICKUP
    public static final GameEvent f_157816_ = new GameEvent("fluid_pickup", 16);
    // ITEM_INTERACT_FINISH
    public static final GameEvent f_223697_ = new GameEvent("item_interact_finish", 16);
    // ITEM_INTERACT_START
    public static final GameEvent f_223698_ = new GameEvent("item_interact_start", 16);
    // ELYTRA_GLIDE
    public static final GameEvent f_223705_ = new GameEvent("elytra_glide", 16);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String name, int notificationRadius) {
        this.name = name;
        this.notificationRadius = notificationRadius;
    }

    // getName()
    public String m_157821_() {
        return this.name;
    }

    // getNotificationRadius()
    public int m_157827_() {
        return this.notificationRadius;
    }

    @Override
    public String toString() {
        return "Game Event{ " + this.name + " , " + this.notificationRadius + "}";
    }
}
