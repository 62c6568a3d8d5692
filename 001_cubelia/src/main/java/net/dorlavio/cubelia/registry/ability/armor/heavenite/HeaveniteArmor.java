/*
 * Runs the heavenite dash for a server player. It needs a full heavenite or armored heavenite set
 * and no active m_36335_ entry for the heavenite leggings item. On the ground it dashes freely; in
 * the air it also needs the air-dash flag from ArmorDashUtil and spends it. After
 * ArmorDashUtil.Dash it plays a sound, spawns 15 particles just above the player's position and
 * sets the leggings entry to 100, which blocks the next call until that entry clears.
 */
package net.dorlavio.cubelia.registry.ability.armor.heavenite;

import net.dorlavio.cubelia.registry.ability.utils.ArmorAbilityUtils;
import net.dorlavio.cubelia.registry.ability.utils.ArmorDashUtil;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class HeaveniteArmor {
    public static final double DASH_DISTANCE = 1.5;
    /**
     * Dash forward if has heavenite armor
     */
    public static void dash(ServerPlayer player) {
        boolean hasFullArmor = ArmorAbilityUtils.hasFullHeaveniteArmor(player);
        boolean hasArmoredArmor = ArmorAbilityUtils.hasFullArmoredHeaveniteArmor(player);
        if (!hasFullArmor && !hasArmoredArmor) return;
        // This checks the same leggings entry that the end of this method sets, so back-to-back
        // calls stop here.
        if (player.m_36335_().m_41519_(CubeliaItems.HEAVENITE_LEGGINGS.get())) return;

        if (player.m_20096_()) {
            // do nothing
        } else {
            // If not onGround, an AirDash is required
            var hasAirDash = ArmorDashUtil.hasAirDash(player);
            // The flag is cleared only after this check passes, so an air dash with the flag unset
            // leaves it as it is.
            if (!hasAirDash) return;

            // if !onGround and has AirDash, Air Dash!
            ArmorDashUtil.setAirDash(player, false);
        }

        ArmorDashUtil.Dash(player);

        ServerLevel level = player.m_284548_();
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0F, 0.8f);
        level.m_8767_(
                ParticleTypes.f_123796_,
                player.m_20185_(), player.m_20186_() + 0.1, player.m_20189_(),
                15,
                0.2, 0.05, 0.2,
                0.05
        );

        // This step comes last, so calls that returned early above never start this wait.
        player.m_36335_().m_41524_(CubeliaItems.HEAVENITE_LEGGINGS.get(), 100);
    }
}
