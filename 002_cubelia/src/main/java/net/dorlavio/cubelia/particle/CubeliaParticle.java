/*
 * Declares three particle types in a DeferredRegister under the cubelia namespace and, on the
 * client mod bus, attaches a sprite-based provider to the light stealer type. The RegistryObjects
 * resolve only after PARTICLES is registered. registerParticleFactories calls LIGHT_STEALER.get(),
 * so it relies on the particle types already being registered when the provider event fires.
 */
package net.dorlavio.cubelia.particle;

import net.dorlavio.cubelia.particle.mob.LightStealerParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "cubelia", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CubeliaParticle {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "cubelia");

    public static final RegistryObject<SimpleParticleType> LIGHT_STEALER = PARTICLES.register("light_stealer", () -> new SimpleParticleType(false));

    /**
     * The two kanji types get no provider in this class; only LIGHT_STEALER is passed to
     * registerSpriteSet below.
     */
    public static final RegistryObject<SimpleParticleType> KANJI_CHIKARA = PARTICLES.register("kanji_chikara", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> KANJI_SEI = PARTICLES.register("kanji_sei", () -> new SimpleParticleType(false));

    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(CubeliaParticle.LIGHT_STEALER.get(), LightStealerParticle.Factory::new);
    }
}
