// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's server-side connection; keeps sent packets.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class ServerGamePacketListenerImpl {
    public final Connection f_9742_; // connection
    public ServerPlayer f_9743_; // player
    private final MinecraftServer server;
    @Nullable
    private Vec3 awaitingPositionFromClient;
    private int aboveGroundTickCount;
    private final List<Packet<?>> sentPackets = new ArrayList<>();

    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
        this.server = server;
        this.f_9742_ = connection;
        this.f_9743_ = player;
    }

    // send
    public void m_9829_(Packet<?> packet) {
        // Only records the packet in the list; Minecraft's send hands it to the player's network
        // connection.
        this.sentPackets.add(packet);
    }

    // Every packet sent to this player, in order.
    public List<Packet<?>> getSentPackets() {
        return Collections.unmodifiableList(this.sentPackets);
    }
}
