package net.dorlavio.cubelia.registry.cst.gamerule_editor.network.handler;

import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.cache.GameruleClientCache;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.GameruleBrowserScreen;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.SyncGamerulesPacket;
import net.minecraft.client.Minecraft;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client side of the gamerule sync: the snapshot replaces the client cache, and an open browser
 * rebuilds its list from it.
 */
public final class SyncGamerulesPacketHandler {

    private SyncGamerulesPacketHandler() {
    }

    public static void handle(SyncGamerulesPacket packet, Supplier<NetworkEvent.Context> ctx) {
        // Runs on the main thread, where the cache and the open screen may be touched; the network
        // thread only queues it.
        ctx.get().enqueueWork(() -> {
            GameruleClientCache.get().update(packet.entries());
            if (Minecraft.m_91087_().f_91080_ instanceof GameruleBrowserScreen browser) {
                browser.m_232761_();
            }
        });
        // Marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
