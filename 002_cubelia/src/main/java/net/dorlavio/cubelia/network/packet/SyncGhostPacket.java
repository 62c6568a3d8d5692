/*
 * Pushes a ghost flag and a tick count from the server to the local player's
 * GhostCapabilities.GHOST capability. The boolean is written before the int, and decode reads them
 * in that same order.
 */
package net.dorlavio.cubelia.network.packet;

import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.item.util.ghost.GhostCapabilities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SyncGhostPacket {

    private final boolean ghost;
    private final int ticks;

    public SyncGhostPacket(boolean ghost, int ticks) {
        this.ghost = ghost;
        this.ticks = ticks;
    }

    public static void encode(SyncGhostPacket packet, FriendlyByteBuf buf) {
        buf.writeBoolean(packet.ghost);
        buf.writeInt(packet.ticks);
    }

    public static SyncGhostPacket decode(FriendlyByteBuf buf) {
        return new SyncGhostPacket(buf.readBoolean(), buf.readInt());
    }

    public static void handle(SyncGhostPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // If there is no local player yet, the update is dropped rather than kept. If the
            // capability is absent, ifPresent does nothing.
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (player == null) return;

            player.getCapability(GhostCapabilities.GHOST).ifPresent(cap -> {
                cap.setGhost(packet.ghost);
                cap.setRemainingTicks(packet.ticks);
            });
        });
        ctx.get().setPacketHandled(true);
    }
}
