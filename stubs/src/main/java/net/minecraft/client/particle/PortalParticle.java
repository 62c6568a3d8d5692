// Stand-in for Minecraft's PortalParticle: starts at its position with the given motion.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * This stub keeps SingleQuadParticle's random quad size and overrides neither the quad size nor
 * the light colour, whereas Minecraft's sets a smaller size that shrinks with age and brightens
 * its light.
 */
public class PortalParticle extends TextureSheetParticle {
    private final double xStart;
    private final double yStart;
    private final double zStart;

    protected PortalParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z);
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
        this.xStart = x;
        this.yStart = y;
        this.zStart = z;
        float brightness = this.f_107223_.m_188501_() * 0.6F + 0.4F;
        this.f_107227_ = brightness * 0.9F;
        this.f_107228_ = brightness * 0.3F;
        this.f_107229_ = brightness;
        this.f_107225_ = (int) (Math.random() * 10.0D) + 40;
    }

    @Override
    public ParticleRenderType m_7556_() { // getRenderType
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() { // tick
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            float progress = (float) this.f_107224_ / (float) this.f_107225_;
            float f = -progress + progress * progress * 2.0F;
            float g = 1.0F - f;
            this.f_107212_ = this.xStart + this.f_107215_ * (double) g;
            this.f_107213_ = this.yStart + this.f_107216_ * (double) g + (double) (1.0F - progress);
            this.f_107214_ = this.zStart + this.f_107217_ * (double) g;
        }
    }
}
