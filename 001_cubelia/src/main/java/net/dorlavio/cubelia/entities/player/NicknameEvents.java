/*
 * Applies stored nicknames on the server. On login, updatePlayer sends the player's nickname,
 * which may be null, through NicknameNetwork to all players. It then takes the player out of any
 * team named nick_…. If a nickname exists, it puts the player in a per-player nick_ team, then
 * refreshes the display name and passes an UPDATE_DISPLAY_NAME info packet to the player list.
 * onChat cancels normal chat for players with a nickname and broadcasts their raw text prefixed by
 * the nickname in angle brackets.
 */
package net.dorlavio.cubelia.entities.player;

import net.dorlavio.cubelia.network.NicknameNetwork;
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
            updatePlayer(player);
        }
    }

    public static void updatePlayer(ServerPlayer player) {

        NicknameData data = NicknameData.get(player.m_284548_());

    // This is null when no nickname is stored. The sync packet is sent either way, so clients also
    // receive the null case.
    String nick = data.get(player.m_20148_());

    NicknameNetwork.sendToAll(
            new NicknameSyncPacket(player.m_20148_(), nick)
    );


        Scoreboard scoreboard = player.m_20194_().m_129896_();

        String playerName = player.m_6302_();
        // Leaves any current nickname team first, since the scoreboard allows only one team per player.
        PlayerTeam oldTeam = scoreboard.m_83500_(playerName);
            
        if (oldTeam != null && oldTeam.m_5758_().startsWith("nick_")) {
            scoreboard.m_6519_(playerName, oldTeam);
        }

        if (nick != null) {
            // For example, UUID 1f3a9c2e-… gives nick_1f3a9c2e. Players whose UUID strings share
            // those first 8 characters share a team.
            String teamName = "nick_" + player.m_20148_().toString().substring(0, 8);
            PlayerTeam team = scoreboard.m_83489_(teamName);
            
            // Reuses the team left from an earlier call and creates it only when none exists yet.
            if (team == null) {
                team = scoreboard.m_83492_(teamName);
            }

            // These settings run on every call, whether the team was just created or already
            // existed.
            team.m_83365_(Component.m_237113_(""));
            player.m_20340_(false);
            player.m_6593_(null);
            scoreboard.m_6546_(playerName, team);
        }

        // Runs for players with and without a nickname, after any team change above.
        player.refreshDisplayName();

        player.m_20194_().m_6846_().m_11268_(
            new ClientboundPlayerInfoUpdatePacket(
                ClientboundPlayerInfoUpdatePacket.Action.UPDATE_DISPLAY_NAME,
                player
            )
        );

    }


    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {

        ServerPlayer player = event.getPlayer();

        NicknameData data =
                NicknameData.get(player.m_284548_());

        String nick =
                data.get(player.m_20148_());

        // Players without a nickname keep normal chat, and the event is left as it was.
        if (nick == null)
            return;

        // Cancelling stops the normal message, and only the message built below goes out. It uses
        // the raw text, so it has no formatting from the chat event.
        event.setCanceled(true);
        Component message =
                Component.m_237113_("<" + nick + "> ")
                        .m_7220_(Component.m_237113_(event.getRawText()));

        player.m_20194_()
                .m_6846_()
                .m_240416_(message, false);
        
    }
}
