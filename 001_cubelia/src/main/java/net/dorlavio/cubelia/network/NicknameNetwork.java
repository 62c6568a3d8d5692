/*
 * Sets up one Forge SimpleChannel for nickname packets and broadcasts messages on it to every
 * connected client. register() binds NicknameSyncPacket's encode, decode and handle to the
 * channel, so it has to run before sendToAll carries such packets.
 */
package net.dorlavio.cubelia.network;

import net.dorlavio.cubelia.network.packet.NicknameSyncPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NicknameNetwork {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both acceptance checks compare against the exact string "1", so a peer reporting any other
     * version is refused on this channel.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("cubelia", "nickname_network"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * The post-increment gives the first registered message id 0.
     */
    private static int packetId = 0;

    public static void register() {
        INSTANCE.registerMessage(
                packetId++,
                NicknameSyncPacket.class,
                NicknameSyncPacket::encode,
                NicknameSyncPacket::decode,
                NicknameSyncPacket::handle
        );
    }

    public static void sendToAll(Object message) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }
}
