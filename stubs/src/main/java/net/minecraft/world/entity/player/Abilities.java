// Stand-in for Minecraft's Abilities: a player's flight, creative and building flags.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_; // invulnerable
    public boolean f_35935_; // flying
    public boolean f_35936_; // mayfly
    public boolean f_35937_; // instabuild
    public boolean f_35938_ = true; // mayBuild
    private float flyingSpeed = 0.05F;
    private float walkingSpeed = 0.1F;

    // getFlyingSpeed()
    public float m_35942_() {
        return this.flyingSpeed;
    }

    // setFlyingSpeed(speed)
    public void m_35943_(float speed) {
        this.flyingSpeed = speed;
    }

    // getWalkingSpeed()
    public float m_35947_() {
        return this.walkingSpeed;
    }

    // setWalkingSpeed(speed)
    public void m_35948_(float speed) {
        this.walkingSpeed = speed;
    }
}
