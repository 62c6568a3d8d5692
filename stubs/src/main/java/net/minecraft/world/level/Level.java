// Stand-in for Minecraft's Level: blocks, block entities and entities by position, time, dimension and side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/**
 * Holds a small in-memory world for running block code without a game. Blocks, block entities,
 * entities and popped stacks live in maps and lists. Reads of an empty position give air. setBlock
 * creates or updates the block entity of the new block.
 */
public abstract class Level implements LevelAccessor {
    // OVERWORLD
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    // NETHER
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
    // END
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));

    // isClientSide
    public final boolean f_46443_;
    // random
    public final RandomSource f_46441_ = RandomSource.m_216327_();

    private final ResourceKey<Level> dimension;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final List<PoppedResource> poppedResources = new ArrayList<>();
    protected GameRules gameRules = new GameRules();
    protected long gameTime;
    protected long dayTime;
    @Nullable
    protected Difficulty difficulty;
    @Nullable
    private RegistryAccess registryAccess;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    protected static BlockPos immutable(BlockPos pos) {
        return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    // dimension()
    public ResourceKey<Level> m_46472_() {
        return this.dimension;
    }

    // isClientSide()
    public boolean m_5776_() {
        return this.f_46443_;
    }

    @Override
    public RandomSource m_213780_() {
        return this.f_46441_;
    }

    // getGameTime()
    public long m_46467_() {
        return this.gameTime;
    }

    // getDayTime()
    public long m_46468_() {
        return this.dayTime;
    }

    // getGameRules()
    public GameRules m_46469_() {
        return this.gameRules;
    }

    // getDifficulty()
    @Nullable
    public Difficulty m_46791_() {
        return this.difficulty;
    }

    @Override
    public RegistryAccess m_9598_() {
        if (this.registryAccess == null) {
            this.registryAccess = RegistryAccess.m_206165_(BuiltInRegistries.f_257047_);
        }
        return this.registryAccess;
    }

    @Override
    public int m_141937_() {
        return this.dimension == f_46428_ ? -64 : 0;
    }

    // getMaxLocalRawBrightness(pos): full sky light by day, dim at night
    @Override
    public int m_46803_(BlockPos pos) {
        long time = this.dayTime % 24000L;
        return time >= 13000L && time < 23000L ? 4 : 15;
    }

    // getBiome(pos): one plain biome everywhere, as no terrain is generated
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return Biome.PLAIN;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = this.blocks.get(immutable(pos));
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return this.m_8055_(pos).m_60819_();
    }

    @Nullable
    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return this.blockEntities.get(immutable(pos));
    }

    // setBlockEntity(blockEntity)
    public void m_151523_(BlockEntity blockEntity) {
        // Stores the block entity even when the block at its position has no block entity;
        // Minecraft instead logs a warning and does not store it.
        BlockPos pos = blockEntity.m_58899_();
        BlockEntity old = this.blockEntities.put(pos, blockEntity);
        if (old != null && old != blockEntity) {
            old.m_7651_();
        }
        blockEntity.m_142339_(this);
        blockEntity.m_6339_();
    }

    // removeBlockEntity(pos)
    public void m_46747_(BlockPos pos) {
        BlockEntity removed = this.blockEntities.remove(immutable(pos));
        if (removed != null) {
            removed.m_7651_();
        }
    }

    // setBlock(pos, state, flags): keeps the block, runs onRemove and creates or updates the block entity
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Only flag 64 is read and all other flags are ignored, so no neighbour updates, shape
        // updates or client syncs follow. The new block's onPlace is never called, and positions
        // outside the build height are accepted. Minecraft does all of these differently.
        BlockPos key = immutable(pos);
        BlockState old = this.m_8055_(key);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            this.blocks.remove(key);
        } else {
            this.blocks.put(key, state);
        }
        Block oldBlock = old.m_60734_();
        Block newBlock = state.m_60734_();
        boolean moving = (flags & 64) != 0;
        if (!this.f_46443_) {
            oldBlock.m_6810_(old, this, key, state, moving);
        } else if (oldBlock != newBlock && this.blockEntities.containsKey(key)) {
            this.m_46747_(key);
        }
        if (newBlock instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = this.blockEntities.get(key);
            if (blockEntity == null) {
                BlockEntity created = entityBlock.m_142194_(key, state);
                if (created != null) {
                    this.m_151523_(created);
                }
            } else {
                blockEntity.m_155250_(state);
            }
        }
        return true;
    }

    // setBlockAndUpdate(pos, state)
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return this.m_7731_(pos, state, 3);
    }

    // removeBlock(pos, isMoving)
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // Always sets air, where Minecraft places the block form of the fluid at the position, so
        // water there would be kept.
        return this.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (isMoving ? 64 : 0));
    }

    // blockEvent(pos, block, id, param)
    public void m_7696_(BlockPos pos, Block block, int id, int param) {
        // Runs the event at once, where a server level queues it and runs it later in the tick.
        BlockState state = this.m_8055_(pos);
        if (state.m_60713_(block)) {
            block.m_8133_(state, this, pos, id, param);
        }
    }

    // mayInteract(player, pos)
    public boolean m_7966_(Player player, BlockPos pos) {
        return true;
    }

    // The stacks dropped as items by Block.popResource, oldest first.
    public void addPoppedResource(BlockPos pos, ItemStack stack) {
        this.poppedResources.add(new PoppedResource(immutable(pos), stack));
    }

    public List<PoppedResource> getPoppedResources() {
        return Collections.unmodifiableList(this.poppedResources);
    }

    public record PoppedResource(BlockPos pos, ItemStack stack) {
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (!this.entities.contains(entity)) {
            this.entities.add(entity);
        }
        return true;
    }

    protected boolean isPresent(Entity entity) {
        return entity.m_9236_() == this && entity.m_6084_();
    }

    // getEntity(id)
    @Nullable
    public Entity m_6815_(int id) {
        for (Entity entity : this.entities) {
            if (entity.m_19879_() == id && entity.m_9236_() == this) {
                return entity;
            }
        }
        return null;
    }

    // getEntity(uuid), as ServerLevel has it
    @Nullable
    protected Entity findEntity(UUID uuid) {
        for (Entity entity : this.entities) {
            if (uuid.equals(entity.m_20148_()) && entity.m_9236_() == this) {
                return entity;
            }
        }
        return null;
    }

    // getEntitiesOfClass(clazz, area)
    public <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB area) {
        return this.m_6443_(clazz, area, entity -> true);
    }

    // getEntitiesOfClass(clazz, area, filter)
    public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : new ArrayList<>(this.entities)) {
            if (clazz.isInstance(entity) && this.isPresent(entity) && entity.m_20191_().m_82381_(area)) {
                T typed = clazz.cast(entity);
                if (filter.test(typed)) {
                    found.add(typed);
                }
            }
        }
        return found;
    }

    // players()
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : this.entities) {
            if (entity instanceof Player player && entity.m_9236_() == this) {
                players.add(player);
            }
        }
        return players;
    }

    // playSound(player, x, y, z, sound, source, volume, pitch): no sound is played
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /**
     * Plays nothing, like the overload above, where Minecraft sends the sound to nearby players.
     */
    @Override
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    // addParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed): nothing is drawn
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    // broadcastEntityEvent(entity, event): no clients to send to
    public void m_7605_(Entity entity, byte event) {
    }

    /**
     * Posts nothing, so no game event listener hears it, unlike Minecraft.
     */
    @Override
    public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) {
    }

    // tickBlockEntities(): runs the ticker each block entity's block gives for this side
    protected void m_46463_() {
        for (BlockEntity blockEntity : new ArrayList<>(this.blockEntities.values())) {
            if (!blockEntity.m_58901_()) {
                this.tickBlockEntity(blockEntity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = blockEntity.m_58900_();
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntityTicker<T> ticker = entityBlock.m_142354_(this, state, (BlockEntityType<T>) blockEntity.m_58903_());
            if (ticker != null) {
                ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
    }
}
