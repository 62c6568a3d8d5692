// Stand-in for Minecraft's Mob: goals and target goals, target, move/jump/look controls, navigation.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Runs a mob's goal selectors, navigation and controls from its server AI step; unlike Minecraft,
 * m_8119_ also runs the despawn check before ticking.
 */
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_; // goalSelector
    public final GoalSelector f_21346_; // targetSelector
    protected LookControl f_21365_; // lookControl
    protected MoveControl f_21342_; // moveControl
    protected JumpControl f_21343_; // jumpControl
    protected PathNavigation f_21344_; // navigation
    protected int f_21364_; // xpReward
    @Nullable
    private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        this.f_21344_ = this.m_6037_(level);
        if (level != null && !level.m_5776_()) {
            this.m_8099_();
        }
    }

    // createMobAttributes()
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    // checkMobSpawnRules(type, level, spawnType, pos, random)
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType,
                                    BlockPos pos, RandomSource random) {
        // Always true, while Minecraft checks the block below unless the mob comes from a spawner.
        return true;
    }

    // registerGoals()
    protected void m_8099_() {
    }

    // createNavigation(level)
    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    // finalizeSpawn(level, difficulty, spawnType, spawnData, tag)
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        // Minecraft also adds a random follow-range bonus and may make the mob left-handed; this
        // stub only hands back the group data.
        return spawnData;
    }

    // --- tick ---

    @Override
    public void m_8119_() {
        if (this.level != null && !this.level.m_5776_()) {
            this.m_6043_();
            if (this.m_213877_()) {
                return;
            }
        }
        this.tick();
    }

    // tick(): the mob tick (MobMixin injects at its HEAD)
    private void tick() {
        super.m_8119_();
    }

    // serverAiStep(): targets, goals, navigation, then the controls
    @Override
    protected final void m_6140_() {
        this.f_20891_++;
        this.f_21346_.m_25373_();
        this.f_21345_.m_25373_();
        this.f_21344_.m_7638_();
        this.m_8024_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
        this.f_21343_.m_8124_();
    }

    // customServerAiStep()
    protected void m_8024_() {
    }

    // checkDespawn()
    public void m_6043_() {
        // Unlike Minecraft, persistence and player distance are ignored, so outside a peaceful
        // despawn the idle counter is always reset.
        if (this.level != null && this.level.m_46791_() == Difficulty.PEACEFUL && this.m_8028_()) {
            this.m_146870_();
        } else {
            this.f_20891_ = 0;
        }
    }

    // shouldDespawnInPeaceful()
    protected boolean m_8028_() {
        return false;
    }

    // setPersistenceRequired()
    public void m_21530_() {
        this.persistenceRequired = true;
    }

    // isPersistenceRequired()
    public boolean m_21532_() {
        return this.persistenceRequired;
    }

    // --- target and combat ---

    // getTarget()
    @Nullable
    public LivingEntity m_5448_() {
        return this.target;
    }

    // setTarget(target)
    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    // canAttackType(type)
    public boolean m_6549_(EntityType<?> type) {
        // Minecraft refuses ghasts here.
        return true;
    }

    @Override
    public boolean m_7327_(Entity target) {
        super.m_7327_(target);
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        return target.m_6469_(this.m_269291_().m_269333_(this), damage);
    }

    // getAmbientSound()
    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    // --- interaction ---

    @Override
    public final InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!this.m_6084_()) {
            return InteractionResult.PASS;
        }
        return this.m_6071_(player, hand);
    }

    // mobInteract(player, hand)
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // --- controls and navigation ---

    // getLookControl()
    public LookControl m_21563_() {
        return this.f_21365_;
    }

    // getMoveControl()
    public MoveControl m_21566_() {
        return this.f_21342_;
    }

    // getJumpControl()
    public JumpControl m_21569_() {
        return this.f_21343_;
    }

    // getNavigation()
    public PathNavigation m_21573_() {
        return this.f_21344_;
    }

    // getSpeed()
    public float m_6113_() {
        // Reads the movement-speed attribute, where Minecraft returns a separately set speed.
        return (float) this.m_21133_(Attributes.f_22279_);
    }
}
