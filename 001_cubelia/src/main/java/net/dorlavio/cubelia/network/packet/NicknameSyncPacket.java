/*
 * Carries one player's UUID and nickname from the server to clients and applies it to the
 * client-side nickname cache. A null name is written as an empty string, so once decoded, an empty
 * name means removal, and handle() turns it into a cache delete instead of a stored entry.
 */
package net.dorlavio.cubelia.network.packet;

import java.util.UUID;
import java.util.function.Supplier;

import net.dorlavio.cubelia.network.packet.cache.NicknameClientCache;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class NicknameSyncPacket {

    public UUID uuid;
    public String name; // peut être null si supprimé

    public NicknameSyncPacket(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public static void encode(NicknameSyncPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.uuid);
        buf.m_130070_(msg.name == null ? "" : msg.name);
    }

    /**
     * Reads the fields back in the order encode writes them: UUID first, then name.
     */
    public static NicknameSyncPacket decode(FriendlyByteBuf buf) {
        return new NicknameSyncPacket(
                buf.m_130259_(),
                buf.m_130277_()
        );
    }

    /**
     * The cache update is queued onto the main thread through enqueueWork, while the packet is
     * marked handled right away.
     */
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
