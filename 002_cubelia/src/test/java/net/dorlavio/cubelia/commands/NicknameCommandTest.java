/*
 * Tests the nickname command and the join and chat handling around it, with operator Steve and
 * non-operator Alex. A nickname set by command is checked in several places at once: NicknameData
 * from server.m_129783_(), a scoreboard team named from the UUID, the display name, the client
 * cache, and a player info broadcast. Removing the nickname must undo each of these. The join and
 * chat tests check that stored nicknames reach a newly joined player and replace the sender's name
 * in chat.
 */
package net.dorlavio.cubelia.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.dorlavio.cubelia.entities.player.NicknameData;
import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.NicknameSyncPacket;
import net.dorlavio.cubelia.network.packet.cache.NicknameClientCache;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class NicknameCommandTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final MinecraftServer server = host.startServer();
    private final ServerPlayer steve = host.joinPlayer("Steve", true);
    private final ServerPlayer alex = host.joinPlayer("Alex", false);

    private static String last(ServerPlayer player) {
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }

    /**
     * Returns the team the scoreboard holds for the player's m_6302_ name, or null when there is
     * none.
     */
    private PlayerTeam team(ServerPlayer player) {
        return server.m_129896_().m_83500_(player.m_6302_());
    }

    @Test
    void anOperatorSetsTheirOwnNicknameAndEveryoneSeesIt() {
        host.runCommand(steve, "nickname self set Steve2");

        assertEquals("Nickname set to Steve2", last(steve));
        assertEquals("Steve2", NicknameData.get(server.m_129783_()).get(steve.m_20148_()));
        // The team name is nick_ followed by the first eight characters of the UUID string, the
        // part before its first hyphen.
        String teamName = "nick_" + steve.m_20148_().toString().substring(0, 8);
        assertEquals(teamName, team(steve).m_5758_());
        // The display name is the nickname followed directly by the account name, with no
        // separator.
        assertEquals("Steve2Steve", steve.m_5446_().getString());
        assertEquals("Steve2", NicknameClientCache.get(steve.m_20148_()));
        List<Packet<?>> broadcast = server.m_6846_().getBroadcastPackets();
        // Only the newest broadcast is checked; it must be a player info update that carries
        // UPDATE_DISPLAY_NAME.
        assertTrue(broadcast.get(broadcast.size() - 1) instanceof ClientboundPlayerInfoUpdatePacket p
                && p.actions().contains(ClientboundPlayerInfoUpdatePacket.Action.UPDATE_DISPLAY_NAME));

        host.runCommand(steve, "nickname self remove");
        assertEquals("Nickname removed", last(steve));
        // Removal deletes the team itself, not just Steve's membership, restores the plain name
        // and clears the cache entry.
        assertNull(team(steve));
        assertNull(server.m_129896_().m_83489_(teamName));
        assertEquals("Steve", steve.m_5446_().getString());
        assertFalse(NicknameClientCache.has(steve.m_20148_()));
    }

    @Test
    void badAndTakenNicknamesAreRefused() {
        // ab is below the 3-character minimum.
        host.runCommand(steve, "nickname self set ab");
        assertEquals("Nickname must be 3-16 characters and contain only letters, space, numbers, - and _", last(steve));
        // Mister  Two has two spaces in a row and is refused, while the single space in Al Bundy
        // below is accepted.
        host.runCommand(steve, "nickname self set Mister  Two");
        assertEquals("Nickname must be 3-16 characters and contain only letters, space, numbers, - and _", last(steve));
        host.runCommand(steve, "nickname self set Steve2");

        // steve2 clashes with Steve2, so the taken check ignores case, and Alex is left with no
        // nickname.
        host.runCommand(steve, "nickname set Alex steve2");
        assertEquals("That nickname is already taken.", last(steve));
        assertNull(NicknameData.get(server.m_129783_()).get(alex.m_20148_()));
    }

    @Test
    void anOperatorRenamesAnotherPlayerWhoseNameIsKeptWithTheOverworld() {
        // Alex is moved to another level first, yet his nickname is still read from the same
        // NicknameData as Steve's.
        alex.m_8999_(server.m_129880_(Level.f_46429_), 0, 64, 0, 0, 0);
        // Everything after the player name forms the nickname, including the space.
        host.runCommand(steve, "nickname set Alex Al Bundy");
        assertEquals("Set nickname for Alex", last(steve));
        assertEquals("Al Bundy", NicknameData.get(server.m_129783_()).get(alex.m_20148_()));
        assertEquals("Al BundyAlex", alex.m_5446_().getString());

        host.runCommand(steve, "nickname remove Alex");
        assertEquals("Removed nickname for Alex", last(steve));
        assertEquals("Alex", alex.m_5446_().getString());
    }

    @Test
    void neitherAPlayerWithoutPermissionNorTheConsoleGetsANickname() {
        host.runCommand(alex, "nickname self set Alexa");
        // Without permission Alex gets Unknown command as the second-to-last message.
        assertEquals("Unknown command", alex.getMessages().get(alex.getMessages().size() - 2).getString());
        assertNull(NicknameData.get(server.m_129783_()).get(alex.m_20148_()));

        // A console source with no entity and 4 as its level argument runs self set: the result is
        // 0, no message is sent and no nickname is stored.
        CommandSourceStack console = new CommandSourceStack(server, server.m_129783_(), null, Vec3.f_82478_, 4);
        assertEquals(0, server.m_129892_().m_230957_(console, "nickname self set Server"));
        assertTrue(console.getMessages().isEmpty());
        assertTrue(NicknameData.get(server.m_129783_()).getAllNicknamedPlayers().isEmpty());
    }

    @Test
    void aJoiningPlayerLearnsTheNicknamesAndChatShowsThem() {
        host.runCommand(steve, "nickname self set Steve2");
        // Clearing first means only packets sent during Kim's join are searched.
        CubeliaNetwork.INSTANCE.clearSentPackets();
        ServerPlayer kim = host.joinPlayer("Kim", false);
        // Kim must be sent a NicknameSyncPacket carrying Steve's UUID and nickname.
        assertTrue(CubeliaNetwork.INSTANCE.getSentPackets().stream().anyMatch(sent -> sent.player() == kim
                && sent.message() instanceof NicknameSyncPacket p && p.uuid.equals(steve.m_20148_()) && p.name.equals("Steve2")));

        ServerChatEvent chat = new ServerChatEvent(steve, "hi", Component.m_237113_("hi"));
        MinecraftForge.EVENT_BUS.post(chat);
        // Chat from a nicknamed player is cancelled and resent with the nickname, which Kim
        // receives as <Steve2> hi.
        assertTrue(chat.isCanceled());
        assertEquals("<Steve2> hi", last(kim));

        ServerChatEvent plain = new ServerChatEvent(alex, "yo", Component.m_237113_("yo"));
        MinecraftForge.EVENT_BUS.post(plain);
        // Alex has no nickname, so his chat event is left uncancelled.
        assertFalse(plain.isCanceled());
    }
}
