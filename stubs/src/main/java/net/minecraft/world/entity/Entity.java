// Stand-in for Minecraft's Entity: id, UUID, position, motion, rotation, tags, persistent data and capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();

    private final EntityType<?> type;
    protected Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private boolean onGround;
    private boolean noGravity;
    private int remainingFireTicks;
    @Nullable
    private Component customName;
    private boolean customNameVisible;
    @Nullable
    private RemovalReason removalReason;
    private final Set<String> tags = new HashSet<>();
    @Nullable
    private CompoundTag persistentData;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private final List<Runnable> capabilityListeners = new ArrayList<>();
    private boolean capabilitiesValid = true;

    public float f_19859_; // yRotO
    public float f_19860_; // xRotO
    public float f_19789_; // fallDistance
    public boolean f_19794_; // noPhysics
    public int f_19797_; // tickCount
    public int f_19802_; // invulnerableTime
    public boolean f_19862_; // horizontalCollision
    public boolean f_19864_; // hurtMarked
    protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
    protected final SynchedEntityData f_19804_; // entityData

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.gatherCapabilities();
    }

    // Forge: posts AttachCapabilitiesEvent<Entity> and keeps the providers attached by its listeners.
    private void gatherCapabilities() {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities.putAll(event.getCapabilities());
        this.capabilityListeners.addAll(event.getListeners());
    }

    // defineSynchedData()
    protected abstract void m_8097_();

    // readAdditionalSaveData(tag)
    protected abstract void m_7378_(CompoundTag tag);

    // addAdditionalSaveData(tag)
    protected abstract void m_7380_(CompoundTag tag);

    // getType()
    public EntityType<?> m_6095_() {
        return this.type;
    }

    // level()
    public Level m_9236_() {
        return this.level;
    }

    // Stand-in hook for the host: moves this entity into another level object.
    public void setLevel(Level level) {
        this.level = level;
    }

    // getServer()
    @Nullable
    public MinecraftServer m_20194_() {
        return this.level instanceof ServerLevel serverLevel ? serverLevel.m_7654_() : null;
    }

    // getId()
    public int m_19879_() {
        return this.id;
    }

    // setId(id)
    public void m_20234_(int id) {
        this.id = id;
    }

    // getUUID()
    public UUID m_20148_() {
        return this.uuid;
    }

    // setUUID(uuid)
    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    // tick()
    public void m_8119_() {
        this.f_19797_++;
        this.f_19859_ = this.yRot;
        this.f_19860_ = this.xRot;
        if (this.f_19802_ > 0) {
            this.f_19802_--;
        }
        // Burning only counts down and never hurts, and a fire-immune entity keeps its ticks; in
        // Minecraft burning deals damage once a second and fire immunity burns the ticks off four
        // at a time.
        if (this.remainingFireTicks > 0 && !this.m_5825_()) {
            this.remainingFireTicks--;
        }
        if (this.onGround && this.f_19789_ > 0.0F) {
            BlockPos pos = this.m_20183_();
            this.m_7840_(0.0D, true, this.level != null ? this.level.m_8055_(pos.m_7495_()) : null, pos);
        }
        this.m_146871_();
    }

    // checkBelowWorld()
    public void m_146871_() {
        if (this.level != null && this.y < (double) (this.level.m_141937_() - 64)) {
            this.m_6088_();
        }
    }

    // onBelowWorld()
    protected void m_6088_() {
        this.m_146870_();
    }

    // --- position ---

    // getX()
    public double m_20185_() {
        return this.x;
    }

    // getY()
    public double m_20186_() {
        return this.y;
    }

    // getZ()
    public double m_20189_() {
        return this.z;
    }

    // getY(scale)
    public double m_20227_(double scale) {
        return this.y + (double) this.m_20206_() * scale;
    }

    // getEyeY()
    public double m_20188_() {
        return this.y + (double) this.m_20192_();
    }

    // getEyeHeight()
    public float m_20192_() {
        return this.m_20206_() * 0.85F;
    }

    // getEyePosition()
    public Vec3 m_146892_() {
        return new Vec3(this.x, this.m_20188_(), this.z);
    }

    // position()
    public Vec3 m_20182_() {
        return new Vec3(this.x, this.y, this.z);
    }

    // blockPosition()
    public BlockPos m_20183_() {
        return BlockPos.m_274561_(this.x, this.y, this.z);
    }

    // setPos(x, y, z)
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // moveTo(x, y, z)
    public void m_6027_(double x, double y, double z) {
        this.m_6034_(x, y, z);
        this.f_19789_ = 0.0F;
    }

    // moveTo(pos)
    public void m_20219_(Vec3 pos) {
        this.m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    // moveTo(x, y, z, yRot, xRot)
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6027_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    // teleportTo(x, y, z)
    public void m_6021_(double x, double y, double z) {
        // Moves on any level here; Minecraft's teleportTo moves only on a server level and brings
        // passengers along.
        this.m_6027_(x, y, z);
    }

    // move(type, motion): no collision, the motion is simply added to the position
    public void m_6478_(MoverType type, Vec3 motion) {
        // Nor are onGround, horizontalCollision or the fall distance updated, which Minecraft's
        // move does.
        this.m_6034_(this.x + motion.f_82479_, this.y + motion.f_82480_, this.z + motion.f_82481_);
    }

    // getBoundingBox()
    public AABB m_20191_() {
        // Sized from the entity type alone; Minecraft stores the box and sizes it from the current
        // pose, with babies scaled down.
        float halfWidth = this.m_20205_() / 2.0F;
        return new AABB(this.x - halfWidth, this.y, this.z - halfWidth,
                this.x + halfWidth, this.y + this.m_20206_(), this.z + halfWidth);
    }

    // getBbWidth()
    public float m_20205_() {
        return this.type.m_20678_();
    }

    // getBbHeight()
    public float m_20206_() {
        return this.type.m_20679_();
    }

    // distanceTo(entity)
    public float m_20270_(Entity entity) {
        return (float) Math.sqrt(this.m_20280_(entity));
    }

    // distanceToSqr(entity)
    public double m_20280_(Entity entity) {
        return this.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }

    // distanceToSqr(x, y, z)
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // distanceToSqr(pos)
    public double m_20238_(Vec3 pos) {
        return this.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    // onGround()
    public boolean m_20096_() {
        return this.onGround;
    }

    // setOnGround(onGround)
    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    // --- motion ---

    // getDeltaMovement()
    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    // setDeltaMovement(motion)
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    // setDeltaMovement(x, y, z)
    public void m_20334_(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    // push(x, y, z)
    public void m_5997_(double x, double y, double z) {
        this.m_20256_(this.deltaMovement.m_82520_(x, y, z));
    }

    // moveRelative(amount, input)
    public void m_19920_(float amount, Vec3 input) {
        double lengthSqr = input.m_82556_();
        if (lengthSqr < 1.0E-7D) {
            return;
        }
        Vec3 scaled = (lengthSqr > 1.0D ? input.m_82541_() : input).m_82490_(amount);
        double sin = Math.sin(this.yRot * (Math.PI / 180.0D));
        double cos = Math.cos(this.yRot * (Math.PI / 180.0D));
        Vec3 world = new Vec3(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_,
                scaled.f_82481_ * cos + scaled.f_82479_ * sin);
        this.m_20256_(this.deltaMovement.m_82549_(world));
    }

    // isNoGravity()
    public boolean m_20068_() {
        return this.noGravity;
    }

    // setNoGravity(noGravity)
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    // isInWater()
    public boolean m_20069_() {
        // Always false here; Minecraft reports whether the entity was in water at its last fluid
        // check.
        return false;
    }

    // checkFallDamage(y, onGround, state, pos)
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            if (this.f_19789_ > 0.0F) {
                // Calls causeFallDamage directly; Minecraft goes through the landed-on block's
                // fallOn, so blocks such as hay bales or slime blocks change or cancel the damage.
                this.m_142535_(this.f_19789_, 1.0F, this.m_269291_().m_268989_());
            }
            this.f_19789_ = 0.0F;
        } else if (y < 0.0D) {
            this.f_19789_ -= (float) y;
        }
    }

    // causeFallDamage(distance, multiplier, source)
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        return false;
    }

    // playStepSound(pos, state)
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    // --- rotation ---

    // getYRot()
    public float m_146908_() {
        return this.yRot;
    }

    // setYRot(yRot)
    public void m_146922_(float yRot) {
        if (Float.isFinite(yRot)) {
            this.yRot = yRot;
        }
    }

    // getXRot()
    public float m_146909_() {
        return this.xRot;
    }

    // setXRot(xRot)
    public void m_146926_(float xRot) {
        if (Float.isFinite(xRot)) {
            this.xRot = xRot;
        }
    }

    // getLookAngle()
    public Vec3 m_20154_() {
        double pitch = this.xRot * (Math.PI / 180.0D);
        double yaw = -this.yRot * (Math.PI / 180.0D);
        double cosPitch = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    // lookAt(anchor, target)
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? this.m_146892_() : this.m_20182_();
        double dx = target.f_82479_ - from.f_82479_;
        double dy = target.f_82480_ - from.f_82480_;
        double dz = target.f_82481_ - from.f_82481_;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        this.m_146926_((float) -(Math.atan2(dy, horizontal) * (180.0D / Math.PI)));
        // The angles are not wrapped, so the yaw lies in -270 to 90 (atan2 gives -180 to 180,
        // minus 90); Minecraft wraps both into -180 to 180 and also sets the head yaw.
        this.m_146922_((float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F);
        this.f_19859_ = this.yRot;
        this.f_19860_ = this.xRot;
    }

    // --- names ---

    // getName()
    public Component m_7755_() {
        return this.customName != null ? this.customName : this.type.m_20676_();
    }

    // getDisplayName(): the name formatted by the scoreboard team (prefix and suffix) of this entity
    public Component m_5446_() {
        // Lacks the hover event and UUID insertion that Minecraft adds to the display name's
        // style.
        MinecraftServer server = this.m_20194_();
        PlayerTeam team = server != null ? server.m_129896_().m_83500_(this.m_6302_()) : null;
        return PlayerTeam.m_83348_(team, this.m_7755_());
    }

    // getCustomName()
    @Nullable
    public Component m_7770_() {
        return this.customName;
    }

    // setCustomName(name)
    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    // hasCustomName()
    public boolean m_8077_() {
        return this.customName != null;
    }

    // setCustomNameVisible(visible)
    public void m_20340_(boolean visible) {
        this.customNameVisible = visible;
    }

    // isCustomNameVisible()
    public boolean m_20151_() {
        return this.customNameVisible;
    }

    // getScoreboardName()
    public String m_6302_() {
        return this.uuid.toString();
    }

    // sendSystemMessage(message)
    public void m_213846_(Component message) {
    }

    // hasPermissions(level)
    public boolean m_20310_(int permissionLevel) {
        return false;
    }

    // isSpectator()
    public boolean m_5833_() {
        return false;
    }

    // isCrouching()
    public boolean m_6047_() {
        return false;
    }

    // --- fire ---

    // fireImmune()
    public boolean m_5825_() {
        // Always false here; Minecraft takes fire immunity from the entity type.
        return false;
    }

    // setSecondsOnFire(seconds)
    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        // Fire-immune entities are never set alight here and fire protection has no effect;
        // Minecraft sets the ticks regardless of immunity and shortens them for living entities by
        // fire protection.
        if (!this.m_5825_() && this.remainingFireTicks < ticks) {
            this.remainingFireTicks = ticks;
        }
    }

    // getRemainingFireTicks()
    public int m_20094_() {
        return this.remainingFireTicks;
    }

    // clearFire()
    public void m_20095_() {
        this.remainingFireTicks = 0;
    }

    // --- damage, interaction, events ---

    // damageSources()
    public DamageSources m_269291_() {
        // One instance shared by all entities; Minecraft returns the damage sources of the
        // entity's level.
        return DAMAGE_SOURCES;
    }

    // hurt(source, amount)
    public boolean m_6469_(DamageSource source, float amount) {
        // Checks removal where Minecraft checks isInvulnerableTo; otherwise it only marks the
        // entity hurt and reports no damage, as Minecraft does.
        if (this.m_213877_()) {
            return false;
        }
        this.f_19864_ = true;
        return false;
    }

    // interact(player, hand)
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // handleEntityEvent(id)
    public void m_7822_(byte id) {
    }

    // playSound(sound, volume, pitch)
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    // gameEvent(event)
    public void m_146850_(GameEvent event) {
    }

    // getRandom()
    public RandomSource m_217043_() {
        return this.f_19796_;
    }

    // startSeenByPlayer(player)
    public void m_6457_(ServerPlayer player) {
    }

    // stopSeenByPlayer(player)
    public void m_6452_(ServerPlayer player) {
    }

    // spawnAtLocation(item): drops one of the item here
    @Nullable
    public ItemEntity m_19998_(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        if (stack.m_41619_() || this.level == null || this.level.m_5776_()) {
            return null;
        }
        // No pickup delay and no drop capture here; Minecraft sets the default pickup delay, and
        // Forge captures the drop instead of adding it while capturing is on.
        ItemEntity dropped = new ItemEntity(this.level, this.x, this.y, this.z, stack);
        this.level.m_7967_(dropped);
        return dropped;
    }

    // --- removal ---

    // isAlive()
    public boolean m_6084_() {
        return !this.m_213877_();
    }

    // isRemoved()
    public boolean m_213877_() {
        return this.removalReason != null;
    }

    // getRemovalReason()
    @Nullable
    public RemovalReason m_146911_() {
        return this.removalReason;
    }

    // remove(reason)
    public void m_142687_(RemovalReason reason) {
        // Only the reason is recorded; Minecraft also ends riding and tells the level's entity
        // callback, which takes the entity out of the level.
        if (this.removalReason == null) {
            this.removalReason = reason;
        }
        if (reason.m_146965_()) {
            this.invalidateCaps();
        }
    }

    // discard()
    public void m_146870_() {
        this.m_142687_(RemovalReason.DISCARDED);
    }

    // kill()
    public void m_6074_() {
        this.m_142687_(RemovalReason.KILLED);
    }

    // Stand-in hook for the host: brings an entity back after a dimension change.
    public void unsetRemoved() {
        this.removalReason = null;
    }

    // --- tags ---

    // getTags()
    public Set<String> m_19880_() {
        return this.tags;
    }

    // addTag(tag)
    public boolean m_20049_(String tag) {
        return this.tags.size() < 1024 && this.tags.add(tag);
    }

    // removeTag(tag)
    public boolean m_20137_(String tag) {
        return this.tags.remove(tag);
    }

    // --- Forge persistent data and capabilities ---

    public CompoundTag getPersistentData() {
        if (this.persistentData == null) {
            this.persistentData = new CompoundTag();
        }
        return this.persistentData;
    }

    // Stand-in hook for the host: attaches a provider, as AttachCapabilitiesEvent.addCapability does.
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        this.capabilities.put(key, provider);
    }

    public Map<ResourceLocation, ICapabilityProvider> getCapabilityProviders() {
        return this.capabilities;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (!this.capabilitiesValid) {
            return LazyOptional.empty();
        }
        for (ICapabilityProvider provider : this.capabilities.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            // A provider returning null is skipped here; Forge's capability dispatcher throws for
            // it.
            if (result != null && result.isPresent()) {
                return result;
            }
        }
        return LazyOptional.empty();
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return this.getCapability(cap, null);
    }

    public void invalidateCaps() {
        this.capabilitiesValid = false;
        this.capabilityListeners.forEach(Runnable::run);
    }

    public void reviveCaps() {
        this.capabilitiesValid = true;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "['" + this.m_7755_().getString() + "'/" + this.id
                + ", x=" + this.x + ", y=" + this.y + ", z=" + this.z + "]";
    }

    public enum RemovalReason {
        KILLED(true, false),
        DISCARDED(true, false),
        UNLOADED_TO_CHUNK(false, true),
        UNLOADED_WITH_PLAYER(false, false),
        CHANGED_DIMENSION(false, false);

        private final boolean destroy;
        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }

        // shouldDestroy()
        public boolean m_146965_() {
            return this.destroy;
        }

        // shouldSave()
        public boolean m_146966_() {
            return this.save;
        }
    }
}
