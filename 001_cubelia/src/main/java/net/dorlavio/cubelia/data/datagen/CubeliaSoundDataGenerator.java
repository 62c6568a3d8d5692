/*
 * Writes the sound definitions file for the "cubelia" namespace. It links each sound event to one
 * sound file path: one block sound with a subtitle, plus ten music disc tracks that are streamed
 * and have no subtitle.
 */
package net.dorlavio.cubelia.data.datagen;

import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.SoundDefinitionsProvider;

public class CubeliaSoundDataGenerator extends SoundDefinitionsProvider {
    public CubeliaSoundDataGenerator(PackOutput packOutput, ExistingFileHelper helper)
    {
        // The "cubelia" mod id sets where the definitions file is written.
        super(packOutput, "cubelia", helper);
    }

    @Override
    public void registerSounds()
    {
        // Only this sound has a subtitle key, so players with subtitles enabled see text for it.
        // Every entry is marked to stream, which plays the file from disk rather than loading it
        // all at once.
        this.add(CubeliaSounds.BLOCK_KEYHOLE_BLOCK_KEY_UNLOCK, this.definition().with(sound("cubelia:block/keyhole_block_key_unlock").stream()).subtitle("subtitle.cubelia.block_keyhole_block_key_unlock"));
        // Each disc path resolves under the mod's sounds folder, so the matching audio file must
        // exist at that location for the track to play.
        this.add(CubeliaSounds.MUSIC_A_LONG_DAY, this.definition().with(sound("cubelia:item/music_disc/music_a_long_day").stream()));
        this.add(CubeliaSounds.MUSIC_BELOW_ICE, this.definition().with(sound("cubelia:item/music_disc/music_below_ice").stream()));
        this.add(CubeliaSounds.MUSIC_CHANT_FINAL_BALEINES, this.definition().with(sound("cubelia:item/music_disc/music_chant_final_baleines").stream()));
        this.add(CubeliaSounds.MUSIC_DANS_LANTRE, this.definition().with(sound("cubelia:item/music_disc/music_dans_lantre").stream()));
        this.add(CubeliaSounds.MUSIC_DRIFT, this.definition().with(sound("cubelia:item/music_disc/music_drift").stream()));
        this.add(CubeliaSounds.MUSIC_LE_CUBE, this.definition().with(sound("cubelia:item/music_disc/music_le_cube").stream()));
        this.add(CubeliaSounds.MUSIC_ODE_DUNE_GUERRIERE, this.definition().with(sound("cubelia:item/music_disc/music_ode_dune_guerriere").stream()));
        this.add(CubeliaSounds.MUSIC_PARADIS_HOSTILE, this.definition().with(sound("cubelia:item/music_disc/music_paradis_hostile").stream()));
        this.add(CubeliaSounds.MUSIC_RUINE_DE_LA_MEMOIRE, this.definition().with(sound("cubelia:item/music_disc/music_ruine_de_la_memoire").stream()));
        this.add(CubeliaSounds.MUSIC_TOMBE_EN_ENFER, this.definition().with(sound("cubelia:item/music_disc/music_tombe_en_enfer").stream()));
    }
}
