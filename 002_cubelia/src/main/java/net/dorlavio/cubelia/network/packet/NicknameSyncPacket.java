/*
 * Server-to-client update of one player's nickname in NicknameClientCache, keyed by UUID; an empty
 * name removes the entry instead.
 */
package net.dorlavio.cubelia.network.packet;

import java.util.UUID;
import java.util.function.Supplier;

import net.dorlavio.cubelia.network.packet.cache.NicknameClientCache;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class NicknameSyncPacket {
    public UUID uuid;
    public String name;

    public NicknameSyncPacket(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public static void encode(NicknameSyncPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.uuid);
        // A null name is sent as an empty string, which the client handler treats as removal. The
        // same limit, 16, is passed on write and on read.
        buf.m_130072_(msg.name == null ? "" : msg.name, 16);
    }

    public static NicknameSyncPacket decode(FriendlyByteBuf buf) {
        return new NicknameSyncPacket(buf.m_130259_(), buf.m_130136_(16));
    }

    public static void handle(NicknameSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (msg.name == null || msg.name.isEmpty()) {
                NicknameClientCache.remove(msg.uuid);
            } else {
                NicknameClientCache.set(msg.uuid, msg.name);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
