/*
 * Registers every mod packet on one Forge SimpleChannel named cubelia:main and offers helpers that
 * send on it. register() calls the per-feature methods in a fixed order. Each registration takes
 * the next value of the shared static ID counter as its discriminator, so the order of calls
 * inside register() fixes each packet's number. The helpers at the end send a message to all
 * players, to one player or to the server, all over the same channel.
 */
package net.dorlavio.cubelia.network;

import net.dorlavio.cubelia.network.packet.CreateRandomSyringePacket;
import net.dorlavio.cubelia.network.packet.CreateSyringePacket;
import net.dorlavio.cubelia.network.packet.DashPacket;
import net.dorlavio.cubelia.network.packet.NearbyPlayersPacket;
import net.dorlavio.cubelia.network.packet.NicknameSyncPacket;
import net.dorlavio.cubelia.network.packet.RequestNearbyPlayersPacket;
import net.dorlavio.cubelia.network.packet.SyncFullInvisPacket;
import net.dorlavio.cubelia.network.packet.SyncGhostPacket;
import net.dorlavio.cubelia.network.packet.VeinMineKeyPacket;
import net.dorlavio.cubelia.network.packet.VeinMineKeyPacketHandler;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.handler.EditGamerulePacketHandler;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.handler.SyncGamerulesPacketHandler;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.EditGamerulePacket;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.OpenBrowserPacket;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.SyncGamerulesPacket;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.server.sync.GameruleSyncManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class CubeliaNetwork {
    /**
     * Both the client and the server check accept only an exact string match with this value, so a
     * peer that reports any other version is refused by the channel.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("cubelia", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Each registration reads this counter and then increments it, so the first packet registered
     * gets 0 and the next gets 1. Both sides must run register() in the same order for the numbers
     * to line up.
     */
    private static int ID = 0;

    /**
     * Registered for the server-to-client direction only.
     */
    public static void nickNamePacket() {
        INSTANCE.messageBuilder(NicknameSyncPacket.class, ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(NicknameSyncPacket::encode)
                .decoder(NicknameSyncPacket::decode)
                .consumerMainThread(NicknameSyncPacket::handle)
                .add();
    }

    /**
     * Client-bound only, which matches the direction check inside SyncFullInvisPacket.handle.
     */
    public static void invisPacket() {
        INSTANCE.messageBuilder(SyncFullInvisPacket.class, ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(SyncFullInvisPacket::encode)
                .decoder(SyncFullInvisPacket::decode)
                .consumerMainThread(SyncFullInvisPacket::handle)
                .add();
    }

    /**
     * These four packets are built without a direction, so the builder does not restrict which
     * side may send them. The nearby-players request and its answer are registered here next to
     * the two syringe-creation requests.
     */
    public static void syringePacket() {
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

    /**
     * SyncGamerulesPacket goes server to client and EditGamerulePacket goes client to server. Both
     * are decoded by the packet classes but handled by separate handler classes.
     */
    public static void gamerulePacket() {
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

    /**
     * Uses the older registerMessage form with no direction. DashPacket::new serves as the
     * decoder, so DashPacket needs a constructor that takes the buffer.
     */
    public static void dashPacket() {
        INSTANCE.registerMessage(ID++, DashPacket.class, DashPacket::encode, DashPacket::new, DashPacket::handle);
    }

    /**
     * The decoder is again a buffer-taking constructor, and handling is delegated to
     * VeinMineKeyPacketHandler.
     */
    public static void veinMineKeyPacket() {
        INSTANCE.messageBuilder(VeinMineKeyPacket.class, ID++)
                .encoder(VeinMineKeyPacket::encode)
                .decoder(VeinMineKeyPacket::new)
                .consumerMainThread(VeinMineKeyPacketHandler::handle)
                .add();
    }

    public static void ghostPacket() {
        INSTANCE.messageBuilder(SyncGhostPacket.class, ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(SyncGhostPacket::encode)
                .decoder(SyncGhostPacket::decode)
                .consumerMainThread(SyncGhostPacket::handle)
                .add();
    }

    // The browser asks for the rules when it opens; the snapshot goes back to the sender only.
    public static void openBrowserPacket() {
        // The packet carries no fields: the encoder writes nothing and the decoder builds a fresh
        // OpenBrowserPacket, so only its arrival matters.
        INSTANCE.messageBuilder(OpenBrowserPacket.class, ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder((msg, buf) -> {})
                .decoder(buf -> new OpenBrowserPacket())
                .consumerMainThread((msg, ctx) -> GameruleSyncManager.syncToPlayer(ctx.get().getSender()))
                .add();
    }

    /**
     * The call order sets the ids: nickname gets 0, invis 1, the four syringe-group packets 2 to
     * 5, the gamerule packets 6 and 7, dash 8, vein mine 9, ghost 10 and open browser 11.
     */
    public static void register() {
        nickNamePacket();
        invisPacket();
        syringePacket();
        gamerulePacket();
        dashPacket();
        veinMineKeyPacket();
        ghostPacket();
        openBrowserPacket();
    }

    /**
     * Broadcasts through PacketDistributor.ALL.
     */
    public static void sendToAll(Object msg) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), msg);
    }

    public static void sendToPlayer(ServerPlayer player, Object msg) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), msg);
    }

    /**
     * Same delivery as sendToPlayer, but the parameter type limits it to gamerule snapshots.
     */
    public static void syncToClient(ServerPlayer player, SyncGamerulesPacket packet) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    /**
     * Used from the client side to push a message to the server over this channel.
     */
    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
}
