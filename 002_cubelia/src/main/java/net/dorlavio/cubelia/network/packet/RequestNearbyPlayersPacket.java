/*
 * The packet carries no data: encode writes nothing and decode builds an empty instance, so the
 * handler works only from the sender in the network context. The reply is sent from the queued
 * work on the server thread.
 */
package net.dorlavio.cubelia.network.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client to server: asks for the players near the sender, answered with a NearbyPlayersPacket.
 */
public class RequestNearbyPlayersPacket {

    public static void encode(RequestNearbyPlayersPacket msg, FriendlyByteBuf buf) {
    }

    public static RequestNearbyPlayersPacket decode(FriendlyByteBuf buf) {
        return new RequestNearbyPlayersPacket();
    }

    public static void handle(RequestNearbyPlayersPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A null sender gets no reply, but the packet is still marked handled below.
            if (player != null) NearbyPlayersPacket.sendTo(player);
        });
        ctx.get().setPacketHandled(true);
    }
}
