/*
 * Consumable item that, when off cooldown, grants two effects, starts a cooldown, plays a sound
 * and sends particles around the player. It then uses up one item unless the player's
 * m_150110_().f_35937_ is set. The cooldown check runs on both sides, but the effects and
 * everything after them run only when level.f_46443_ is false. The arm swing and the returned
 * result happen on both sides.
 */
package net.dorlavio.cubelia.registry.item.Tools;

import net.dorlavio.cubelia.particle.CubeliaParticle;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MangaItem extends Item {
    public MangaItem(Properties properties) {
        super(properties);
    }

    /**
     * The constants below are in seconds or ticks as noted. The cooldown call site multiplies by 20.
     */
    private final int COOLDOWN = 10;
    /**
     * 6 × 20 = 120 ticks for each effect.
     */
    private final int STRENGTH_DURATION = 20 * 6;
    private final int HEALTH_DURATION = 20 * 6;
    /**
     * Amplifiers are zero-based in MobEffectInstance, so 1 applies level II of each effect.
     */
    private final int STRENGTH_AMPLIFIER = 1;
    private final int HEALTH_AMPLIFIER = 1;
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);

        // Checked before the side test, so a use during the cooldown is refused on both sides
        // without swinging the arm.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(itemStack);
        }

        if (!level.f_46443_) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, STRENGTH_DURATION, STRENGTH_AMPLIFIER, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, HEALTH_DURATION, HEALTH_AMPLIFIER, false, false));

            // 10 × 20 = 200 ticks of cooldown, so the 120-tick effects lapse 80 ticks before the
            // item can be used again.
            player.m_36335_().m_41524_(this, COOLDOWN * 20);

            level.m_5594_(null, player.m_20183_(), CubeliaSounds.ITEM_MISC_MANGA_READ.get(), SoundSource.PLAYERS, 1.0F, 1.2F);

            // Particules autour du joueur
            if (level instanceof ServerLevel serverLevel) {
                // Three bursts centred one block above the player's position send 6 + 6 + 1 = 13
                // particles per use, all with the same spread and speed.
                serverLevel.m_8767_(
                        CubeliaParticle.KANJI_CHIKARA.get(),
                        player.m_20185_(),
                        player.m_20186_() + 1.0,
                        player.m_20189_(),
                        6, // Nombre fixe de particules
                        0.5, 0.6, 0.5, // Offset très proche du joueur (rayon ~0.5)
                        0.02 // Vitesse lente
                );
                serverLevel.m_8767_(
                        CubeliaParticle.KANJI_SEI.get(),
                        player.m_20185_(),
                        player.m_20186_() + 1.0,
                        player.m_20189_(),
                        6,
                        0.5, 0.6, 0.5,
                        0.02
                );
                serverLevel.m_8767_(
                        ParticleTypes.f_123747_,
                        player.m_20185_(),
                        player.m_20186_() + 1.0,
                        player.m_20189_(),
                        1, // Une seule particule
                        0.5, 0.6, 0.5,
                        0.02
                );
            }

            if (!player.m_150110_().f_35937_) {
                itemStack.m_41774_(1); // Consomme un manga hors mode créatif
            }
        }

        player.m_6674_(hand); // Animation de bras
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }
}
