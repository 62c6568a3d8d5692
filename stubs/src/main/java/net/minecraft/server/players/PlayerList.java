// Stand-in for Minecraft's PlayerList: the players on the server and broadcasts to them.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final List<Packet<?>> broadcastPackets = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    // Adds a joining player (the host does this on login).
    public void addPlayer(ServerPlayer player) {
        if (!this.players.contains(player)) {
            this.players.add(player);
        }
    }

    // Removes a leaving player.
    public void removePlayer(ServerPlayer player) {
        this.players.remove(player);
    }

    // Every packet sent with broadcastAll, in order.
    public List<Packet<?>> getBroadcastPackets() {
        return Collections.unmodifiableList(this.broadcastPackets);
    }

    // getServer
    public MinecraftServer m_7873_() {
        return this.server;
    }

    // getPlayers
    public List<ServerPlayer> m_11314_() {
        return this.players;
    }

    // getPlayerCount
    public int m_11309_() {
        return this.players.size();
    }

    // getPlayer(UUID)
    @Nullable
    public ServerPlayer m_11259_(UUID id) {
        for (ServerPlayer player : this.players) {
            if (player.m_20148_().equals(id)) {
                return player;
            }
        }
        return null;
    }

    // getPlayerByName
    @Nullable
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer player : this.players) {
            if (player.m_36316_().getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    // broadcastAll
    public void m_11268_(Packet<?> packet) {
        this.broadcastPackets.add(packet);
        for (ServerPlayer player : this.players) {
            if (player.f_8906_ != null) {
                player.f_8906_.m_9829_(packet);
            }
        }
    }

    // broadcastSystemMessage
    public void m_240416_(Component message, boolean overlay) {
        for (ServerPlayer player : new ArrayList<>(this.players)) {
            // The overlay flag is ignored here and nothing goes to the server log, unlike
            // Minecraft, which logs the message and passes the flag on.
            player.m_213846_(message);
        }
    }
}
