/*
 * Looks up a player's nickname on whichever side the call runs: client-side players read the
 * synced NicknameClientCache, and server players read NicknameData.
 */
package net.dorlavio.cubelia.entities.player;

import net.dorlavio.cubelia.network.packet.cache.NicknameClientCache;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class NicknameManager {

    public static String getNickname(ServerPlayer player) {
        return NicknameData.get(player.m_284548_()).get(player.m_20148_());
    }

    public static String getNickname(Player player) {
        // When the level's f_46443_ flag is set, only the client cache is used, since the saved
        // data lives on the server.
        if (player.m_9236_().f_46443_) {
            return NicknameClientCache.get(player.m_20148_());
        }

        if (player instanceof ServerPlayer serverPlayer) {
            return getNickname(serverPlayer);
        }

        // Any other player type gives null, so hasNickname reports false for it.
        return null;
    }

    public static boolean hasNickname(Player player) {
        return getNickname(player) != null;
    }
}
