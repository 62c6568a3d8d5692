/*
 * The key state update runs on the server thread through enqueueWork and stores the packet's
 * pressed flag against the sending player in VeinMineKeyTracker.
 */
package net.dorlavio.cubelia.network.packet;

import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.ability.item.veinmine.VeinMineKeyTracker;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server side of the vein-mine key: remembers whether the sender holds it.
 */
public final class VeinMineKeyPacketHandler {

    private VeinMineKeyPacketHandler() {
    }

    public static void handle(VeinMineKeyPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A null sender leaves the tracker unchanged, but the packet is still marked handled.
            if (player != null) VeinMineKeyTracker.set(player, msg.isPressed());
        });
        ctx.get().setPacketHandled(true);
    }
}
