/*
 * Checks that three mod key mappings are in the options' key array and that one posted client tick
 * turns pressed keys into packets and a screen. The test joins a client and clears the packet
 * record. It then clicks R and G through KeyMapping's static method and posts an END-phase client
 * tick. A DashPacket must come first, then an OpenBrowserPacket, and a GameruleBrowserScreen must
 * be current.
 */
package net.dorlavio.cubelia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.InputConstants;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.DashPacket;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.GameruleBrowserScreen;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.OpenBrowserPacket;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class CubeliaKeyMappingsTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final Minecraft mc = Minecraft.m_91087_();

    @Test
    void theKeysAreRegisteredAndPolledEachClientTick() {
        // containsAll on a list built from the options array passes whatever order the mappings
        // were registered in.
        assertTrue(List.of(mc.f_91066_.f_92059_).containsAll(List.of(CubeliaKeyMappings.DASH, CubeliaKeyMappings.VEIN_MINE, CubeliaKeyMappings.OPEN_GAMERULE_BROWSER)));
        host.joinClient(new GameProfile(UUID.randomUUID(), "Alex"));
        // Clearing after the join drops packets sent while joining, so the count of 2 covers only
        // the tick.
        CubeliaNetwork.INSTANCE.clearSentPackets();

        KeyMapping.m_90835_(InputConstants.Type.KEYSYM.m_84895_(GLFW.GLFW_KEY_R));
        KeyMapping.m_90835_(InputConstants.Type.KEYSYM.m_84895_(GLFW.GLFW_KEY_G));
        // Only the END phase is posted, so the key handling must run in that phase for the packets
        // and screen to appear.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));

        // The two packets are expected in this order and no others, so a key firing twice would
        // fail the size check.
        assertEquals(2, CubeliaNetwork.INSTANCE.getSentPackets().size());
        assertInstanceOf(DashPacket.class, CubeliaNetwork.INSTANCE.getSentPackets().get(0).message());
        assertInstanceOf(OpenBrowserPacket.class, CubeliaNetwork.INSTANCE.getSentPackets().get(1).message());
        assertInstanceOf(GameruleBrowserScreen.class, mc.f_91080_);
    }
}
