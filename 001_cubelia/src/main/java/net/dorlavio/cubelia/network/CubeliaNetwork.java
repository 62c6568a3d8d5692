/*
 * Owns the mod's single Forge SimpleChannel, registers every packet type on it, and provides
 * helpers to send to all clients, to one player or to the server. register() calls six grouped
 * registration methods in a fixed order, and each registration takes the next value of the shared
 * ID counter. Each packet's discriminator therefore depends on that order, and both sides must
 * register the same way for the ids to match.
 */
package net.dorlavio.cubelia.network;

import net.dorlavio.cubelia.network.packet.CreateRandomSyringePacket;
import net.dorlavio.cubelia.network.packet.CreateSyringePacket;
import net.dorlavio.cubelia.network.packet.DashPacket;
import net.dorlavio.cubelia.network.packet.NearbyPlayersPacket;
import net.dorlavio.cubelia.network.packet.NicknameSyncPacket;
import net.dorlavio.cubelia.network.packet.RequestNearbyPlayersPacket;
import net.dorlavio.cubelia.network.packet.SyncFullInvisPacket;
import net.dorlavio.cubelia.network.packet.VeinMineKeyPacket;
import net.dorlavio.cubelia.network.packet.VeinMineKeyPacketHandler;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.handler.EditGamerulePacketHandler;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.handler.SyncGamerulesPacketHandler;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.EditGamerulePacket;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.SyncGamerulesPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class CubeliaNetwork {

    /**
     * The two equals predicates accept a peer only when its version string equals this one, so a
     * client and server with different values refuse each other.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("cubelia", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Discriminator counter, post-incremented by each registration. After one register() call:
     * NicknameSyncPacket is 0, SyncFullInvisPacket 1, the four syringe-related packets 2 to 5 in
     * listed order, the gamerule packets 6 and 7, DashPacket 8 and VeinMineKeyPacket 9.
     */
    private static int ID = 0;

    public static void nickNamePacket(){
        // PLAY_TO_CLIENT limits this message to server-to-client sends. consumerMainThread runs
        // handle on the main game thread instead of the network thread.
        INSTANCE.messageBuilder(NicknameSyncPacket.class, ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(NicknameSyncPacket::encode)
                .decoder(NicknameSyncPacket::decode)
                .consumerMainThread(NicknameSyncPacket::handle)
                .add();
    }

    public static void invisPacket(){
        INSTANCE.messageBuilder(SyncFullInvisPacket.class, ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(SyncFullInvisPacket::encode)
                .decoder(SyncFullInvisPacket::decode)
                .consumerMainThread(SyncFullInvisPacket::handle)
                .add();
    }

    public static void syringePacket(){
        // These four builders set no direction, so the channel accepts them in either direction.
        INSTANCE.messageBuilder(CreateSyringePacket.class, ID++)
                .encoder(CreateSyringePacket::encode)
                .decoder(CreateSyringePacket::decode)
                .consumerMainThread(CreateSyringePacket::handle)
                .add();

        INSTANCE.messageBuilder(RequestNearbyPlayersPacket.class, ID++)
                .encoder(RequestNearbyPlayersPacket::encode)
                .decoder(RequestNearbyPlayersPacket::decode)
                .consumerMainThread(RequestNearbyPlayersPacket::handle)
                .add();

        INSTANCE.messageBuilder(NearbyPlayersPacket.class, ID++)
                .encoder(NearbyPlayersPacket::encode)
                .decoder(NearbyPlayersPacket::decode)
                .consumerMainThread(NearbyPlayersPacket::handle)
                .add();

        INSTANCE.messageBuilder(CreateRandomSyringePacket.class, ID++)
                .encoder(CreateRandomSyringePacket::encode)
                .decoder(CreateRandomSyringePacket::decode)
                .consumerMainThread(CreateRandomSyringePacket::handle)
                .add();
    }

    public static void gamerulePacket(){
        // The gamerule pair goes in opposite directions: the sync goes from server to client, the
        // edit from client to server. Each is handled by a separate handler class instead of a
        // method on the packet.
        INSTANCE.messageBuilder(SyncGamerulesPacket.class, ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(SyncGamerulesPacket::encode)
                .decoder(SyncGamerulesPacket::decode)
                .consumerMainThread(SyncGamerulesPacketHandler::handle)
                .add();

        INSTANCE.messageBuilder(EditGamerulePacket.class, ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(EditGamerulePacket::encode)
                .decoder(EditGamerulePacket::decode)
                .consumerMainThread(EditGamerulePacketHandler::handle)
                .add();
    }

    public static void dashPacket() {
        // Registered through registerMessage with DashPacket's constructor as the decoder and no
        // direction. Unlike the builder registrations, it does not go through consumerMainThread.
        INSTANCE.registerMessage(
                ID++,
                DashPacket.class,
                DashPacket::encode,
                DashPacket::new,
                DashPacket::handle);
    }

    public static void veinMineKeyPacket(){

        // Decoded by the VeinMineKeyPacket constructor and registered with no direction. Its
        // handler is the one that feeds VeinMineKeyTracker, which the left-click check relies on.
        INSTANCE.messageBuilder(
                        VeinMineKeyPacket.class,
                        ID++
                )
                .encoder(VeinMineKeyPacket::encode)
                .decoder(VeinMineKeyPacket::new)
                .consumerMainThread(VeinMineKeyPacketHandler::handle)
                .add();
    }

    /**
     * The order of these calls fixes every id, so inserting a packet anywhere but at the end
     * shifts the ids of all later packets.
     */
    public static void register() {
        nickNamePacket();
        invisPacket();
        syringePacket();
        gamerulePacket();
        dashPacket();
        veinMineKeyPacket();
    }

    public static void sendToAll(Object message) {
        // PacketDistributor.ALL targets every connected client, so this only makes sense from the
        // server side.
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }

    public static void sendToPlayer(ServerPlayer player, Object message) {
        // The supplier captures the given player, so the message goes to that one connection only.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static void syncToClient(ServerPlayer player, SyncGamerulesPacket packet) {
        // Does the same as sendToPlayer but accepts only SyncGamerulesPacket.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    public static <MSG> void sendToServer(MSG message) {
        // Meant for the client side. The server can take only messages registered without the
        // PLAY_TO_CLIENT limit.
        INSTANCE.sendToServer(message);
    }
}
