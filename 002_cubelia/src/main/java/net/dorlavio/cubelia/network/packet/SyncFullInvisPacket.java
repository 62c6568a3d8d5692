/*
 * Tells a client whether the player with the given UUID has the full-invisibility flag, storing it
 * through CubeliaInvisData.set on the main thread.
 */
package net.dorlavio.cubelia.network.packet;

import java.util.UUID;
import java.util.function.Supplier;

import net.dorlavio.cubelia.server.CubeliaInvisData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SyncFullInvisPacket {
    private final UUID uuid;
    private final boolean fullInvis;

    public SyncFullInvisPacket(UUID uuid, boolean fullInvis) {
        this.uuid = uuid;
        this.fullInvis = fullInvis;
    }

    public static void encode(SyncFullInvisPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.uuid);
        buf.writeBoolean(msg.fullInvis);
    }

    public static SyncFullInvisPacket decode(FriendlyByteBuf buf) {
        return new SyncFullInvisPacket(buf.m_130259_(), buf.readBoolean());
    }

    public static void handle(SyncFullInvisPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // Packets arriving in any other direction are marked handled and dropped, so set runs only
        // for server-to-client traffic.
        if (context.getDirection() != NetworkDirection.PLAY_TO_CLIENT) {
            context.setPacketHandled(true);
            return;
        }
        context.enqueueWork(() -> CubeliaInvisData.set(msg.uuid, msg.fullInvis));
        context.setPacketHandled(true);
    }
}
