/*
 * Boots the mod in a StandInHost on the client side and checks that its registries, config files,
 * version and network channel come up.
 */
package net.dorlavio.cubelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.NicknameSyncPacket;
import net.dorlavio.cubelia.registry.block.events.HeaveniteKeyHoleBlock;
import net.dorlavio.cubelia.registry.item.misc.Timer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class BootstrapTest {

    /**
     * Each test instance loads its own host from the working directory, which is also where the
     * relative config paths below are resolved.
     */
    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);

    @Test
    void theModLoadsItsRegistriesConfigFilesAndChannel() {
        // These are registry lookups by id; the first two also check the registered class, the
        // rest only that the id exists.
        assertInstanceOf(Timer.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cubelia", "timer")));
        assertInstanceOf(HeaveniteKeyHoleBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cubelia", "heavenite_keyhole_block")));
        assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("cubelia", "awdin")));
        assertTrue(ForgeRegistries.VILLAGER_PROFESSIONS.containsKey(new ResourceLocation("cubelia", "traether")));
        assertTrue(Files.exists(Path.of("config/dimensionrestriction.json")));
        assertTrue(Files.exists(Path.of("config/main_spawn.json")));
        assertEquals("1.0.0", ((Cubelia) host.mod).versionNumber.toString());

        host.startServer();
        ServerPlayer player = host.joinPlayer("Alex", false);
        // Clearing the record first makes the count below cover only this one send.
        CubeliaNetwork.INSTANCE.clearSentPackets();
        CubeliaNetwork.sendToPlayer(player, new NicknameSyncPacket(UUID.randomUUID(), "Bob"));
        assertEquals(1, CubeliaNetwork.INSTANCE.getSentPackets().size());
    }
}
