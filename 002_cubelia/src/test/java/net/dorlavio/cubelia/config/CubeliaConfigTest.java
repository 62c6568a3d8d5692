package net.dorlavio.cubelia.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.forgespi.language.IModInfo;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CubeliaConfigTest {

    @TempDir
    static Path gameDir;

    @BeforeAll
    static void registerAndLoad() throws IOException {
        FMLPaths.loadAbsolutePaths(gameDir);
        ModLoadingContext.get().setActiveContainer(new ModContainer(new IModInfo() {
            public String getModId() { return "cubelia"; }
            public ArtifactVersion getVersion() { return new DefaultArtifactVersion("1.0.0"); }
        }, null));
        CubeliaConfig.registerConfigs(ModLoadingContext.get());

        Path itemFile = FMLPaths.CONFIGDIR.get().resolve("cubelia/server/item.toml");
        Files.createDirectories(itemFile.getParent());
        Files.writeString(itemFile, "[item.bow_category.heavenite_bow_settings]\nHeaveniteBowDamage = 4.5\n");
        for (ModConfig.Type type : ModConfig.Type.values()) {
            ConfigTracker.INSTANCE.loadConfigs(type, FMLPaths.CONFIGDIR.get());
        }
    }

    @Test
    void itemConfigReadsTheFileAndWritesTheMissingDefaults() throws IOException {
        assertEquals(4.5, CubeliaConfig.item.HEAVENITE_BOW_DAMAGE.get());
        assertEquals(3072, CubeliaConfig.item.HEAVENITE_BOW_DURABILITY.get());
        assertEquals(1.3, CubeliaConfig.item.LONG_BOW_DAMAGE.get());
        assertTrue(CubeliaConfig.item.FULL_SET_GLOVE_REQUIREMENT.get());

        String written = Files.readString(FMLPaths.CONFIGDIR.get().resolve("cubelia/server/item.toml"));
        assertTrue(written.contains("[item.bow_category.long_bow_settings]"), written);
        assertTrue(written.contains("LongBowEnchantmentValue = 1"), written);
        assertTrue(written.contains("Gloves_in_Full_Sets = true"), written);
    }

    @Test
    void placeholderConfigsWriteTheirSectionOnly() throws IOException {
        assertEquals("common = {}", section("cubelia/common/common.toml"));
        assertEquals("gui = {}", section("cubelia/client/gui.toml"));
        assertEquals("permissions = {}", section("cubelia/server/permissions.toml"));
    }

    private static String section(String file) throws IOException {
        return Files.readAllLines(FMLPaths.CONFIGDIR.get().resolve(file)).stream()
                .map(String::trim).filter(line -> !line.isEmpty() && !line.startsWith("#"))
                .reduce((a, b) -> a + "\n" + b).orElse("");
    }
}
