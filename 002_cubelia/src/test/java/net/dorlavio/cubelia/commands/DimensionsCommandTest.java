/*
 * Server-side tests of the dimensions command run as operator Steve. They cover setting a
 * per-player respawn point, writing config/main_spawn.json, teleporting to loaded dimensions with
 * suggestions for them, and refusing a player without permission. Each test instance starts a
 * server from host and joins Steve with the flag true. Results are read from the newest chat
 * message, from player state or from the file.
 */
package net.dorlavio.cubelia.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class DimensionsCommandTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final MinecraftServer server = host.startServer();
    private final ServerPlayer steve = host.joinPlayer("Steve", true);

    /**
     * Returns the text of the newest message sent to the player; it throws when the player has no
     * messages.
     */
    private static String last(ServerPlayer player) {
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }

    @Test
    void setSpawnSetsTheRespawnPointWhereThePlayerStands() {
        // Position 12.5, 70, -3.5 must become block 12, 70, -4, so each axis is floored rather
        // than truncated toward zero.
        steve.m_6034_(12.5, 70, -3.5);
        host.runCommand(steve, "dimensions setSpawn");

        assertEquals("Spawn set in this dimension", last(steve));
        assertEquals(new BlockPos(12, 70, -4), steve.m_8961_());
        assertEquals(Level.f_46428_, steve.m_8963_());
    }

    @Test
    void setWorldSpawnWritesTheMainSpawnFile() throws Exception {
        steve.m_6034_(5, 64, 9);
        host.runCommand(steve, "dimensions setWorldSpawn");

        assertEquals("Main spawn set to minecraft:overworld", last(steve));
        // The spawn file is read as a JSON object holding a dimension string and integer x, y and
        // z.
        JsonObject json = JsonParser.parseString(Files.readString(Path.of("config/main_spawn.json"))).getAsJsonObject();
        assertEquals("minecraft:overworld", json.get("dimension").getAsString());
        assertEquals(List.of(5, 64, 9), List.of(json.get("x").getAsInt(), json.get("y").getAsInt(), json.get("z").getAsInt()));
    }

    @Test
    void tpMovesThePlayerToTheSameSpotInALoadedDimensionOnly() {
        steve.m_6034_(5, 64, 9);
        // Teleporting keeps the coordinates: from 5, 64, 9 in the overworld Steve lands on block
        // 5, 64, 9 in the nether.
        host.runCommand(steve, "dimensions tp minecraft:the_nether");
        assertEquals("Teleported to minecraft:the_nether", last(steve));
        assertSame(server.m_129880_(Level.f_46429_), steve.m_9236_());
        assertEquals(new BlockPos(5, 64, 9), steve.m_20183_());

        // An unknown dimension only sends an error message; Steve stays in the nether he reached
        // just before.
        host.runCommand(steve, "dimensions tp minecraft:nowhere");
        assertEquals("Dimension not found or not loaded", last(steve));
        assertSame(server.m_129880_(Level.f_46429_), steve.m_9236_());
    }

    @Test
    void tpSuggestsEveryLoadedDimension() {
        CommandDispatcher<CommandSourceStack> dispatcher = server.m_129892_().m_82094_();
        // The source is built around Steve with 4 as its level argument, so suggestions are those
        // offered to this source.
        CommandSourceStack source = new CommandSourceStack(server, steve.m_284548_(), steve, steve.m_20182_(), 4);
        List<String> offered = dispatcher.getCompletionSuggestions(dispatcher.parse("dimensions tp ", source)).join()
                .getList().stream().map(Suggestion::getText).toList();
        // containsAll allows other dimensions in the list too, but both cubelia dimensions must be
        // offered.
        assertTrue(offered.containsAll(List.of("minecraft:overworld", "minecraft:the_nether", "minecraft:the_end",
                "cubelia:heaven_dimension", "cubelia:evil_dimension")), offered.toString());
    }

    @Test
    void aPlayerWithoutPermissionCannotUseTheCommand() {
        ServerPlayer alex = host.joinPlayer("Alex", false);
        host.runCommand(alex, "dimensions setSpawn");
        // Alex, joined with the flag false, gets Unknown command as the second-to-last message,
        // and no respawn position is set.
        assertEquals("Unknown command", alex.getMessages().get(alex.getMessages().size() - 2).getString());
        assertNull(alex.m_8961_());
    }
}
