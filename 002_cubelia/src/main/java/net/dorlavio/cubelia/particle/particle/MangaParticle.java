/*
 * A client-only textured particle that keeps its SpriteSet and calls m_108339_ with it at
 * construction and again after every m_5989_ call. Its constructor also sets fixed start values.
 */
package net.dorlavio.cubelia.particle.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MangaParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected MangaParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet spriteSet) {
        super(level, x, y, z, xd, yd, zd);

        this.sprites = spriteSet;
        this.m_108339_(spriteSet);
        // These assignments run after the TextureSheetParticle constructor, so they override its
        // defaults, and the xd, yd and zd arguments are stored unchanged.
        this.f_107226_ = 0.0f;
        this.f_107225_ = 50;
        this.f_107663_ = 0.3f;
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.f_107230_ = 0.9f;
        this.m_107253_(1.0F, 0.4F, 1.0F);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }
}
