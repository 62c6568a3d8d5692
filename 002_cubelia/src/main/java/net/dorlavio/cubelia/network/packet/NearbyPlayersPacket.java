/*
 * Carries a list of other players from the server to one client, which replaces the contents of
 * NearbyPlayerCache.PLAYERS with it. sendTo builds the list on the server and sends it with
 * CubeliaNetwork.sendToPlayer. encode writes a count followed by a UUID and a name for each entry,
 * and decode reads the same layout back.
 */
package net.dorlavio.cubelia.network.packet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.dorlavio.cubelia.client.data.NearbyPlayerCache;
import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class NearbyPlayersPacket {
    private final List<Entry> players;

    public record Entry(UUID uuid, String name) {}

    public NearbyPlayersPacket(List<Entry> players) {
        this.players = players;
    }

    public static void encode(NearbyPlayersPacket msg, FriendlyByteBuf buf) {
        // The count prefix tells decode how many pairs to read; an empty list writes just 0 and
        // decodes to an empty list.
        buf.writeInt(msg.players.size());
        for (Entry e : msg.players) {
            buf.m_130077_(e.uuid());
            buf.m_130070_(e.name());
        }
    }

    public static NearbyPlayersPacket decode(FriendlyByteBuf buf) {
        int size = buf.readInt();
        List<Entry> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new Entry(buf.m_130259_(), buf.m_130277_()));
        }
        return new NearbyPlayersPacket(list);
    }

    public static void handle(NearbyPlayersPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Clearing first means entries from an earlier packet do not survive alongside the new
            // ones.
            NearbyPlayerCache.PLAYERS.clear();
            for (Entry e : msg.players) {
                NearbyPlayerCache.PLAYERS.add(new NearbyPlayerCache.PlayerEntry(e.uuid(), e.name()));
            }
        });
        ctx.get().setPacketHandled(true);
    }

    public static void sendTo(ServerPlayer player) {
        List<Entry> list = new ArrayList<>();
        List<ServerPlayer> players = player.f_8924_.m_6846_().m_11314_();
        for (ServerPlayer p : players) {
            // Skips the requester itself and any player for whom m_20270_ exceeds 10.0.
            if (p == player) continue;
            if (player.m_20270_(p) > 10.0F) continue;
            list.add(new Entry(p.m_20148_(), p.m_36316_().getName()));
        }
        CubeliaNetwork.sendToPlayer(player, new NearbyPlayersPacket(list));
    }
}
