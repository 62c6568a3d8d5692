/*
 * Declares the mod's sound events in a deferred register under the cubelia namespace and hooks
 * that register to a mod event bus. The fields exist once the class loads, but each SoundEvent is
 * built only when the bus fires registration.
 */
package net.dorlavio.cubelia.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cubelia");


    /**
     * Each name serves as both registry key and sound id, so music_le_cube yields
     * cubelia:music_le_cube.
     */
    public static final RegistryObject<SoundEvent> MUSIC_CHANT_FINAL_BALEINES = registerSoundEvents("music_chant_final_baleines");
    public static final RegistryObject<SoundEvent> MUSIC_DANS_LANTRE = registerSoundEvents("music_dans_lantre");
    public static final RegistryObject<SoundEvent> MUSIC_LE_CUBE = registerSoundEvents("music_le_cube");
    public static final RegistryObject<SoundEvent> MUSIC_ODE_DUNE_GUERRIERE = registerSoundEvents("music_ode_dune_guerriere");
    public static final RegistryObject<SoundEvent> MUSIC_ODE_DUNE_GUERRIERE_COVER = registerSoundEvents("music_ode_dune_guerriere_cover");
    public static final RegistryObject<SoundEvent> MUSIC_PARADIS_HOSTILE = registerSoundEvents("music_paradis_hostile");
    public static final RegistryObject<SoundEvent> SIR_SLY_GOLD = registerSoundEvents("sir_sly_gold");

    private static RegistryObject<SoundEvent> registerSoundEvents(String Name){
        return SOUND_EVENTS.register(Name, () -> SoundEvent.m_262824_(new ResourceLocation("cubelia", Name)));
    }

    public static void register(IEventBus eventBus) {
        // Has to be called during mod setup, before registration fires, or no entries get added.
        SOUND_EVENTS.register(eventBus);
    }
}
