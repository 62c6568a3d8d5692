// Stand-in for Minecraft's FrameType: the frame of an advancement icon.
package net.minecraft.advancements;

/**
 * Only the name is kept. Minecraft's frames also carry a texture and a chat colour.
 */
public enum FrameType {
    TASK("task"),
    CHALLENGE("challenge"),
    GOAL("goal");

    private final String name;

    FrameType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
