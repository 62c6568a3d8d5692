/*
 * Tests the events dimensions command tree, which keeps restriction settings in
 * config/dimensionrestriction.json and per-player timers in a capability. Operator Steve runs each
 * command through run, which returns his newest message. Alex, joined with the flag false, is the
 * target whose PlayerDimensionData is read and set directly. Most changes are checked in three
 * places: the chat reply, the JSON file reread from disk, and the stored timers in seconds. The
 * file is deleted only once before all tests, so each test sees whatever file the earlier ones
 * left.
 */
package net.dorlavio.cubelia.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionCapability;
import net.dorlavio.cubelia.world.dimension.restriction.utils.PlayerDimensionData;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EventsDimensionsCommandTest {

    private static final Path FILE = Path.of("config/dimensionrestriction.json");

    /**
     * Runs once before any test instance exists, so only the first server start in this class sees
     * no file; deleteIfExists does not fail when the file is already gone.
     */
    @BeforeAll
    static void startFromTheDefaultFile() throws IOException {
        Files.deleteIfExists(FILE);
    }

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final MinecraftServer server = host.startServer();
    private final ServerPlayer steve = host.joinPlayer("Steve", true);
    private final ServerPlayer alex = host.joinPlayer("Alex", false);

    private static String last(ServerPlayer player) {
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }

    /**
     * Rereads the whole file on every call so each assertion sees the latest write; IOException is
     * wrapped as UncheckedIOException so the helper can be used inside expressions.
     */
    private static JsonObject file() {
        try {
            return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Yields null when the player lacks the capability, so a later getTime or setTime on it would
     * throw.
     */
    private static PlayerDimensionData data(ServerPlayer player) {
        return player.getCapability(DimensionCapability.PLAYER_DATA).orElse(null);
    }

    /**
     * Prefixes events dimensions, runs the line as Steve and returns his newest message.
     */
    private String run(String line) {
        host.runCommand(steve, "events dimensions " + line);
        return last(steve);
    }

    @Test
    void statusReportsAndSetWritesTheFlag() {
        // DISABLED is expected here, with the file deleted before the class.
        assertEquals("Dimension restrictions are DISABLED", run("restriction status"));
        assertEquals("Dimension restrictions ENABLED", run("restriction status set enabled"));
        assertTrue(file().get("enabled").getAsBoolean());
        assertEquals("Dimension restrictions are ENABLED", run("restriction status"));
        assertEquals("Dimension restrictions DISABLED", run("restriction status set disabled"));
        assertFalse(file().get("enabled").getAsBoolean());
    }

    @Test
    void aDimensionIsAddedGivenItsTimeAndRemoved() {
        assertEquals("Added restricted dimension cubelia:heaven_dimension", run("restriction add cubelia:heaven_dimension"));
        assertTrue(file().getAsJsonArray("restrictedDimensions").contains(new JsonPrimitive("cubelia:heaven_dimension")));
        // A newly added dimension gets 30 in dimensionAllowedTimes; the stored value is in
        // minutes, as the setAllowedTime check below shows.
        assertEquals(30, file().getAsJsonObject("dimensionAllowedTimes").get("cubelia:heaven_dimension").getAsInt());

        assertEquals("Set allowed time for cubelia:heaven_dimension to 5 minutes", run("restriction setAllowedTime cubelia:heaven_dimension 5"));
        assertEquals(5, file().getAsJsonObject("dimensionAllowedTimes").get("cubelia:heaven_dimension").getAsInt());
        // 5 minutes becomes 300 seconds in Alex's timer, so changing an allowed time also rewrites
        // a joined player's stored time.
        assertEquals(300, data(alex).getTime("cubelia:heaven_dimension"));
        run("restriction setAllowedTime cubelia:heaven_dimension 0");
        // 0 is refused by the argument's minimum of 1 before the command runs; that error is the
        // second-to-last message.
        assertEquals("Integer must not be less than 1, found 0", steve.getMessages().get(steve.getMessages().size() - 2).getString());

        assertEquals("Removed restricted dimension cubelia:heaven_dimension", run("restriction remove cubelia:heaven_dimension"));
        assertFalse(file().getAsJsonArray("restrictedDimensions").contains(new JsonPrimitive("cubelia:heaven_dimension")));
        // Removing a dimension also drops its entry from dimensionAllowedTimes.
        assertFalse(file().getAsJsonObject("dimensionAllowedTimes").has("cubelia:heaven_dimension"));
    }

    @Test
    void groupsShareOneAllowance() {
        assertEquals("Created group realm", run("restriction group create realm"));
        assertEquals("Added cubelia:evil_dimension to realm", run("restriction group add cubelia:evil_dimension realm"));
        assertEquals(List.of("cubelia:evil_dimension"), strings(file().getAsJsonObject("dimensionGroups").getAsJsonArray("realm")));
        CommandDispatcher<CommandSourceStack> dispatcher = server.m_129892_().m_82094_();
        CommandSourceStack source = new CommandSourceStack(server, steve.m_284548_(), steve, steve.m_20182_(), 4);
        // The delete subcommand must suggest the newly created group realm.
        assertTrue(dispatcher.getCompletionSuggestions(dispatcher.parse("events dimensions restriction group delete ", source)).join()
                .getList().stream().map(Suggestion::getText).toList().contains("realm"));

        assertEquals("Set allowed time for group realm to 7 minutes", run("restriction group setAllowedTime realm 7"));
        assertEquals(7, file().getAsJsonObject("dimensionAllowedTimes").get("realm").getAsInt());
        // The file stores the group time under the bare name realm, but the player's timer uses
        // the key group:realm; 7 minutes is 420 seconds.
        assertEquals(420, data(alex).getTime("group:realm"));
        assertEquals("Group realm: 7 minutes", run("restriction group getAllowedTime realm"));
        // An unknown group gets an error reply rather than an exception.
        assertEquals("Group does not exist", run("restriction group setAllowedTime nowhere 7"));

        assertEquals("Removed cubelia:evil_dimension from realm", run("restriction group remove cubelia:evil_dimension realm"));
        // Removing the last member leaves realm as an empty array; only delete removes the key.
        assertEquals(List.of(), strings(file().getAsJsonObject("dimensionGroups").getAsJsonArray("realm")));
        assertEquals("Deleted group realm", run("restriction group delete realm"));
        assertFalse(file().getAsJsonObject("dimensionGroups").has("realm"));
    }

    /**
     * Turns a JSON array of strings into a Java list so it can be compared with List.of.
     */
    private static List<String> strings(JsonArray array) {
        return array.asList().stream().map(e -> e.getAsString()).toList();
    }

    @Test
    void timeModeIsStoredUnderTheGroupKeyAndReadBack() {
        run("restriction group create moons");
        assertEquals("Set mode for moons to ON_ENTER", run("restriction timeMode set moons on_enter"));
        // The lower-case mode on_enter is stored upper-case under group:moons in timeModes.
        assertEquals("ON_ENTER", file().getAsJsonObject("timeModes").get("group:moons").getAsString());
        // get accepts the prefixed key, quoted because of the colon, or the bare name, and echoes
        // back the form it was given.
        assertEquals("group:moons → ON_ENTER", run("restriction timeMode get \"group:moons\""));
        assertEquals("moons → ON_ENTER", run("restriction timeMode get moons"));
        // A dimension id also needs quotes and is stored under its own id, without the group
        // prefix.
        assertEquals("Set mode for minecraft:the_end to ON_ENTER", run("restriction timeMode set \"minecraft:the_end\" on_enter"));
        assertEquals("ON_ENTER", file().getAsJsonObject("timeModes").get("minecraft:the_end").getAsString());

        // An unknown mode name fails with an unexpected error, and the mode stored earlier stays
        // ON_ENTER.
        assertTrue(run("restriction timeMode set moons SOMETIMES").startsWith("An unexpected error occurred"));
        assertEquals("ON_ENTER", file().getAsJsonObject("timeModes").get("group:moons").getAsString());
    }

    @Test
    void debugListsAnotherPlayersTimers() {
        data(alex).setTime("minecraft:the_nether", 125);
        String debug = run("restriction debug Alex");
        // Alex has not moved, so both the current dimension and the current key read
        // minecraft:overworld.
        assertTrue(debug.startsWith("=== Dimension Debug ===\nCurrent Dimension: minecraft:overworld\nCurrent Key: minecraft:overworld\n"), debug);
        // 125 seconds prints as 2m 5s and the allowed 30 minutes as 30m 0s.
        assertTrue(debug.contains("Key: minecraft:the_nether\n Type: DIMENSION\n Remaining: 2m 5s\n Allowed: 30m 0s\n"), debug);
    }

    @Test
    void itemGiveHandsATimerForADimension() {
        assertEquals("Gave 90s time item for dimension minecraft:the_nether", run("item give Alex 90 minecraft:the_nether"));
        assertEquals("Gave 45s time item", run("item give Alex 45"));

        // The two items fill Alex's first two inventory slots in the order they were given.
        ItemStack first = alex.m_150109_().m_8020_(0), second = alex.m_150109_().m_8020_(1);
        assertEquals(CubeliaItems.TIMER.get(), first.m_41720_());
        assertEquals(90, first.m_41783_().m_128451_("Time"));
        assertEquals("minecraft:the_nether", first.m_41783_().m_128461_("Dimension"));
        assertEquals(45, second.m_41783_().m_128451_("Time"));
        // Without a dimension argument the item's tag holds Time only.
        assertFalse(second.m_41783_().m_128441_("Dimension"));
    }

    @Test
    void playerTimeIsAddedRemovedSetAndReset() {
        data(alex).setTime("minecraft:the_nether", 120);
        // Player commands take minutes while timers hold seconds: 120 + 5 × 60 = 420.
        assertEquals("ADD 5 min to Alex", run("player add Alex minecraft:the_nether 5"));
        assertEquals(420, data(alex).getTime("minecraft:the_nether"));
        assertEquals("REMOVE 10 min to Alex", run("player remove Alex minecraft:the_nether 10"));
        // 420 − 10 × 60 would be −180, but the timer is held at 0.
        assertEquals(0, data(alex).getTime("minecraft:the_nether"));
        assertEquals("SET 3 min to Alex", run("player set Alex minecraft:the_nether 3"));
        assertEquals(180, data(alex).getTime("minecraft:the_nether"));

        // An overworld entry is planted so the reset can be seen removing it.
        data(alex).setTime("minecraft:overworld", 10);
        assertEquals("Reset Alex", run("player reset Alex"));
        // Reset sets the nether timer to 1800 seconds, 30 minutes, and the overworld key is gone.
        assertEquals(1800, data(alex).getTime("minecraft:the_nether"));
        assertFalse(data(alex).getAllKeys().contains("minecraft:overworld"));
        // Without a name, reset covers every player, so Steve's end timer is 1800 too.
        assertEquals("Reset all players", run("player reset"));
        assertEquals(1800, data(steve).getTime("minecraft:the_end"));
    }

    @Test
    void anyoneSeesTheirOwnTimeLeftButOnlyOperatorsTheRest() {
        data(alex).setTime("minecraft:the_nether", 125);
        // timeLeft without a name lists the caller's own timers, and Alex may run it.
        host.runCommand(alex, "events dimensions timeLeft");
        assertEquals("Time Left:\nminecraft:the_nether: 2m 5s\n", last(alex));
        // An operator naming Alex sees exactly the same text.
        assertEquals("Time Left:\nminecraft:the_nether: 2m 5s\n", run("timeLeft Alex"));

        // Each operator-only form run by Alex fails argument parsing, with that error second to
        // last.
        for (String line : new String[] {"timeLeft Steve", "restriction status set enabled", "item give Alex 5", "player reset"}) {
            host.runCommand(alex, "events dimensions " + line);
            assertEquals("Incorrect argument for command", alex.getMessages().get(alex.getMessages().size() - 2).getString(), line);
        }
        // The file and Alex's first slot are unchanged afterwards, which shows none of the refused
        // commands ran.
        assertFalse(file().get("enabled").getAsBoolean());
        assertTrue(alex.m_150109_().m_8020_(0).m_41619_());
    }
}
