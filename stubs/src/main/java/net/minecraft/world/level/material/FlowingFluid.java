// Stand-in for Minecraft's FlowingFluid: a fluid with a source state.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    private final FluidState sourceState = new FluidState(this, true);

    // getSource(falling)
    public FluidState m_76068_(boolean falling) {
        // Ignores falling and shares one state; Minecraft sets the falling property from it.
        return this.sourceState;
    }
}
