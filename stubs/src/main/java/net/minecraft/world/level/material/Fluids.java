// Stand-in for Minecraft's Fluids: the vanilla fluids the mod names.
package net.minecraft.world.level.material;

public class Fluids {
    // EMPTY
    public static final Fluid f_76191_ = new EmptyFluid();
    // WATER
    public static final FlowingFluid f_76193_ = new WaterFluid();
}
