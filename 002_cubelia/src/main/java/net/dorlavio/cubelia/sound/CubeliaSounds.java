/*
 * Declares the mod's sound events on a Forge deferred register under the cubelia namespace. Each
 * public field is created during class initialisation by calling registerSoundEvents, which only
 * queues a supplier. The SoundEvent itself is built when Forge fires registration, so SOUND_EVENTS
 * has to be attached to the mod event bus before then for the RegistryObject fields to resolve.
 */
package net.dorlavio.cubelia.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaSounds {
    /**
     * The namespace given here has to match the one used in registerSoundEvents, or the registry
     * name and the sound's own id would differ.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cubelia");

    /**
     * Each string is both the registry path and the sound id, so block.keyhole_block_key_unlock
     * becomes cubelia:block.keyhole_block_key_unlock and has to match a key in the mod's
     * sounds.json.
     */
    public static final RegistryObject<SoundEvent> BLOCK_KEYHOLE_BLOCK_KEY_UNLOCK = registerSoundEvents("block.keyhole_block_key_unlock");
    public static final RegistryObject<SoundEvent> ITEM_WEAPON_KUSARIGAMA = registerSoundEvents("item.weapon.kusarigama");
    public static final RegistryObject<SoundEvent> ITEM_WEAPON_SCEPTER_CAST = registerSoundEvents("item.weapon.scepter_cast");
    public static final RegistryObject<SoundEvent> ITEM_WEAPON_BLASTER_SHOOT = registerSoundEvents("item.weapon.blaster_shoot");
    public static final RegistryObject<SoundEvent> ITEM_MISC_FISHING_NET_CAST = registerSoundEvents("item.misc.fishing_net_cast");
    public static final RegistryObject<SoundEvent> ITEM_MISC_MANGA_READ = registerSoundEvents("item.misc.manga_read");
    public static final RegistryObject<SoundEvent> LIGHT_STEALER_AMBIENT = registerSoundEvents("entity.light_stealer.light_stealer_ambient");
    public static final RegistryObject<SoundEvent> LIGHT_STEALER_DEATH = registerSoundEvents("entity.light_stealer.light_stealer_death");
    public static final RegistryObject<SoundEvent> LIGHT_STEALER_HURT = registerSoundEvents("entity.light_stealer.light_stealer_hurt");
    public static final RegistryObject<SoundEvent> LIGHT_STEALER_SCREAM = registerSoundEvents("entity.light_stealer.light_stealer_scream");
    public static final RegistryObject<SoundEvent> LIGHT_STEALER_STARE = registerSoundEvents("entity.light_stealer.light_stealer_stare");
    public static final RegistryObject<SoundEvent> BASALT_GOLEM_ATTACK = registerSoundEvents("entity.basalt_golem.basalt_golem_attack");
    public static final RegistryObject<SoundEvent> WIDER_HISS = registerSoundEvents("entity.wider.wider_hiss");
    /**
     * Disc tracks share the item.music_disc. prefix, which the field names drop; MUSIC_DRIFT maps
     * to cubelia:item.music_disc.music_drift.
     */
    public static final RegistryObject<SoundEvent> MUSIC_A_LONG_DAY = registerSoundEvents("item.music_disc.music_a_long_day");
    public static final RegistryObject<SoundEvent> MUSIC_BELOW_ICE = registerSoundEvents("item.music_disc.music_below_ice");
    public static final RegistryObject<SoundEvent> MUSIC_CHANT_FINAL_BALEINES = registerSoundEvents("item.music_disc.music_chant_final_baleines");
    public static final RegistryObject<SoundEvent> MUSIC_DANS_LANTRE = registerSoundEvents("item.music_disc.music_dans_lantre");
    public static final RegistryObject<SoundEvent> MUSIC_DEUX_MONDES = registerSoundEvents("item.music_disc.music_deux_mondes");
    public static final RegistryObject<SoundEvent> MUSIC_DRIFT = registerSoundEvents("item.music_disc.music_drift");
    public static final RegistryObject<SoundEvent> MUSIC_LE_CUBE = registerSoundEvents("item.music_disc.music_le_cube");
    public static final RegistryObject<SoundEvent> MUSIC_ODE_DUNE_GUERRIERE = registerSoundEvents("item.music_disc.music_ode_dune_guerriere");
    public static final RegistryObject<SoundEvent> MUSIC_PARADIS_HOSTILE = registerSoundEvents("item.music_disc.music_paradis_hostile");
    public static final RegistryObject<SoundEvent> MUSIC_RUINE_DE_LA_MEMOIRE = registerSoundEvents("item.music_disc.music_ruine_de_la_memoire");
    public static final RegistryObject<SoundEvent> MUSIC_TOMBE_EN_ENFER = registerSoundEvents("item.music_disc.music_tombe_en_enfer");

    /**
     * Registers one sound under the given path and returns the lazy handle; calling get() on it
     * before registration has run fails.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String location) {
        // The supplier builds the SoundEvent from the same cubelia:path id that serves as the
        // registry name.
        return SOUND_EVENTS.register(location, () -> SoundEvent.m_262824_(new ResourceLocation("cubelia", location)));
    }
}
