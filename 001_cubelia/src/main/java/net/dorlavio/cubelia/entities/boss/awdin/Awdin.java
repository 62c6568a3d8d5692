/*
 * A boss monster that keeps its real health in a separate pool (bossHealth), measured against the
 * BOSS_MAX_HEALTH attribute. Vanilla health and the boss bar only mirror the pool's ratio. Each
 * m_8119_ call either advances animation states or, on the other branch, counts down the attack
 * cooldowns, fires lightning whenever its cooldown reaches zero, and checks the phase thresholds.
 * Those thresholds trigger a raven summon and a final lightning strike once each. The pool and
 * both phase flags are written to and read back from NBT, so the phases do not repeat after a
 * reload.
 */
package net.dorlavio.cubelia.entities.boss.awdin;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.registry.attributes.CubeliaAttributes;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Awdin extends Monster {

    /**
     * bossEvent's progress is set from bossHealth in m_8024_, and players are added to it and
     * removed from it in m_6457_ and m_6452_; bossHealth on the same line is filled in by m_6518_
     * or m_7378_.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);    private double bossHealth;
    /**
     * These damage and range values are public, static and not final, so any change affects every
     * Awdin instance at once.
     */
    public static int AwdinNormalDamage = 10;
    public static int AwdinKickDamage = 20;
    public static int AwdinAxeDamage = 30;
    public static int AwdinAxeAOE = 20;
    public static int AwdinLightningDamage = 25;
    public static int AwdinLightningFinalDamage = 40;
    public static int AwdinLightningFinalRange = 75;
    public static int AwdinLightningMinRange = 1;
    public static int AwdinLightningMaxRange = 50;

    private int lightningCooldown = 0;
    private int kickCooldown = 0;
    private int axeCooldown = 0;
    private boolean ravenSummoned = false;
    private boolean finalLightning = false;

    public final AnimationState capeAnimation = new AnimationState();
    public final AnimationState walkAnimation = new AnimationState();
    public final AnimationState axeAttackAnimation = new AnimationState();
    public final AnimationState kickAnimation = new AnimationState();
    public final AnimationState ravenSummonAnimation = new AnimationState();

    public Awdin(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 50;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // This branch only starts and stops animation states; the axe, kick and raven animations
        // are stopped once m_216981_() passes 6291, 1000 and 2500 respectively.
        if (m_9236_().m_5776_()) {
            if (!capeAnimation.m_216984_()) {
                capeAnimation.m_216977_(this.f_19797_);
            }
            if (walkAnimation.m_216984_() && !walkAnimation.m_216984_()) {
                walkAnimation.m_216977_(this.f_19797_);
            }
            if (axeAttackAnimation.m_216984_() && axeAttackAnimation.m_216981_() > 6291L) {
                axeAttackAnimation.m_216973_();
            }
            if (kickAnimation.m_216984_() && kickAnimation.m_216981_() > 1000L) {
                kickAnimation.m_216973_();
            }
            if (ravenSummonAnimation.m_216984_() && ravenSummonAnimation.m_216981_() > 2500L) {
                ravenSummonAnimation.m_216973_();
            }
        }
        if (!m_9236_().m_5776_()) {
            if (lightningCooldown > 0) {
                lightningCooldown--;
            } else {
                AwdinLightningAttack.attackRandomPlayer(this);
                lightningCooldown = 20 * (10 + this.f_19796_.m_188503_(11));
            }
            if (kickCooldown > 0) {
                kickCooldown--;
            }
            if (axeCooldown > 0) {
                axeCooldown--;
            }
            // Phases are checked after the cooldowns on every call of this branch, so a threshold
            // crossed by a hit is acted on the next time this runs.
            checkBossPhases();
        }
    }


    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new AwdinAttackGoal(this, 5.0));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
    }

    /**
     * BOSS_MAX_HEALTH defaults to 10240, which is the value getBossMaxHealth reads, so a newly
     * spawned boss starts with a pool of 10240.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1024.0)
                .m_22268_(CubeliaAttributes.BOSS_MAX_HEALTH.get(), 10240.0)
                .m_22268_(Attributes.f_22277_, 64.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22282_, 7.0)
                .m_22268_(Attributes.f_22284_, 100.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        if (this.m_8077_()) {
            this.bossEvent.m_6456_(this.m_5446_());
        }

        this.ravenSummoned = pCompound.m_128471_("RavenSummoned");
        this.finalLightning = pCompound.m_128471_("FinalLightning");
        // A tag without BossHealth falls back to a full pool, and updateVanillaHealth must run
        // only after bossHealth is set, because it reads that field.
        if (pCompound.m_128441_("BossHealth")) {
            this.bossHealth = pCompound.m_128459_("BossHealth");
        } else {
            this.bossHealth = getBossMaxHealth();
        }
        this.updateVanillaHealth();
    }

    public void m_6593_(@Nullable Component pName) {
        super.m_6593_(pName);
        this.bossEvent.m_6456_(this.m_5446_());
    }

    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        this.bossEvent.m_6543_(pPlayer);
    }

    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }

    @Override
    public void m_6043_() {
        if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL && this.m_8028_()) {
            this.m_146870_();
        } else {
            this.f_20891_ = 0;
        }
    }

    protected void m_8024_() {
        super.m_8024_();
        // Progress is the pool's fraction; for example 2560 of 10240 gives a bar at 0.25.
        this.bossEvent.m_142711_((float) (this.bossHealth / (double) this.getBossMaxHealth()));
    }

    @Override
    public boolean m_6549_(EntityType<?> type) {
        return super.m_6549_(type);
    }

    /**
     * Both flags make each phase fire only once; a single large hit that drops the ratio below
     * 0.25 triggers the raven summon and then the final lightning in the same call.
     */
    private void checkBossPhases() {
        double healthPercent = this.bossHealth / this.getBossMaxHealth();
        if (healthPercent <= 0.33f && !ravenSummoned) {
            ravenSummoned = true;
            ravenSummonAnimation.m_216977_(this.f_19797_);
            AwdinRavenSummon.spawn(this);
            this.m_5496_(CubeliaSounds.AWDIN_SUMMONING.get(), 1.0f, 1.0f);
        }
        if (healthPercent <= 0.25f && !finalLightning) {
            finalLightning = true;
            AwdinLightningAttack.attackAllPlayers(this);
        }
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Saving the two flags with the pool stops a reloaded boss from summoning ravens or
        // casting the final lightning a second time.
        pCompound.m_128347_("BossHealth", this.bossHealth);
        pCompound.m_128379_("RavenSummoned", this.ravenSummoned);
        pCompound.m_128379_("FinalLightning", this.finalLightning);
    }


    public int getLightningCooldown() { return lightningCooldown; }
    public void setLightningCooldown(int value) { lightningCooldown = value; }
    public int getKickCooldown() { return kickCooldown; }
    public void setKickCooldown(int value) { kickCooldown = value; }
    public int getAxeCooldown() { return axeCooldown; }
    public void setAxeCooldown(int value) { axeCooldown = value; }
    public double getBossHealth() { return bossHealth; }

    public double getBossMaxHealth() {
        return this.m_21133_(CubeliaAttributes.BOSS_MAX_HEALTH.get());
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        SpawnGroupData data = super.m_6518_(level, difficulty, reason, spawnData, tag);
        // The pool is filled only after super.m_6518_ returns, so it matches the max-health
        // attribute as it stands at that moment.
        this.bossHealth = getBossMaxHealth();
        updateVanillaHealth();
        return data;
    }

    private void updateVanillaHealth() {
        // Vanilla health is rescaled from the pool ratio; with 5120 of 10240 left, it is set to
        // half of m_21233_().
        float ratio = (float) (bossHealth / getBossMaxHealth());
        this.m_21153_(ratio * this.m_21233_());
    }

    // Real damage goes to the separate boss health pool; vanilla health only mirrors its ratio.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The super call is made with 0 so that its checks still decide whether the hit lands,
        // while the real amount is taken only from bossHealth.
        if (!super.m_6469_(source, 0)) {
            return false;
        }
        bossHealth -= amount;
        // Overkill is clamped, so 100 left and a hit of 150 gives 0 rather than -50; vanilla
        // health is then set to 0 before m_6667_ is called with the same source.
        if (bossHealth <= 0) {
            bossHealth = 0;
            updateVanillaHealth();
            this.m_6667_(source);
            return true;
        }
        updateVanillaHealth();
        return true;
    }
}
