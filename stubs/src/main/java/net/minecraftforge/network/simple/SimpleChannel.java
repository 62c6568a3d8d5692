// Stand-in for Forge's SimpleChannel: messages are encoded, decoded and handled for the other side in the same process.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Nothing crosses a connection: deliver encodes the message into a fresh buffer, decodes it again
 * and runs the registered handler within the same call, so a send returns only after the handler
 * has finished, unlike Forge, which sends the packet for the other side to handle later.
 */
public class SimpleChannel {
    private static final Logger LOGGER = LoggerFactory.getLogger(SimpleChannel.class);

    // The server player whose client runs in this process; by default the first player online.
    private static volatile Supplier<ServerPlayer> localPlayer = SimpleChannel::firstPlayer;

    public record SentPacket(NetworkDirection direction, ServerPlayer player, Object message) {
    }

    private record MessageType<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                  Function<FriendlyByteBuf, M> decoder,
                                  BiConsumer<M, Supplier<NetworkEvent.Context>> consumer,
                                  Optional<NetworkDirection> direction) {
    }

    private final ResourceLocation name;
    private final String protocolVersion;
    private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();
    private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();
    private final List<SentPacket> sentPackets = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, String protocolVersion) {
        this.name = name;
        this.protocolVersion = protocolVersion;
    }

    public ResourceLocation getName() {
        return name;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public static void setLocalPlayer(Supplier<ServerPlayer> player) {
        localPlayer = player;
    }

    private static ServerPlayer firstPlayer() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) {
            return null;
        }
        List<ServerPlayer> players = server.m_6846_().m_11314_();
        return players.isEmpty() ? null : players.get(0);
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
    }

    public synchronized <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
                                                 Function<FriendlyByteBuf, M> decoder,
                                                 BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer,
                                                 Optional<NetworkDirection> networkDirection) {
        MessageType<M> message = new MessageType<>(index, messageType, encoder, decoder, messageConsumer, networkDirection);
        byClass.put(messageType, message);
        byIndex.put(index, message);
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) {
        return new MessageBuilder<>(this, type, id, Optional.empty());
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, Optional.of(direction));
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (target.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
            sendToServer(message);
            return;
        }
        for (ServerPlayer player : target.getPlayers()) {
            deliver(target.getDirection(), player, message);
        }
    }

    public <M> void sendToServer(M message) {
        // The server-side handler gets the local player as sender, or a null sender when no server
        // or player is online, whereas in Forge the sender is the player whose connection carried
        // the packet.
        deliver(NetworkDirection.PLAY_TO_SERVER, localPlayer.get(), message);
    }

    public synchronized List<SentPacket> getSentPackets() {
        return List.copyOf(sentPackets);
    }

    public synchronized void clearSentPackets() {
        sentPackets.clear();
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(NetworkDirection direction, ServerPlayer player, M message) {
        MessageType<M> type;
        synchronized (this) {
            type = (MessageType<M>) byClass.get(message.getClass());
            if (type == null) {
                LOGGER.error("Received invalid message {} on channel {}", message.getClass().getName(), name);
                throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
            }
            // Each send is recorded here, before the direction and local-player checks, so a
            // packet that is then dropped still appears in getSentPackets.
            sentPackets.add(new SentPacket(direction, player, message));
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        if (type.encoder() != null) {
            type.encoder().accept(message, buffer);
        }
        if (type.direction().isPresent() && type.direction().get() != direction) {
            LOGGER.error("Received message {} in the wrong direction {} on channel {}", type.type().getName(), direction, name);
            return;
        }
        // Only the client that runs in this process handles packets meant for clients.
        if (direction == NetworkDirection.PLAY_TO_CLIENT) {
            ServerPlayer local = localPlayer.get();
            // With no local player this check is skipped, so each target player's delivery runs
            // the handler in this one process, for example three runs for three players online.
            if (local != null && local != player) {
                return;
            }
        }
        M decoded = type.decoder() != null ? type.decoder().apply(buffer) : null;
        NetworkEvent.Context context = new NetworkEvent.Context(direction,
                direction == NetworkDirection.PLAY_TO_SERVER ? player : null);
        if (type.consumer() != null) {
            type.consumer().accept(decoded, () -> context);
        }
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private final Optional<NetworkDirection> direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(SimpleChannel channel, Class<M> type, int id, Optional<NetworkDirection> direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerNetworkThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        // As in Forge, the handler runs as enqueued work and the packet counts as handled.
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.consumer = (msg, context) -> {
                NetworkEvent.Context ctx = context.get();
                ctx.enqueueWork(() -> handler.accept(msg, context));
                ctx.setPacketHandled(true);
            };
            return this;
        }

        public void add() {
            channel.registerMessage(id, type, encoder, decoder, consumer, direction);
        }
    }
}
