// Stand-in for Minecraft's ServerLevel: a server-side Level with its server, saved data, spawn and scheduled and random ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final List<ScheduledTick> blockTicks = new ArrayList<>();
    private long tickOrder;
    private BlockPos sharedSpawnPos = BlockPos.f_121853_;
    private float sharedSpawnAngle;
    @Nullable
    private ServerChunkCache chunkSource = new ServerChunkCache(null);
    private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    private record ScheduledTick(BlockPos pos, Block block, long triggerTick, long order) {
    }

    @Override
    public MinecraftServer m_7654_() {
        return this.server;
    }

    @Override
    public RegistryAccess m_9598_() {
        return this.server.m_206579_();
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    // getDataStorage()
    public DimensionDataStorage m_8895_() {
        return this.dataStorage;
    }

    // getChunkSource(): a chunk cache with no generator (no terrain is generated) unless the host sets one
    public ServerChunkCache m_7726_() {
        return this.chunkSource;
    }

    public void setChunkSource(@Nullable ServerChunkCache chunkSource) {
        this.chunkSource = chunkSource;
    }

    // getSharedSpawnPos()
    public BlockPos m_220360_() {
        return this.sharedSpawnPos;
    }

    // getSharedSpawnAngle()
    public float m_8900_() {
        return this.sharedSpawnAngle;
    }

    // setDefaultSpawnPos(pos, angle)
    public void m_8733_(BlockPos pos, float angle) {
        this.sharedSpawnPos = immutable(pos);
        this.sharedSpawnAngle = angle;
    }

    // setDayTime(time)
    public void m_8615_(long time) {
        this.dayTime = time;
    }

    // sendParticles(type, x, y, z, count, xOffset, yOffset, zOffset, speed): no clients to send to
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        // This always returns 0 and sends nothing, while Minecraft returns how many players it
        // sent the particles to.
        return 0;
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : this.entities) {
            if (entity instanceof ServerPlayer player && entity.m_9236_() == this) {
                players.add(player);
            }
        }
        return players;
    }

    // addNewPlayer(player)
    public void m_8834_(ServerPlayer player) {
        this.m_7967_(player);
    }

    // getEntity(uuid)
    @Nullable
    public Entity m_8791_(UUID uuid) {
        return this.findEntity(uuid);
    }

    // getAllEntities()
    public Iterable<Entity> m_8583_() {
        List<Entity> present = new ArrayList<>();
        for (Entity entity : this.entities) {
            if (entity.m_9236_() == this) {
                present.add(entity);
            }
        }
        return present;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        BlockPos key = immutable(pos);
        for (ScheduledTick tick : this.blockTicks) {
            if (tick.pos().equals(key) && tick.block() == block) {
                return;
            }
        }
        this.blockTicks.add(new ScheduledTick(key, block, this.gameTime + Math.max(delay, 0), this.tickOrder++));
    }

    // hasScheduledTick(pos, block)
    public boolean hasScheduledTick(BlockPos pos, Block block) {
        BlockPos key = immutable(pos);
        for (ScheduledTick tick : this.blockTicks) {
            if (tick.pos().equals(key) && tick.block() == block) {
                return true;
            }
        }
        return false;
    }

    // tick(hasTimeLeft): time, scheduled block ticks, random ticks, block entities, then non-player entities
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        this.gameTime++;
        if (this.gameRules.m_46207_(GameRules.f_46140_)) {
            this.dayTime++;
        }
        this.runBlockTicks();
        this.runRandomTicks();
        // Block entities tick before entities here; Minecraft's level tick runs entities first.
        this.m_46463_();
        for (Entity entity : new ArrayList<>(this.entities)) {
            if (!(entity instanceof Player) && this.isPresent(entity)) {
                entity.m_8119_();
            }
        }
        this.trackEntities();
        this.entities.removeIf(entity -> entity.m_9236_() != this || (!(entity instanceof Player) && !entity.m_6084_()));
        this.seenBy.keySet().retainAll(this.entities);
    }

    // ChunkMap's tracking: players within an entity's tracking range start, and out of it stop, seeing it
    private void trackEntities() {
        for (Entity entity : this.entities) {
            if (entity instanceof Player) continue;
            Set<ServerPlayer> seen = this.seenBy.computeIfAbsent(entity, e -> new HashSet<>());
            double range = entity.m_6095_().m_20681_() * 16.0D;
            Set<ServerPlayer> players = new HashSet<>(seen);
            players.addAll(this.m_6907_());
            for (ServerPlayer player : players) {
                // Distance here is full 3D; Minecraft's tracker measures only x and z and caps the
                // range by view distance. Example: a type value of 5 gives range 80, so an entity
                // 81 blocks straight above a player is untracked here but not there.
                boolean near = entity.m_9236_() == this && entity.m_6084_() && player.m_9236_() == this && player.m_20280_(entity) <= range * range;
                if (near && seen.add(player)) entity.m_6457_(player);
                else if (!near && seen.remove(player)) entity.m_6452_(player);
            }
        }
    }

    private void runBlockTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick tick : this.blockTicks) {
            if (tick.triggerTick() <= this.gameTime) {
                due.add(tick);
            }
        }
        due.sort(Comparator.comparingLong(ScheduledTick::triggerTick).thenComparingLong(ScheduledTick::order));
        this.blockTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            BlockState state = this.m_8055_(tick.pos());
            if (state.m_60713_(tick.block())) {
                tick.block().m_213897_(state, this, tick.pos(), this.f_46441_);
            }
        }
    }

    private void runRandomTicks() {
        int speed = this.gameRules.m_46215_(GameRules.f_46143_);
        if (speed <= 0) {
            return;
        }
        for (Map.Entry<BlockPos, BlockState> entry : new ArrayList<>(this.blocks.entrySet())) {
            BlockState state = entry.getValue();
            // Each stored block gets its own chance of speed in 4096 per tick, for example 3/4096
            // at speed 3; Minecraft instead picks that many random positions in each 16x16x16
            // section, which gives the same rate on average but can hit one block twice.
            if (state.m_60823_() && this.f_46441_.m_188503_(4096) < speed && this.m_8055_(entry.getKey()) == state) {
                state.m_60734_().m_213898_(state, this, entry.getKey(), this.f_46441_);
            }
        }
    }
}
