// Stand-in for Forge's RegisterParticleProvidersEvent: keeps the providers registered and hands them to the particle engine.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    private final ParticleEngine particleEngine;
    private final Map<ParticleType<?>, Object> registered = new LinkedHashMap<>();

    public RegisterParticleProvidersEvent(ParticleEngine particleEngine) {
        this.particleEngine = particleEngine;
    }

    public <T extends ParticleOptions> void registerSpecial(ParticleType<T> type, ParticleProvider<T> provider) {
        this.registered.put(type, provider);
        this.particleEngine.register(type, provider);
    }

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        this.registered.put(type, registration);
        this.particleEngine.register(type, registration);
    }

    /**
     * Forge's event has no such getter; its register methods only hand providers to the particle
     * engine.
     */
    public Map<ParticleType<?>, Object> getRegistered() {
        return Collections.unmodifiableMap(registered);
    }
}
