// Stand-in for Minecraft's ClipContext: a ray with its block and fluid modes.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final ClipContext.Block block;
    private final ClipContext.Fluid fluid;
    @Nullable
    private final Entity entity;

    public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, @Nullable Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.entity = entity;
    }

    // getFrom()
    public Vec3 m_45702_() {
        return this.from;
    }

    // getTo()
    public Vec3 m_45693_() {
        return this.to;
    }

    /**
     * Plain constants here, while Minecraft's block modes carry a shape getter and its fluid modes
     * a fluid predicate.
     */
    public enum Block {
        COLLIDER,
        OUTLINE,
        VISUAL,
        FALLDISTANCE_OCCLUDER
    }

    public enum Fluid {
        NONE,
        SOURCE_ONLY,
        ANY,
        WATER
    }
}
