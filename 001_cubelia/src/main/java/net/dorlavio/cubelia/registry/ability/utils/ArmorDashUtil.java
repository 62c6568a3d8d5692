/*
 * Keeps an air-dash flag in a player's persistent data under a single key, and applies a dash that
 * adds a horizontal push of length 1.65 plus 0.25 of lift to the player's current motion, with the
 * total capped at length 5.
 */
package net.dorlavio.cubelia.registry.ability.utils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ArmorDashUtil {

    private static final String AIR_DASH = "cubelia_air_dash";
    public static boolean hasAirDash(Player player) {
        return player.getPersistentData().m_128471_(AIR_DASH);
    }

    public static void setAirDash(Player player, boolean value) {
        player.getPersistentData().m_128379_(AIR_DASH, value);
    }
    public static void Dash(ServerPlayer player) {
        Vec3 motion = player.m_20184_();
        // Scaling the unit vector to 1.65 sets the push strength; only its x and z parts are used,
        // because the y part is replaced by a fixed 0.25.
        Vec3 dash = player.m_20154_().m_82541_().m_82490_(1.65);
        motion = motion.m_82520_(dash.f_82479_, 0.25, dash.f_82481_);
        player.m_20256_(motion);
        // This tests the resulting velocity and caps its length at 5.
        if (motion.m_82553_() > 5) {
            motion = motion.m_82541_().m_82490_(5);
            player.m_20256_(motion);
        }
        player.f_19864_ = true;
    }
}
