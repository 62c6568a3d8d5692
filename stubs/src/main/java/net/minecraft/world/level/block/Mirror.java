// Stand-in for Minecraft's Mirror: flips across the X or Z axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    // getRotation(direction): a half turn when the direction lies along the mirrored axis
    public Rotation m_54846_(Direction direction) {
        String name = direction.name();
        boolean alongZ = name.equals("NORTH") || name.equals("SOUTH");
        boolean alongX = name.equals("EAST") || name.equals("WEST");
        if ((this == LEFT_RIGHT && alongZ) || (this == FRONT_BACK && alongX)) {
            return Rotation.CLOCKWISE_180;
        }
        return Rotation.NONE;
    }
}
