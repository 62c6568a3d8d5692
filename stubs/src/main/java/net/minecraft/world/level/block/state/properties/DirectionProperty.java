// Stand-in for Minecraft's DirectionProperty: an enum property over directions.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String name, Collection<Direction> values) {
        super(name, Direction.class, values);
    }

    // create(name, values)
    public static DirectionProperty m_61546_(String name, Direction... values) {
        return new DirectionProperty(name, Arrays.asList(values));
    }

    static DirectionProperty horizontal(String name) {
        // Possible values iterate north, south, west, east here; Minecraft's horizontal facing
        // runs north, east, south, west.
        return m_61546_(name, Direction.valueOf("NORTH"), Direction.valueOf("SOUTH"),
                Direction.valueOf("WEST"), Direction.valueOf("EAST"));
    }
}
