/*
 * Checks the mod's config-driven ore placement steps (count, height and dimension filter) and its
 * resizable ore feature on one server started for the class. Setup writes world.toml before
 * startServer so the server reads the heavenite_ore setting. Placement contexts are built over the
 * server's levels with no generator, and one seeded random feeds every call within a test.
 */
package net.dorlavio.cubelia.world.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.world.worldgen.ore.ResizableOreFeatureConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OreGenerationTest {

    private static MinecraftServer server;
    /**
     * Seed 42 is used, and because JUnit builds a new instance for each test by default, every
     * test starts from the same sequence.
     */
    private final RandomSource random = RandomSource.m_216335_(42);

    @BeforeAll
    static void startWithHeaveniteSwitchedOffInTheOverworld() throws IOException {
        StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
        Path world = FMLPaths.CONFIGDIR.get().resolve("cubelia/server/world.toml");
        Files.createDirectories(world.getParent());
        // Only heavenite_ore is set here, and evilium_ore has no entry in this file.
        Files.writeString(world, "[world_settings.world_generation.ores.heavenite_ore]\noverworld = false\n");
        server = host.startServer();
    }

    @Test
    void countAndHeightPlacementsFollowTheWorldConfig() {
        PlacementContext context = new PlacementContext(server.m_129783_(), null, Optional.empty());
        BlockPos origin = new BlockPos(32, 0, 48);

        List<BlockPos> veins = new ConfigurableCountPlacement("evilium_ore").m_213676_(context, random, origin).toList();
        // Origin (32, 0, 48) is a chunk corner, 2 and 3 times 16, so each of the 5 veins must lie
        // within x 32..47 and z 48..63.
        assertEquals(5, veins.size());
        assertTrue(veins.stream().allMatch(pos -> pos.m_123341_() >= 32 && pos.m_123341_() < 48 && pos.m_123343_() >= 48 && pos.m_123343_() < 64));

        for (BlockPos vein : veins) {
            // Each vein gets one height, which must fall within -64..100.
            int y = new ConfigurableHeightPlacement("evilium_ore").m_213676_(context, random, vein).findFirst().orElseThrow().m_123342_();
            assertTrue(y >= -64 && y <= 100, "y " + y);
        }
    }

    @Test
    void theDimensionFilterLetsOnlyTheAllowedDimensionsThrough() {
        BlockPos origin = new BlockPos(0, 10, 0);
        // A count of 1 means the origin passed the filter and 0 means it was dropped.
        // heavenite_ore is dropped at the very key where evilium_ore passes, in line with the
        // overworld = false setting written in setup.
        assertEquals(1, new ConfigurableDimensionFilter("evilium_ore").m_213676_(at(Level.f_46428_), random, origin).count());
        assertEquals(0, new ConfigurableDimensionFilter("evilium_ore").m_213676_(at(Level.f_46429_), random, origin).count());
        assertEquals(0, new ConfigurableDimensionFilter("heavenite_ore").m_213676_(at(Level.f_46428_), random, origin).count());
    }

    @Test
    void theResizableOreReplacesOnlyItsTargets() {
        ServerLevel level = server.m_129783_();
        BlockPos origin = new BlockPos(0, -30, 0);
        // The cube of the target block has a different block at its centre, so the centre can only
        // stay unchanged if the feature replaces matching blocks alone.
        cube(origin, 2).forEach(pos -> level.m_7731_(pos, Blocks.f_50134_.m_49966_(), 2));
        level.m_7731_(origin, Blocks.f_50493_.m_49966_(), 2);
        ResizableOreFeatureConfig config = new ResizableOreFeatureConfig(
                List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50134_), CubeliaBlocks.EVILIUM_ORE.get().m_49966_())), "evilium_ore");

        assertTrue(CubeliaFeatures.RESIZABLE_ORE.get().m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, null, random, origin, config)));

        assertEquals(Blocks.f_50493_, level.m_8055_(origin).m_60734_());
        long ores = cube(origin, 1).stream().filter(pos -> level.m_8055_(pos).m_60734_() == CubeliaBlocks.EVILIUM_ORE.get()).count();
        // Ores are counted in the 27 blocks around and including the origin, whose own block is
        // not a target.
        assertTrue(ores > 0 && ores <= 6, "ores " + ores);
    }

    /**
     * Lists (2r+1)³ positions: 125 for radius 2 and 27 for radius 1.
     */
    private static List<BlockPos> cube(BlockPos center, int radius) {
        List<BlockPos> positions = new java.util.ArrayList<>();
        for (int dx = -radius; dx <= radius; dx++)
            for (int dy = -radius; dy <= radius; dy++)
                for (int dz = -radius; dz <= radius; dz++) positions.add(center.m_7918_(dx, dy, dz));
        return positions;
    }

    private static PlacementContext at(net.minecraft.resources.ResourceKey<Level> dimension) {
        return new PlacementContext(server.m_129880_(dimension), null, Optional.empty());
    }
}
