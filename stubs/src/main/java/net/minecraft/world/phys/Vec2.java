// Stand-in for Minecraft's Vec2: a float pair (used for rotations).
package net.minecraft.world.phys;

public class Vec2 {
    public static final Vec2 f_82462_ = new Vec2(0.0F, 0.0F); // ZERO

    public final float f_82470_; // x
    public final float f_82471_; // y

    public Vec2(float x, float y) {
        this.f_82470_ = x;
        this.f_82471_ = y;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Vec2 v && v.f_82470_ == this.f_82470_ && v.f_82471_ == this.f_82471_;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(this.f_82470_) + Float.hashCode(this.f_82471_);
    }

    @Override
    public String toString() {
        return "(" + this.f_82470_ + ", " + this.f_82471_ + ")";
    }
}
