// Stand-in for Minecraft's HitResult: where a ray or projectile hit, and what kind of thing.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 f_82445_; // location

    protected HitResult(Vec3 location) {
        this.f_82445_ = location;
    }

    // getType
    public abstract HitResult.Type m_6662_();

    // getLocation
    public Vec3 m_82450_() {
        return this.f_82445_;
    }

    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }
}
