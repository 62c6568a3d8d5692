/*
 * Drives the mod's dimension time restriction through one server that the host starts once for the
 * whole class. It covers per-dimension time budgets, refused entry, respawn placement after death,
 * and the timer, watch and time-projectile items. Setup writes world.toml before startServer, then
 * an operator enables restriction and gives the nether an allowed time of 1. The tests share that
 * server, its config maps and the static levels, so most join a player under a name of their own,
 * and clearTheMainSpawn resets the main spawn after each test.
 */
package net.dorlavio.cubelia.world.dimension.restriction;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.config.CubeliaConfig;
import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.Projectile.TimeProjectile;
import net.dorlavio.cubelia.registry.item.misc.Timer;
import net.dorlavio.cubelia.world.dimension.restriction.config.ConfigManager;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionCapability;
import net.dorlavio.cubelia.world.dimension.restriction.utils.PlayerDimensionData;
import net.dorlavio.cubelia.world.dimension.spawn.WorldSpawnManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DimensionRestrictionTest {

    /**
     * Key for the nether both in the restriction command and in each player's time data.
     */
    private static final String NETHER = "minecraft:the_nether";
    private static StandInHost host;
    private static ServerLevel overworld, nether, end, heaven, evil;

    @BeforeAll
    static void startWithTheVoidDungeonInHeaven() throws IOException {
        host = StandInHost.load(Path.of("restriction"), Dist.CLIENT);
        // The config has to be on disk before startServer below so the server reads its values.
        // The void dungeon at (10, 70, -4) in heaven later shows up as a respawn at (10.5, 71,
        // -3.5), centred on the block and one block up.
        Path world = FMLPaths.CONFIGDIR.get().resolve("cubelia/server/world.toml");
        Files.createDirectories(world.getParent());
        Files.writeString(world, "[world_settings.void_dungeon_settings]\nEnableVoidDungeon = true\nVoidDungeonX = 10.0\n"
                + "VoidDungeonY = 70.0\nVoidDungeonZ = -4.0\nVoidDungeonDimension = \"cubelia:heaven_dimension\"\n");
        MinecraftServer server = host.startServer();
        overworld = server.m_129783_();
        nether = server.m_129880_(Level.f_46429_);
        end = server.m_129880_(Level.f_46430_);
        heaven = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cubelia", "heaven_dimension")));
        evil = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cubelia", "evil_dimension")));
        ServerPlayer operator = host.joinPlayer("Op", true);
        // Restriction is switched on first. The first test shows that an allowed time of 1 lasts
        // 1200 ticks, which is one minute at 20 ticks per second.
        host.runCommand(operator, "events dimensions restriction status set enabled");
        host.runCommand(operator, "events dimensions restriction setAllowedTime " + NETHER + " 1");
    }

    @AfterEach
    void clearTheMainSpawn() {
        // Two tests set a main spawn in evil, and clearing it keeps that spawn from steering
        // respawns and refusals in later tests.
        WorldSpawnManager.setSpawn(null, null);
    }

    @Test
    void aNewPlayerGetsTheDaysMinuteAndIsSentToTheOverworldWhenItRunsOut() {
        ServerPlayer player = host.joinPlayer("Alex", false);
        // Twenty ticks, one second, give the periodic check time to run, and a brand-new player
        // gets no message from it.
        tick(20);
        assertTrue(player.getMessages().isEmpty());

        player.m_8999_(nether, 0, 64, 0, 0, 0);
        // After 1199 ticks the player is still in the nether. The 1200th tick uses up the minute
        // and sends the player to the overworld with the exceeded message.
        tick(1199);
        assertSame(nether, player.m_9236_());
        tick(1);
        assertEquals("events.cubelia.dimension_time_exceeded", lastMessage(player));
        assertSame(overworld, player.m_9236_());

        ServerPlayer returning = host.joinPlayer("Ben", false);
        // With a last reset day of 0, the next check sends this player the daily reset message.
        data(returning).setLastResetDay(0);
        tick(20);
        assertEquals("events.cubelia.dimension_daily_reset", lastMessage(returning));
    }

    @Test
    void entryWithNoTimeLeftIsRefusedToTheRespawnPointElseTheMainSpawn() {
        ServerPlayer player = host.joinPlayer("Bea", false);
        // No ticks run after joining here, and the entry is refused. With a respawn position at
        // (100, 70, 100), the player lands at (100.5, 71, 100.5).
        player.m_9158_(Level.f_46428_, new BlockPos(100, 70, 100), 0, true, false);
        player.m_8999_(nether, 0, 64, 0, 0, 0);
        assertEquals("events.cubelia.dimension_cannot_enter", lastMessage(player));
        assertEquals(new Vec3(100.5, 71, 100.5), player.m_20182_());

        // Once the respawn position is cleared, the refused player goes to the main spawn instead:
        // (5, 80, 5) in evil becomes (5.5, 81, 5.5).
        player.m_9158_(Level.f_46428_, null, 0, false, false);
        WorldSpawnManager.setSpawn(evil.m_46472_().m_135782_(), new BlockPos(5, 80, 5));
        player.m_8999_(nether, 0, 64, 0, 0, 0);
        assertSame(evil, player.m_9236_());
        assertEquals(new Vec3(5.5, 81, 5.5), player.m_20182_());

        // A respawn position under the key that setup used to look up nether is passed over, and
        // the main spawn in evil is used again.
        player.m_9158_(Level.f_46429_, new BlockPos(7, 70, 7), 0, true, false);
        player.m_8999_(nether, 0, 64, 0, 0, 0);
        assertSame(evil, player.m_9236_());
    }

    @Test
    void anOnEnterBudgetIsChargedFromEntryOnEvenOutsideTheDimension() {
        ConfigManager.getConfig().timeModes.put("minecraft:the_end", "ON_ENTER");
        ServerPlayer player = host.joinPlayer("Cid", false);
        tick(20);
        data(player).setTime("minecraft:the_end", 100);
        player.m_8999_(end, 0, 64, 0, 0, 0);
        player.m_8999_(overworld, 0, 64, 0, 0, 0);
        // Back in the overworld, 20 more ticks still take the end's ON_ENTER budget from 100 to
        // 99, one unit per second.
        tick(20);
        assertEquals(99, data(player).getTime("minecraft:the_end"));
    }

    @Test
    void aVoidDeathRespawnsInTheVoidDungeonAndOtherDeathsWithoutABedAtTheMainSpawn() {
        ServerPlayer player = host.joinPlayer("Dan", false);
        // The test name treats 1000 damage from this source as a void death, so the respawn lands
        // at the configured void dungeon.
        player.m_6469_(player.m_269291_().m_269341_(), 1000);
        player = host.respawn(player);
        assertSame(heaven, player.m_9236_());
        assertEquals(new Vec3(10.5, 71, -3.5), player.m_20182_());

        WorldSpawnManager.setSpawn(evil.m_46472_().m_135782_(), new BlockPos(5, 80, 5));
        player.m_6469_(player.m_269291_().m_269425_(), 1000);
        player = host.respawn(player);
        assertSame(evil, player.m_9236_());

        // A dimension id that does not exist sends the void death to the main spawn as well. The
        // finally block restores heaven so the shared server keeps it for later tests.
        CubeliaConfig.world.VOID_DUNGEON_DIMENSION.set("cubelia:missing");
        player.m_6469_(player.m_269291_().m_269341_(), 1000);
        try {
            assertSame(evil, host.respawn(player).m_9236_());
        } finally {
            CubeliaConfig.world.VOID_DUNGEON_DIMENSION.set("cubelia:heaven_dimension");
        }
    }

    @Test
    void theTimeBudgetSurvivesDeath() {
        ServerPlayer player = host.joinPlayer("Eve", false);
        data(player).setTime(NETHER, 123);
        player.m_6469_(player.m_269291_().m_269425_(), 1000);
        // The data is read from the player object that respawn returns, so 123 must be carried
        // over to it.
        assertEquals(123, data(host.respawn(player)).getTime(NETHER));
    }

    @Test
    void aTimerAddsItsSecondsToTheDimensionItNamesElseTheCurrentOne() {
        ServerPlayer player = host.joinPlayer("Fay", false);
        data(player).setTime(NETHER, 30);
        player.m_8999_(nether, 0, 64, 0, 0, 0);
        // With Time 90 and no Dimension tag, the seconds go to the current dimension, the nether:
        // 30 becomes 120, and the stack of 2 drops to 1.
        ItemStack timer = timeItem(CubeliaItems.TIMER.get(), 90, null);
        timer.m_41764_(2);
        use(player, timer);
        assertEquals(120, data(player).getTime(NETHER));
        assertEquals(1, timer.m_41613_());

        ConfigManager.getConfig().itemTimePerDimension.put("minecraft:the_end", 45);
        // Passing -1 leaves out the Time tag, so the 45 configured for the end is added instead.
        // The map is cleared right after so other tests see no per-dimension amount.
        ItemStack forTheEnd = timeItem(CubeliaItems.TIMER.get(), -1, "minecraft:the_end");
        use(player, forTheEnd);
        ConfigManager.getConfig().itemTimePerDimension.clear();
        assertEquals(45, data(player).getTime("minecraft:the_end"));

        TranslatableContents tooltip = tooltip(timeItem(CubeliaItems.TIMER.get(), 90, "minecraft:the_end"));
        assertEquals("events.cubelia.dimension.item_give_time_dimension", tooltip.m_237508_());
        // The tooltip splits 90 seconds into 1 minute and 30 seconds, followed by the named
        // dimension.
        assertArrayEquals(new Object[] {1, 30, "minecraft:the_end"}, tooltip.m_237523_());
    }

    @Test
    void aWatchAddsAMinuteMoreThanItsTooltipShows() {
        ServerPlayer player = host.joinPlayer("Gus", false);
        use(player, timeItem(CubeliaItems.WATCH.get(), 90, null));
        // 150 is the 90 in the tag plus 60, while the tooltip still shows 1 minute 30.
        assertEquals(150, data(player).getTime("minecraft:overworld"));
        assertArrayEquals(new Object[] {1, 30}, tooltip(timeItem(CubeliaItems.WATCH.get(), 90, null)).m_237523_());
    }

    @Test
    void theTimeProjectileShowsATimerAndItsItemStaysUnregistered() {
        // An entity made from TIME_PROJECTILE_ENTITY yields a Timer item, yet no registered item
        // is a TimeProjectile.
        assertInstanceOf(Timer.class, CubeliaEntities.TIME_PROJECTILE_ENTITY.get().m_20615_(overworld).m_7846_().m_41720_());
        assertFalse(ForgeRegistries.ITEMS.getValues().stream().anyMatch(item -> item instanceof TimeProjectile));
    }

    private static PlayerDimensionData data(ServerPlayer player) {
        // Throws IllegalStateException when the player has no dimension data capability.
        return player.getCapability(DimensionCapability.PLAYER_DATA).orElseThrow(IllegalStateException::new);
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) host.tick();
    }

    private static String lastMessage(ServerPlayer player) {
        // Returns the newest message, and throws if none was sent, which is why the first test
        // checks for an empty list instead.
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }

    private static ItemStack timeItem(Item item, int seconds, String dimension) {
        ItemStack stack = new ItemStack(item);
        // Negative seconds leave out the Time tag and a null dimension leaves out the Dimension
        // tag; 0 seconds is still written.
        if (seconds >= 0) stack.m_41784_().m_128405_("Time", seconds);
        if (dimension != null) stack.m_41784_().m_128359_("Dimension", dimension);
        return stack;
    }

    private static void use(ServerPlayer player, ItemStack stack) {
        // The stack goes into the main hand before the item's method is called with the player's
        // current level, the player and that hand.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    private static TranslatableContents tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // No level is passed, and the first line is cast to translatable contents, which throws
        // ClassCastException on plain text.
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.f_256752_);
        return (TranslatableContents) lines.get(0).m_214077_();
    }
}
