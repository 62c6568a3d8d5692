/*
 * Writes the mod's sound definitions during data generation, where each entry links a sound event
 * from CubeliaSounds to one streamed audio file under the cubelia namespace. The block, item,
 * weapon and creature sounds also carry a subtitle translation key whose path mirrors the file
 * path; the music disc tracks carry none. Each event used here needs a matching audio file and,
 * where a subtitle is set, an entry in the language file.
 */
package net.dorlavio.cubelia.data.datagen;

import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.SoundDefinitionsProvider;

public class CubeliaSoundDataGenerator extends SoundDefinitionsProvider {
	/**
	 * The ExistingFileHelper is handed to the Forge provider, which uses it to check that the
	 * named sound files exist; "cubelia" is the namespace the definitions are written under.
	 */
	public CubeliaSoundDataGenerator(PackOutput output, ExistingFileHelper helper) {
		super(output, "cubelia", helper);
	}
	
	/**
	 * The provider calls this during generation, and each add call contributes one entry.
	 */
	@Override
	public void registerSounds() {
		// stream() has the game play the file as it loads rather than holding all of it in memory;
		// every entry in this method uses it, short effects included.
		this.add(CubeliaSounds.BLOCK_KEYHOLE_BLOCK_KEY_UNLOCK, this.definition()
				.with(this.sound("cubelia:block/keyhole_block_key_unlock").stream())
				.subtitle("subtitle.cubelia.block.keyhole_block_key_unlock")
		);
		
		// Item sounds sit under item/weapon or item/misc, and each subtitle key spells the same
		// path with dots where the file path has slashes.
		this.add(CubeliaSounds.ITEM_WEAPON_KUSARIGAMA, this.definition()
				.with(this.sound("cubelia:item/weapon/kusarigama").stream())
				.subtitle("subtitle.cubelia.item.weapon.kusarigama")
		);
		
		this.add(CubeliaSounds.ITEM_WEAPON_SCEPTER_CAST, this.definition()
				.with(this.sound("cubelia:item/weapon/scepter_cast").stream())
				.subtitle("subtitle.cubelia.item.weapon.scepter_cast")
		);
		
		this.add(CubeliaSounds.ITEM_WEAPON_BLASTER_SHOOT, this.definition()
				.with(this.sound("cubelia:item/weapon/blaster_shoot").stream())
				.subtitle("subtitle.cubelia.item.weapon.blaster_shoot")
		);
		
		this.add(CubeliaSounds.ITEM_MISC_FISHING_NET_CAST, this.definition()
				.with(this.sound("cubelia:item/misc/fishing_net_cast").stream())
				.subtitle("subtitle.cubelia.item.misc.fishing_net_cast")
		);
		
		this.add(CubeliaSounds.ITEM_MISC_MANGA_READ, this.definition()
				.with(this.sound("cubelia:item/misc/manga_read").stream())
				.subtitle("subtitle.cubelia.item.misc.manga_read")
		);
		
		// The light stealer has five events: ambient, death, hurt, scream and stare. Each has its
		// own file and subtitle under entity/light_stealer.
		this.add(CubeliaSounds.LIGHT_STEALER_AMBIENT, this.definition()
				.with(this.sound("cubelia:entity/light_stealer/light_stealer_ambient").stream())
				.subtitle("subtitle.cubelia.entity.light_stealer.light_stealer_ambient")
		);
		
		this.add(CubeliaSounds.LIGHT_STEALER_DEATH, this.definition()
				.with(this.sound("cubelia:entity/light_stealer/light_stealer_death").stream())
				.subtitle("subtitle.cubelia.entity.light_stealer.light_stealer_death")
		);
		
		this.add(CubeliaSounds.LIGHT_STEALER_HURT, this.definition()
				.with(this.sound("cubelia:entity/light_stealer/light_stealer_hurt").stream())
				.subtitle("subtitle.cubelia.entity.light_stealer.light_stealer_hurt")
		);
		
		this.add(CubeliaSounds.LIGHT_STEALER_SCREAM, this.definition()
				.with(this.sound("cubelia:entity/light_stealer/light_stealer_scream").stream())
				.subtitle("subtitle.cubelia.entity.light_stealer.light_stealer_scream")
		);
		
		this.add(CubeliaSounds.LIGHT_STEALER_STARE, this.definition()
				.with(this.sound("cubelia:entity/light_stealer/light_stealer_stare").stream())
				.subtitle("subtitle.cubelia.entity.light_stealer.light_stealer_stare")
		);
		
		// The basalt golem has only an attack sound defined here.
		this.add(CubeliaSounds.BASALT_GOLEM_ATTACK, this.definition()
				.with(this.sound("cubelia:entity/basalt_golem/basalt_golem_attack").stream())
				.subtitle("subtitle.cubelia.entity.basalt_golem.basalt_golem_attack")
		);
		
		// The wider has a single hiss sound, following the same entity folder pattern.
		this.add(CubeliaSounds.WIDER_HISS, this.definition()
				.with(this.sound("cubelia:entity/wider/wider_hiss").stream())
				.subtitle("subtitle.cubelia.entity.wider.wider_hiss")
		);
		
		// Music disc tracks have no subtitle call, so nothing shows on screen when they play;
		// their files live under item/music_disc.
		this.add(CubeliaSounds.MUSIC_A_LONG_DAY, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_a_long_day").stream())
		);
		this.add(CubeliaSounds.MUSIC_BELOW_ICE, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_below_ice").stream())
		);
		this.add(CubeliaSounds.MUSIC_CHANT_FINAL_BALEINES, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_chant_final_baleines").stream())
		);
		this.add(CubeliaSounds.MUSIC_DANS_LANTRE, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_dans_lantre").stream())
		);
		this.add(CubeliaSounds.MUSIC_DEUX_MONDES, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_deux_mondes").stream())
		);
		this.add(CubeliaSounds.MUSIC_DRIFT, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_drift").stream())
		);
		this.add(CubeliaSounds.MUSIC_LE_CUBE, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_le_cube").stream())
		);
		this.add(CubeliaSounds.MUSIC_ODE_DUNE_GUERRIERE, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_ode_dune_guerriere").stream())
		);
		this.add(CubeliaSounds.MUSIC_PARADIS_HOSTILE, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_paradis_hostile").stream())
		);
		this.add(CubeliaSounds.MUSIC_RUINE_DE_LA_MEMOIRE, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_ruine_de_la_memoire").stream())
		);
		// Last of the eleven disc tracks; a new track needs its own add call here along with its
		// event in CubeliaSounds.
		this.add(CubeliaSounds.MUSIC_TOMBE_EN_ENFER, this.definition()
				.with(this.sound("cubelia:item/music_disc/music_tombe_en_enfer").stream())
		);
	}
}
