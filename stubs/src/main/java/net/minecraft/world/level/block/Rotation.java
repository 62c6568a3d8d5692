// Stand-in for Minecraft's Rotation: quarter turns around the vertical axis.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Direction;

public enum Rotation {
    NONE(0),
    CLOCKWISE_90(1),
    CLOCKWISE_180(2),
    COUNTERCLOCKWISE_90(3);

    private static final List<String> HORIZONTAL = List.of("NORTH", "EAST", "SOUTH", "WEST");
    private final int quarterTurns;

    Rotation(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }

    // rotate(direction)
    public Direction m_55954_(Direction direction) {
        int index = HORIZONTAL.indexOf(direction.name());
        if (index < 0) {
            return direction;
        }
        return Direction.valueOf(HORIZONTAL.get((index + this.quarterTurns) % 4));
    }
}
