/*
 * Client-side overlay: while CaptureHandler reports the local player as captured, it stretches the
 * catch_in_fishing_net texture across the full GUI area. It draws after the hotbar overlay, using
 * alpha blending.
 */
package net.dorlavio.cubelia.event.util;

import com.mojang.blaze3d.systems.RenderSystem;

import net.dorlavio.cubelia.registry.item.util.CaptureHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class NetOverlay {

    private static final ResourceLocation OVERLAY = new ResourceLocation("cubelia","textures/gui/player_screen_overlay/catch_in_fishing_net.png");

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        // Matching only the HOTBAR id makes the texture draw once per frame, not after every
        // overlay.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null) return;

        if(!CaptureHandler.isCaptured(player.m_20148_()))return;

        // Blending lets transparent parts of the texture show the game through it. It is turned
        // off again afterwards so later rendering is not affected.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        int width = event.getWindow().m_85445_();
        int height = event.getWindow().m_85446_();



        // Region and texture size are both the two window values, so the whole image maps once
        // onto the screen from u and v 0.
        event.getGuiGraphics().m_280163_(OVERLAY, 0, 0, 0, 0, width, height, width, height);



        RenderSystem.disableBlend();
    }
}
