// Stand-in for Minecraft's ParticleEngine: keeps the provider of each particle type and the particles it creates; nothing is drawn.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        this.providers.put(type, provider);
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        MutableSpriteSet spriteSet = new MutableSpriteSet();
        this.spriteSets.put(type, spriteSet);
        this.providers.put(type, registration.m_107419_(spriteSet));
    }

    @Nullable
    public ParticleProvider<?> getProvider(ParticleType<?> type) {
        return this.providers.get(type);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(ParticleType<T> type, T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(type);
        if (provider == null) {
            return null;
        }
        Particle particle = provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            // No cap here; Minecraft keeps at most 16384 particles per render type and drops the
            // oldest.
            this.particles.add(particle);
        }
        return particle;
    }

    public void m_107388_() { // tick
        for (Particle particle : new ArrayList<>(this.particles)) {
            particle.m_5989_();
            if (!particle.m_107276_()) {
                this.particles.remove(particle);
            }
        }
    }

    public List<Particle> getParticles() {
        return Collections.unmodifiableList(particles);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites); // create
    }

    static class MutableSpriteSet implements SpriteSet {
        private List<TextureAtlasSprite> sprites = new ArrayList<>();

        @Override
        public TextureAtlasSprite m_5819_(int age, int lifetime) { // get
            // Gives null when empty and clamps the index, counting a lifetime below 1 as 1;
            // Minecraft's divides by lifetime directly and fails in these cases.
            if (sprites.isEmpty()) {
                return null;
            }
            return this.sprites.get(Math.min(this.sprites.size() - 1, age * (this.sprites.size() - 1) / Math.max(1, lifetime)));
        }

        @Override
        public TextureAtlasSprite m_213979_(RandomSource random) { // get
            // Null when empty, where Minecraft's call to nextInt(0) would throw.
            if (sprites.isEmpty()) {
                return null;
            }
            return this.sprites.get(random.m_188503_(this.sprites.size()));
        }

        public void m_107415_(List<TextureAtlasSprite> sprites) { // rebind
            this.sprites = List.copyOf(sprites);
        }
    }
}
