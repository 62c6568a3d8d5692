// Stand-in for Minecraft's Fluid: a fluid type with its default state.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;
import net.minecraftforge.fluids.FluidType;

public abstract class Fluid {
    private final FluidState defaultFluidState;

    protected Fluid() {
        this.defaultFluidState = new FluidState(this, false);
    }

    // defaultFluidState()
    public final FluidState m_76145_() {
        return this.defaultFluidState;
    }

    // getTickDelay(level)
    public int m_6718_(LevelReader level) {
        // Zero here; Minecraft leaves the tick delay abstract.
        return 0;
    }

    // is(tag): no tag data is loaded, so no fluid is in any tag
    public boolean m_205067_(TagKey<Fluid> tag) {
        return false;
    }

    // isSame(other)
    public boolean m_6212_(Fluid other) {
        return other == this;
    }

    // Forge: getFluidType(); the stand-in fluids have no Forge fluid type
    public FluidType getFluidType() {
        return null;
    }
}
