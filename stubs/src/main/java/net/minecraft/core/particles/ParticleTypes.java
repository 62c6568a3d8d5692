// Stand-in for Minecraft's ParticleTypes: the vanilla particle types the mod spawns.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Never registered here, unlike Minecraft's, which registers each type.
     */
    public static final SimpleParticleType f_123747_ = new SimpleParticleType(false); // FLASH
    public static final SimpleParticleType f_123756_ = new SimpleParticleType(false); // LAVA
    public static final SimpleParticleType f_123766_ = new SimpleParticleType(true); // SWEEP_ATTACK
    public static final SimpleParticleType f_123783_ = new SimpleParticleType(false); // key-hole burst particle
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>(false); // BLOCK
    public static final SimpleParticleType f_123796_ = new SimpleParticleType(false); // CLOUD
    public static final SimpleParticleType f_123797_ = new SimpleParticleType(false); // CRIT

    private ParticleTypes() {
    }
}
