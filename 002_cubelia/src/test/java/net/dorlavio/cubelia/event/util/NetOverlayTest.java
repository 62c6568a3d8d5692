/*
 * Checks that the net overlay is drawn only while the local player is captured. An anonymous
 * GuiGraphics records each call to its m_280163_ override as a line of text instead of drawing
 * anything. Each frame posts one hotbar post-overlay event. The frame before capture must record
 * nothing, and the frame after CaptureHandler.capture must record exactly one entry.
 */
package net.dorlavio.cubelia.event.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.dorlavio.cubelia.registry.item.util.CaptureHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class NetOverlayTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final Minecraft mc = Minecraft.m_91087_();

    @Test
    void aCapturedPlayerSeesTheNetStretchedOverTheScreen() {
        host.joinClient(new GameProfile(UUID.randomUUID(), "Alex"));
        List<String> blits = new ArrayList<>();
        GuiGraphics graphics = new GuiGraphics(mc) {
            @Override
            public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
                // Width, height and texture size are all kept in the entry. The last assertion can
                // then show that the texture is stretched to the window by matching both pairs
                // against the window size.
                blits.add(texture + " " + width + "x" + height + " of " + textureWidth + "x" + textureHeight);
            }
        };
        Runnable frame = () -> MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(mc.m_91268_(), graphics, 0, VanillaGuiOverlay.HOTBAR.type()));

        frame.run();
        assertEquals(List.of(), blits);

        // Capture is keyed on the client player's UUID, here with the value 100. The frame that
        // follows sees that state only through the event bus.
        CaptureHandler.capture(mc.f_91074_.m_20148_(), 100);
        frame.run();
        String size = mc.m_91268_().m_85445_() + "x" + mc.m_91268_().m_85446_();
        assertEquals(List.of("cubelia:textures/gui/player_screen_overlay/catch_in_fishing_net.png " + size + " of " + size), blits);
    }
}
