/*
 * Keeps every client's view of nicknames in step with NicknameData and renders nicknames on the
 * server side. On login the joining player receives one sync packet per stored nickname, then
 * their own nickname is applied again; dimension changes reapply it. Applying a nickname
 * broadcasts it, moves the player into a per-player "nick_" scoreboard team that carries the name,
 * then refreshes the display name and tab list entry. Chat from a nicknamed player is cancelled
 * and resent with the nickname in front.
 */
package net.dorlavio.cubelia.entities.player;

import java.util.UUID;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.NicknameSyncPacket;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NicknameEvents {
    @SubscribeEvent
    public static void onJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            NicknameData data = NicknameData.get(player.m_284548_());

            // Send all known nicknames to the newly joined player
            for (UUID uuid : data.getAllNicknamedPlayers()) {
                // One packet per stored entry brings the newcomer's client cache up to date with
                // players who set names earlier.
                CubeliaNetwork.sendToPlayer(player, new NicknameSyncPacket(uuid, data.get(uuid)));
            }

            // Apply the joining player's own nickname
            updatePlayer(player);
        }
    }

    // Syncs the nickname and refreshes scoreboard, display name and tab list
    public static void updatePlayer(ServerPlayer player, @Nullable String nickname) {
        // Order matters: the team is changed before the display name is refreshed, and the tab
        // list packet goes last so it carries the refreshed name.
        syncNickname(player, nickname);
        updateScoreboard(player, nickname);
        refreshDisplayName(player);
        refreshTabList(player);
    }

    // Applies the player's stored nickname
    public static void updatePlayer(ServerPlayer player) {
        NicknameData data = NicknameData.get(player.m_284548_());
        // A null result means no nickname and takes the clearing path in updatePlayer.
        updatePlayer(player, data.get(player.m_20148_()));
    }

    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {
        ServerPlayer player = event.getPlayer();
        NicknameData data = NicknameData.get(player.m_284548_());
        String nick = data.get(player.m_20148_());
        // Players without a nickname keep the normal chat line.
        if (nick == null) return;

        // Cancelling stops the original message, so the line is not shown twice.
        event.setCanceled(true);

        // With nickname "Zed", the text "hello" is resent as "<Zed> hello".
        Component message = Component.m_237113_("<" + nick + "> ")
                .m_7220_(event.getMessage());

        player.m_20194_().m_6846_().m_240416_(message, false);
    }

    @SubscribeEvent
    public static void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            updatePlayer(player);
        }
    }

    private static boolean isNicknameTeam(PlayerTeam team) {
        // Only teams with this prefix are treated as nickname teams, so the player's other teams
        // are left alone.
        return team.m_5758_().startsWith("nick_");
    }

    private static void syncNickname(ServerPlayer player, @Nullable String nick) {
        CubeliaNetwork.sendToAll(new NicknameSyncPacket(player.m_20148_(), nick));
    }

    private static void updateScoreboard(ServerPlayer player, @Nullable String nick) {
        Scoreboard scoreboard = player.m_20194_().m_129896_();
        String playerName = player.m_6302_();

        PlayerTeam currentTeam = scoreboard.m_83500_(playerName);
        // Remove player from any previous nick team (avoids clearing other teams)
        if (currentTeam != null && isNicknameTeam(currentTeam)) {
            scoreboard.m_6519_(playerName, currentTeam);
            // An emptied nickname team is deleted so old teams don't pile up on the scoreboard.
            if (currentTeam.m_6809_().isEmpty()) {
                scoreboard.m_83475_(currentTeam);
            }
        }

        // With no nickname the player is left outside any nickname team and the method ends before
        // creating one.
        if (nick == null) {
            player.m_6593_(null);
            player.m_20340_(true);
            return;
        }

        // Reuse a nickname team for the same player if possible
        String teamName = "nick_" + player.m_20148_().toString().substring(0, 8);
        PlayerTeam team = scoreboard.m_83489_(teamName);
        if (team == null) {
            team = scoreboard.m_83492_(teamName);
        }

        // Set visual display
        team.m_83360_(Component.m_237113_(nick));
        // The prefix carries the nickname, drawn just before the real name, and the suffix is
        // emptied.
        team.m_83365_(Component.m_237119_());
        // Same calls as the null branch except the flag is false, so the two states differ only in
        // that flag.
        player.m_6593_(null);
        player.m_20340_(false);

        // Assign player to the nickname team
        scoreboard.m_6546_(playerName, team);
    }


    private static void refreshDisplayName(ServerPlayer player) {
        player.refreshDisplayName();
    }

    private static void refreshTabList(ServerPlayer player) {
        // Sends an UPDATE_DISPLAY_NAME entry for this player through the server's player list, so
        // tab lists pick up the new name.
        player.m_20194_().m_6846_().m_11268_(
                new ClientboundPlayerInfoUpdatePacket(
                        ClientboundPlayerInfoUpdatePacket.Action.UPDATE_DISPLAY_NAME,
                        player
                )
        );
    }
}
