/*
 * Builds a SyncGamerulesPacket from the shared collector's output for a server and sends it
 * through CubeliaNetwork. It sends either to one player or to each player in the server's list.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.server.sync;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule.GameruleCollector;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.SyncGamerulesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Pousse un snapshot des gamerules du serveur vers un joueur ou vers tous les
 * joueurs connectés.
 */
public final class GameruleSyncManager {

    private static final GameruleCollector COLLECTOR = new GameruleCollector();

    private GameruleSyncManager() {
    }

    public static void syncToPlayer(ServerPlayer player) {
        MinecraftServer server = player.f_8924_;
        SyncGamerulesPacket packet = new SyncGamerulesPacket(COLLECTOR.collect(server.m_129900_()));
        CubeliaNetwork.syncToClient(player, packet);
    }

    public static void syncToAll(MinecraftServer server) {
        SyncGamerulesPacket packet = new SyncGamerulesPacket(COLLECTOR.collect(server.m_129900_()));
        // The packet is built once, and the same instance goes to every player. With an empty list
        // the collector still runs, but nothing is sent.
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            CubeliaNetwork.syncToClient(player, packet);
        }
    }
}
