// Stand-in for Minecraft's WaterFluid: water.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class WaterFluid extends FlowingFluid {
    @Override
    public int m_6718_(LevelReader level) {
        return 5;
    }

    @Override
    public String toString() {
        return "minecraft:water";
    }
}
