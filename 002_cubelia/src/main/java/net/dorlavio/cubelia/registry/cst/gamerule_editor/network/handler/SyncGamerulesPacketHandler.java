package net.dorlavio.cubelia.registry.cst.gamerule_editor.network.handler;

import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.cache.GameruleClientCache;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.SyncGamerulesPacket;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client side of the gamerule sync: the snapshot replaces the client cache.
 */
public final class SyncGamerulesPacketHandler {

    private SyncGamerulesPacketHandler() {
    }

    public static void handle(SyncGamerulesPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> GameruleClientCache.get().update(packet.entries()));
        ctx.get().setPacketHandled(true);
    }
}
