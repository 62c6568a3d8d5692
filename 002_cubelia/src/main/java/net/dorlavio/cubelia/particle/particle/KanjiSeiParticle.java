package net.dorlavio.cubelia.particle.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Provider of the kanji particle that the Manga spawns; the particle itself is a MangaParticle
 * drawn with this kanji's sprites.
 */
@OnlyIn(Dist.CLIENT)
public record KanjiSeiParticle(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {

    @Override
    public Particle m_6966_(SimpleParticleType particleType, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // The type argument is not read. The sprite set held by this record decides which kanji is
        // drawn.
        return new MangaParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites);
    }
}
