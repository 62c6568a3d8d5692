/*
 * Sends a server player their own ghost state, the ghost flag and remaining ticks read from the
 * GHOST capability, to that player alone as a SyncGhostPacket over CubeliaNetwork.
 */
package net.dorlavio.cubelia.network.util;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.SyncGhostPacket;
import net.dorlavio.cubelia.registry.item.util.ghost.GhostCapabilities;
import net.dorlavio.cubelia.registry.item.util.interfaces.IGhostData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public class GhostSync {
    public static void sync(ServerPlayer player) {
        // ifPresent skips players who lack the capability, so no packet goes out for them.
        player.getCapability(GhostCapabilities.GHOST).ifPresent(data -> {
            IGhostData cap = (IGhostData) data;
            CubeliaNetwork.INSTANCE.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new SyncGhostPacket(
                            cap.isGhost(),
                            cap.getRemainingTicks()
                    )
            );
        });
    }
}
