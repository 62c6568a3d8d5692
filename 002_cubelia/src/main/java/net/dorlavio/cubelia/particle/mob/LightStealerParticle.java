/*
 * A client particle that keeps PortalParticle's behaviour and is created through a
 * ParticleProvider record holding the SpriteSet. The factory builds the particle from the spawn
 * position and speeds, then passes the sprite set to m_108335_ before returning it.
 */
package net.dorlavio.cubelia.particle.mob;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.PortalParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class LightStealerParticle extends PortalParticle {
    public LightStealerParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed) {
        super(level, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed);

        // These three inherited fields are set after super, so they replace the values
        // PortalParticle's constructor assigned.
        this.f_107229_ = 0.0F;
        this.f_107227_ = 0.0F;
        this.f_107228_ = 0.0F;
    }

    public record Factory(SpriteSet spriteSet) implements ParticleProvider<SimpleParticleType> {

        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            final var particle = new LightStealerParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
            particle.m_108335_(spriteSet());

            return particle;
        }
    }
}
