// Stand-in for Minecraft's Shapes: makes VoxelShapes from boxes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D)));

    private Shapes() {
    }

    // empty
    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    // block
    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    // box
    public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        if (minX > maxX || minY > maxY || minZ > maxZ) {
            throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        }
        return m_83064_(new AABB(minX, minY, minZ, maxX, maxY, maxZ));
    }

    // create
    public static VoxelShape m_83064_(AABB box) {
        // Wraps any box as given; Minecraft returns empty() for a flat box.
        return new VoxelShape(List.of(box));
    }

    // or
    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        // Only concatenates the box lists; Minecraft merges the shapes.
        List<AABB> boxes = new ArrayList<>(first.m_83299_());
        boxes.addAll(second.m_83299_());
        return new VoxelShape(boxes);
    }
}
