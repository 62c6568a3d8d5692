/*
 * Client-only Forge handlers. Each client tick with a local player runs the CubeliaKeyMappings
 * tick hooks, then copies the ghost capability's isGhost value onto the player's f_19794_ field.
 * Any attempt to open a TitleScreen is redirected to CTitleScreen.
 */
package net.dorlavio.cubelia.event.util;

import net.dorlavio.cubelia.client.CubeliaKeyMappings;
import net.dorlavio.cubelia.gui.screen.CTitleScreen;
import net.dorlavio.cubelia.registry.item.util.ghost.GhostCapabilities;
import net.dorlavio.cubelia.registry.item.util.interfaces.IGhostData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cubelia", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientGhostHandler {

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // With no local player, the key mapping hooks are skipped as well as the ghost copy.
        if (player == null) {return;}
        CubeliaKeyMappings.clientTick();
        CubeliaKeyMappings.openGameruleBrowserTick();

        // ifPresent does nothing for players without the GHOST capability, so f_19794_ is left
        // untouched. The cast expects the capability value to implement IGhostData.
        player.getCapability(GhostCapabilities.GHOST).ifPresent(ghost -> {
            player.f_19794_ = ((IGhostData) ghost).isGhost();
        });
    }

    // The mod's title screen stands in for the game's.
    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // instanceof also matches TitleScreen subclasses. CTitleScreen extends Screen rather than
        // TitleScreen, so the replacement is not replaced again.
        if (event.getNewScreen() instanceof TitleScreen) event.setNewScreen(new CTitleScreen());
    }
}
