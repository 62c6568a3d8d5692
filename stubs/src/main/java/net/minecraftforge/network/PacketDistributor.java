// Stand-in for Forge's PacketDistributor: picks the players a packet goes to.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
            (distributor, supplier) -> List.of(supplier.get()));
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
            (distributor, supplier) -> allPlayers());
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER,
            (distributor, supplier) -> List.of());
    public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
            (distributor, supplier) -> {
                ResourceKey<Level> dimension = supplier.get();
                List<ServerPlayer> result = new ArrayList<>();
                for (ServerPlayer player : allPlayers()) {
                    if (player.m_9236_().m_46472_().equals(dimension)) {
                        result.add(player);
                    }
                }
                return result;
            });
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
            (distributor, supplier) -> trackingPlayers(supplier.get(), false));
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
            (distributor, supplier) -> trackingPlayers(supplier.get(), true));

    private final NetworkDirection direction;
    private final BiFunction<PacketDistributor<T>, Supplier<T>, List<ServerPlayer>> targets;

    public PacketDistributor(NetworkDirection direction, BiFunction<PacketDistributor<T>, Supplier<T>, List<ServerPlayer>> targets) {
        this.direction = direction;
        this.targets = targets;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(direction, () -> targets.apply(this, input));
    }

    public PacketTarget noArg() {
        return with(() -> null);
    }

    private static List<ServerPlayer> allPlayers() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        return server == null ? List.of() : List.copyOf(server.m_6846_().m_11314_());
    }

    // Tracking is taken as every player in the same level as the entity.
    private static List<ServerPlayer> trackingPlayers(Entity entity, boolean includeSelf) {
        // Forge sends only to players whose clients track the entity within its tracking range, so
        // players far off in the same level get the packet here but not there.
        List<ServerPlayer> result = new ArrayList<>();
        for (ServerPlayer player : allPlayers()) {
            if (player == entity) {
                if (includeSelf) {
                    result.add(player);
                }
            } else if (player.m_9236_() == entity.m_9236_()) {
                result.add(player);
            }
        }
        if (includeSelf && entity instanceof ServerPlayer self && !result.contains(self)) {
            result.add(self);
        }
        return result;
    }

    /**
     * Forge's PacketTarget holds the function that sends the packet; this one only names the
     * players, and getPlayers runs the distributor's lookup again on each call, so the list
     * matches who is online at that moment.
     */
    public static class PacketTarget {
        private final NetworkDirection direction;
        private final Supplier<List<ServerPlayer>> players;

        public PacketTarget(NetworkDirection direction, Supplier<List<ServerPlayer>> players) {
            this.direction = direction;
            this.players = players;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        public List<ServerPlayer> getPlayers() {
            return players.get();
        }
    }
}
