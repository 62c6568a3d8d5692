// Stand-in for Minecraft's FluidState: a fluid type and whether it is a source.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public final class FluidState {
    private final Fluid type;
    private final boolean source;

    public FluidState(Fluid type, boolean source) {
        this.type = type;
        this.source = source;
    }

    // getType()
    public Fluid m_76152_() {
        return this.type;
    }

    // isEmpty()
    public boolean m_76178_() {
        return this.type == Fluids.f_76191_;
    }

    // isSource()
    public boolean m_76170_() {
        return this.source;
    }

    // is(fluid)
    public boolean m_192917_(Fluid fluid) {
        return this.type == fluid;
    }

    // is(tag)
    public boolean m_205070_(TagKey<Fluid> tag) {
        return this.type.m_205067_(tag);
    }

    @Override
    public String toString() {
        return this.type + (this.source ? "[source]" : "");
    }
}
