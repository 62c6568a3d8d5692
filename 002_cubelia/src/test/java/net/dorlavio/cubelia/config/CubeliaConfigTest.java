/*
 * Tests the mod's config files. Before the server starts, an item file holding only the heavenite
 * bow damage is written. The tests then check the values read from disk, the defaults written back
 * into the file, the world settings, the files that hold only a section heading, and that values
 * stay cached until a reload. All the tests share the one host that @BeforeAll loads from the
 * "configtest" folder. The reload test therefore puts the file back and reloads at its end, so the
 * others read the same values in any order.
 */
package net.dorlavio.cubelia.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.dorlavio.cubelia.config.server.WorldConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CubeliaConfigTest {

    /**
     * Relative to the config folder; also the name used to find the tracked ModConfig for a
     * reload.
     */
    private static final String ITEM_FILE = "cubelia/server/item.toml";

    @BeforeAll
    static void startWithAChangedItemFile() throws IOException {
        // A local variable, yet the tests read the static CubeliaConfig values it loads, so
        // nothing here needs to keep it.
        StandInHost host = StandInHost.load(Path.of("configtest"), Dist.CLIENT);
        // Must come before startServer, so the first load reads 4.5 instead of the default.
        writeBowDamage(4.5);
        host.startServer();
    }

    @Test
    void itemConfigReadsTheFileAndWritesTheMissingDefaults() throws IOException {
        // Only the bow damage comes from the written file; the other three values are defaults,
        // because the file named no other key.
        assertEquals(4.5, CubeliaConfig.item.HEAVENITE_BOW_DAMAGE.get());
        assertEquals(3072, CubeliaConfig.item.HEAVENITE_BOW_DURABILITY.get());
        assertEquals(1.3, CubeliaConfig.item.LONG_BOW_DAMAGE.get());
        assertTrue(CubeliaConfig.item.FULL_SET_GLOVE_REQUIREMENT.get());

        // The file now holds more than the one line written before the start, which shows the
        // missing keys were written back.
        String written = Files.readString(FMLPaths.CONFIGDIR.get().resolve(ITEM_FILE));
        assertTrue(written.contains("[item.bow_category.long_bow_settings]"), written);
        assertTrue(written.contains("LongBowEnchantmentValue = 1"), written);
        assertTrue(written.contains("Gloves_in_Full_Sets = true"), written);
    }

    @Test
    void worldConfigHoldsTheOresAndTheVoidDungeon() throws IOException {
        assertEquals(3, WorldConfig.getOre("heavenite_ore").veinsPerChunk.get());
        assertEquals(6, WorldConfig.getOre("evilium_ore").veinSize.get());
        assertFalse(CubeliaConfig.world.ENABLE_VOID_DUNGEON.get());
        assertEquals("minecraft:the_nether", CubeliaConfig.world.VOID_DUNGEON_DIMENSION.get());

        String written = Files.readString(FMLPaths.CONFIGDIR.get().resolve("cubelia/server/world.toml"));
        assertTrue(written.contains("[world_settings.world_generation.ores.heavenite_ore]"), written);
        assertTrue(written.contains("[world_settings.void_dungeon_settings]"), written);
    }

    @Test
    void placeholderConfigsWriteTheirSectionOnly() throws IOException {
        // section() strips comments and blanks, so a file holding only a heading reduces to one
        // line such as "common = {}".
        assertEquals("common = {}", section("cubelia/common/common.toml"));
        assertEquals("gui = {}", section("cubelia/client/gui.toml"));
        assertEquals("permissions = {}", section("cubelia/server/permissions.toml"));
    }

    @Test
    void aReloadClearsTheCachedValues() throws IOException {
        ModConfig itemConfig = ConfigTracker.INSTANCE.configs().stream()
                .filter(config -> config.getFileName().equals(ITEM_FILE)).findFirst().orElseThrow();
        double before = CubeliaConfig.item.HEAVENITE_BOW_DAMAGE.get();

        writeBowDamage(before + 1);
        // With the value 4.5 from startup, the file now says 5.5, but the getter still returns 4.5
        // because nothing has been reloaded.
        assertEquals(before, CubeliaConfig.item.HEAVENITE_BOW_DAMAGE.get());

        ConfigTracker.INSTANCE.reloadConfig(itemConfig);
        // After the reload the same getter returns 5.5.
        assertEquals(before + 1, CubeliaConfig.item.HEAVENITE_BOW_DAMAGE.get());

        // Restores the earlier value on disk and in the cache, so tests that run later still read
        // 4.5.
        writeBowDamage(before);
        ConfigTracker.INSTANCE.reloadConfig(itemConfig);
    }

    private static void writeBowDamage(double damage) throws IOException {
        Path file = FMLPaths.CONFIGDIR.get().resolve(ITEM_FILE);
        // Creates the folder before writing, since on the first call no server has run yet to
        // create it.
        Files.createDirectories(file.getParent());
        Files.writeString(file, "[item.bow_category.heavenite_bow_settings]\nHeaveniteBowDamage = " + damage + "\n");
    }

    /**
     * Trims each line, drops blank lines and those starting with "#", and joins the rest with
     * newlines; it returns an empty string when nothing is left.
     */
    private static String section(String file) throws IOException {
        return Files.readAllLines(FMLPaths.CONFIGDIR.get().resolve(file)).stream()
                .map(String::trim).filter(line -> !line.isEmpty() && !line.startsWith("#"))
                .reduce((a, b) -> a + "\n" + b).orElse("");
    }
}
