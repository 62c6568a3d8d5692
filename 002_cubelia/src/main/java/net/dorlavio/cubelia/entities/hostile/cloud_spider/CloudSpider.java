/*
 * Defines a hostile mob that keeps a synced climbing flag, plays an attack animation in answer to
 * one status byte, and passes one effect through a Forge event. Each call to m_8119_ copies
 * f_19862_ into bit 0 of a synced byte when the level's f_46443_ is false, and m_6147_ reads that
 * bit back. A successful m_7327_ sends byte 4 to the level, and m_7822_ starts
 * attackAnimationState when it receives that same id, so the two numbers must stay equal. Fall
 * handling is overridden to do nothing, and createAttributes supplies the stat values.
 */
package net.dorlavio.cubelia.entities.hostile.cloud_spider;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.entities.hostile.attackgoal.RaMeleeAttackGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public class CloudSpider extends Monster
{
    // bit 0 marks the spider as climbing
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(CloudSpider.class, EntityDataSerializers.f_135027_);
    /**
     * m_7822_ starts this with the current f_19797_ count as its start time; it is public, so
     * other classes can read it.
     */
    public final AnimationState attackAnimationState= new AnimationState();

    public CloudSpider(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_=10;
    }

    /**
     * Ignores the position and block and plays the same sound every time, with 0.15F and 1.0F as
     * the remaining arguments.
     */
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    /**
     * Returns false without reading any argument, so whatever the superclass did with these values
     * is skipped.
     */
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
        return false;
    }

    /**
     * The empty body drops all inherited handling of these arguments; together with m_142535_,
     * nothing from the superclass runs here.
     */
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    public void m_8119_() {
        super.m_8119_();
        // The bit is rewritten on every call in which f_46443_ is false, so it is never latched:
        // once f_19862_ turns false, the bit is cleared on that same call.
        if (!this.m_9236_().f_46443_) {
            this.setClimbing(this.f_19862_);
        }
        if(this.m_9236_().m_5776_()) {
        }
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Only MobEffects.f_19614_ goes through a posted MobEffectEvent.Applicable, and it is accepted
     * only on Result.ALLOW, so DEFAULT and DENY both refuse it. Every other effect gets the
     * superclass answer.
     */
    public boolean m_7301_(MobEffectInstance pPotioneffect) {
        if (pPotioneffect.m_19544_() == MobEffects.f_19614_) {
            MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, pPotioneffect);
            MinecraftForge.EVENT_BUS.post(event);
            return event.getResult() == Event.Result.ALLOW;
        } else {
            return super.m_7301_(pPotioneffect);
        }
    }

    protected void m_8097_() {
        super.m_8097_();
        // isClimbing and setClimbing read this entry, so it starts with every bit clear, meaning
        // not climbing.
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }

    public boolean isClimbing() {
        // Tests bit 0 only; other bits of the byte don't affect the result.
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    /**
     * Reads the current byte and changes only bit 0, keeping the rest. -2 is 11111110 as a byte,
     * so b0 &= -2 clears bit 0: a stored 3 becomes 2, and setting the flag again ORs 1 back in,
     * giving 3.
     */
    public void setClimbing(boolean pClimbing) {
        byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (pClimbing) {
            b0 = (byte)(b0 | 1);
        } else {
            b0 &= -2;
        }

        this.f_19804_.m_135381_(DATA_FLAGS_ID, b0);
    }

    /**
     * Reports the synced climbing bit, so any caller of m_6147_ sees the value written in m_8119_.
     */
    public boolean m_6147_() {
        return this.isClimbing();
    }

    /**
     * Sends status byte 4 only when the inherited m_7327_ reports success, and returns that same
     * result; a failed attack plays no animation.
     */
    public boolean m_7327_(Entity target) {
        boolean success = super.m_7327_(target);
        if (success) {
            this.m_9236_().m_7605_(this, (byte)4);
        }
        return success;
    }
    /**
     * Id 4 is the value sent by m_7327_; it restarts attackAnimationState at tick count f_19797_.
     * All other ids go to the superclass, so its handling stays intact.
     */
    public void m_7822_(byte id) {
        if (id == 4) {
            this.attackAnimationState.m_216977_(this.f_19797_);
        }else{
            super.m_7822_(id);
        }
    }

    /**
     * The first argument is the priority, not the order of adding, so RaMeleeAttackGoal at 2 ranks
     * between FloatGoal at 1 and LeapAtTargetGoal at 3 even though it is added after both. The two
     * look goals share 8, and f_21346_ gets a single player-target goal at 3.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(2, new RaMeleeAttackGoal(this, 1.0D, false,4.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false));
    }

    /**
     * Starts from Monster.m_33035_() and sets four attributes to 40, 16, 0.3 and 7.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, (double)40.0F).m_22268_(Attributes.f_22277_, (double)16.0F).m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22281_, (double)7.0F);
    }

    /**
     * The three sound methods each return a fixed, non-null SoundEvents constant.
     */
    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12432_;
    }

    /**
     * Returns the same sound whatever the damage source.
     */
    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12434_;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12433_;
    }
}
