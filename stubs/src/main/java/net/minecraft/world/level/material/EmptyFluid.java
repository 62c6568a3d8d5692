// Stand-in for Minecraft's EmptyFluid: no fluid.
package net.minecraft.world.level.material;

public class EmptyFluid extends Fluid {
    @Override
    public String toString() {
        return "minecraft:empty";
    }
}
