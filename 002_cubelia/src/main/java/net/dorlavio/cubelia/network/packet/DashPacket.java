package net.dorlavio.cubelia.network.packet;

import java.util.function.Supplier;

import net.dorlavio.cubelia.registry.ability.armor.heavenite.HeaveniteArmor;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client to server: the dash key was pressed. It carries nothing; the server decides whether the
 * sender's armour lets it dash.
 */
public class DashPacket {

    public DashPacket() {
    }

    /**
     * Reads nothing, matching encode, which writes nothing.
     */
    public DashPacket(FriendlyByteBuf buf) {
    }

    public void encode(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The dash is queued onto the server thread. A packet without a player sender is dropped.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) HeaveniteArmor.dash(player);
        });
        ctx.get().setPacketHandled(true);
    }
}
