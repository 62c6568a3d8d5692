// Stand-in for Minecraft's Direction: the six block faces with their steps, opposites and horizontal turns.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, 1, -1, "down", Direction.Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", Direction.Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", Direction.Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", Direction.Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", Direction.Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", Direction.Axis.X, 1, 0, 0);

    private final int data3d;
    private final int oppositeIndex;
    private final int data2d;
    private final String name;
    private final Direction.Axis axis;
    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int data3d, int oppositeIndex, int data2d, String name, Direction.Axis axis, int stepX, int stepY, int stepZ) {
        this.data3d = data3d;
        this.oppositeIndex = oppositeIndex;
        this.data2d = data2d;
        this.name = name;
        this.axis = axis;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    // get3DDataValue
    public int m_122411_() {
        return this.data3d;
    }

    // get2DDataValue
    public int m_122416_() {
        return this.data2d;
    }

    // getOpposite
    public Direction m_122424_() {
        return values()[this.oppositeIndex];
    }

    // getClockWise (around Y)
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            case EAST -> SOUTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    // getCounterClockWise (around Y)
    public Direction m_122428_() {
        return switch (this) {
            case NORTH -> WEST;
            case SOUTH -> EAST;
            case WEST -> SOUTH;
            case EAST -> NORTH;
            default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
        };
    }

    // getStepX
    public int m_122429_() {
        return this.stepX;
    }

    // getStepY
    public int m_122430_() {
        return this.stepY;
    }

    // getStepZ
    public int m_122431_() {
        return this.stepZ;
    }

    // getNormal
    public Vec3i m_122436_() {
        // Builds a new Vec3i on every call, where Minecraft returns one normal stored per face, so
        // two calls here give equal but not identical vectors; compare them with equals, not ==.
        return new Vec3i(this.stepX, this.stepY, this.stepZ);
    }

    // getName
    public String m_122433_() {
        return this.name;
    }

    // getAxis
    public Direction.Axis m_122434_() {
        return this.axis;
    }

    // toYRot
    public float m_122435_() {
        return (float) ((this.data2d & 3) * 90);
    }

    // byName
    @Nullable
    public static Direction m_122402_(@Nullable String name) {
        if (name == null) {
            return null;
        }
        for (Direction d : values()) {
            if (d.name.equals(name)) {
                return d;
            }
        }
        return null;
    }

    // from2DDataValue
    public static Direction m_122407_(int value) {
        int i = Math.abs(value % 4);
        for (Direction d : values()) {
            if (d.data2d == i) {
                return d;
            }
        }
        return NORTH;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public enum Axis implements StringRepresentable, Predicate<Direction> {
        X("x"),
        Y("y"),
        Z("z");

        private final String name;

        Axis(String name) {
            this.name = name;
        }

        // isVertical
        public boolean m_122478_() {
            return this == Y;
        }

        // isHorizontal
        public boolean m_122479_() {
            return this != Y;
        }

        @Override
        public boolean test(@Nullable Direction direction) {
            return direction != null && direction.m_122434_() == this;
        }

        @Override
        public String m_7912_() {
            return this.name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(new Direction[] {NORTH, EAST, SOUTH, WEST}),
        VERTICAL(new Direction[] {UP, DOWN});

        private final Direction[] faces;

        Plane(Direction[] faces) {
            this.faces = faces;
        }

        @Override
        public boolean test(@Nullable Direction direction) {
            return direction != null && Arrays.asList(this.faces).contains(direction);
        }

        @Override
        public Iterator<Direction> iterator() {
            return Arrays.asList(this.faces).iterator();
        }
    }
}
