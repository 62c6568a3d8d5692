/*
 * A ranged hostile mob that fires arrows at players and keeps two pieces of animation state. The
 * AIMING flag lives in synced entity data, and the attack goal sets and clears it. attackTicks is
 * set to 10 when an attack begins. On the server, startAttackAnimation also sends event byte 4,
 * which clients handle in m_7822_ by setting their own counter. The counter counts down only in
 * the client branch of m_8119_, which also keeps the wing animation started.
 */
package net.dorlavio.cubelia.entities.hostile.valkytie_archer;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class ValkyrieArcher extends Monster implements RangedAttackMob {
    public ValkyrieArcher(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 10;
    }

    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        // The arrow is created with this mob as its owner before its direction is set.
        Arrow arrow = new Arrow(this.m_9236_(), this);

        double dx = target.m_20185_() - this.m_20185_();
        // Aims at the target's m_20227_(0.3333333) height measured from the arrow's own Y, not
        // from the mob's.
        double dy = target.m_20227_(0.3333333) - arrow.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();

        double horizontal = Math.sqrt(dx * dx + dz * dz);

        // Raises the aim by 0.2 per block of horizontal distance, so a target 10 blocks away adds
        // 2.0 to the Y component; 1.6 and 6.0 are passed as the last two m_6686_ arguments.
        arrow.m_6686_(
                dx,
                dy + horizontal * 0.2,
                dz,
                1.6F,
                6.0F
        );

        this.m_9236_().m_7967_(arrow);
    }

    // Animation
    public final AnimationState wingsAnimationState = new AnimationState();
    /**
     * Set to 10 by startAttackAnimation or event 4, and decremented once per client tick until it
     * reaches 0.
     */
    private int attackTicks;

    // Aiming
    private static final EntityDataAccessor<Boolean> AIMING =
            SynchedEntityData.m_135353_(ValkyrieArcher.class, EntityDataSerializers.f_135035_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(AIMING, false);
    }

    public boolean isAiming() {
        return this.f_19804_.m_135370_(AIMING);
    }

    public void setAiming(boolean aiming) {
        this.f_19804_.m_135381_(AIMING, aiming);
    }

    public int getAttackTicks() {
        return attackTicks;
    }

    public void startAttackAnimation() {
        if (!this.m_9236_().m_5776_()) {
            // Only the server broadcasts the event; the client sets its counter directly on the
            // following line.
            this.m_9236_().m_7605_(this, (byte) 4);
        }
        this.attackTicks = 10;
    }

    @Override
    public void m_7822_(byte id) {
        // Only event id 4 is handled here; every other id goes to the superclass.
        if (id == 4) {
            this.attackTicks = 10;
        } else {
            super.m_7822_(id);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_().m_5776_()) {

            // Wings always on
            if (!wingsAnimationState.m_216984_()) {
                wingsAnimationState.m_216977_(this.f_19797_);
            }

            // Attack frame timer
            if (attackTicks > 0) {
                attackTicks--;
            }

        }
    }

    @Override
    protected void m_8099_() {
        // FloatGoal at priority 0 outranks the attack goal at 2, the stroll at 5 and the two look
        // goals at 8.
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        // Attack
        this.f_21345_.m_25352_(2, new ValkyrieArcherAttackGoal(this, 1.0D, 15.0F));

        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
    }

    public static AttributeSupplier.Builder createAttributes(){
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 45.0D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }
}
