/*
 * Keeps two entries in the entity's synced data, the carried block as an Optional and the creepy
 * flag, which the accessors here and the renderer read. Targeting writes the flag, and the tick
 * and hurt overrides do their extra work under opposite results of the same level check. Two inner
 * goals move blocks between the world and the carried slot: TakeBlockGoal starts only with empty
 * hands, PlaceBlockGoal only with a block held.
 */
package net.dorlavio.cubelia.entities.hostile.LightStealer;

import java.util.Optional;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.particle.CubeliaParticle;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Enderman-like monster: it trails black portal particles, shakes and screams while it has a
 * target, blinks away from some hits, and lifts and sets down blocks from the enderman-holdable
 * tag. The carried block and the creepy flag are synced so the renderer can draw them.
 */
public class LightStealer extends Monster {
    /**
     * Both keys are registered against LightStealer.class and get their starting values in the
     * override below; Optional.empty there stands for empty hands.
     */
    private static final EntityDataAccessor<Optional<BlockState>> DATA_CARRY_STATE =
            SynchedEntityData.m_135353_(LightStealer.class, EntityDataSerializers.f_135034_);
    private static final EntityDataAccessor<Boolean> DATA_CREEPY =
            SynchedEntityData.m_135353_(LightStealer.class, EntityDataSerializers.f_135035_);

    public LightStealer(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 5;
    }

    @Override
    protected void m_8097_() {
        // super goes first so the inherited entries are defined too; then come no block and not
        // creepy as defaults, which every getter here relies on.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_CARRY_STATE, Optional.empty());
        this.f_19804_.m_135372_(DATA_CREEPY, false);
    }

    @Override
    protected void m_8099_() {
        // FloatGoal at 0 outranks the rest, and the melee goal takes false where the boss passes
        // true. The block goals sit last, at 10 and 11; neither sets control flags, so they can
        // run alongside the movement and look goals.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(10, new PlaceBlockGoal(this));
        this.f_21345_.m_25352_(11, new TakeBlockGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Four values over the base monster set: 40, 0.3, 7 and 64; everything else keeps the base
        // value.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    /**
     * The held block, or null when the hands are empty.
     */
    @Nullable
    public BlockState getCarriedBlock() {
        return this.f_19804_.m_135370_(DATA_CARRY_STATE).orElse(null);
    }

    public void setCarriedBlock(@Nullable BlockState state) {
        // ofNullable maps null back to empty, so passing null clears the hands on both sides once
        // the data syncs.
        this.f_19804_.m_135381_(DATA_CARRY_STATE, Optional.ofNullable(state));
    }

    /**
     * True while it has a target; the renderer then shakes it and opens its jaw.
     */
    public boolean isCreepy() {
        return this.f_19804_.m_135370_(DATA_CREEPY);
    }

    @Override
    public void m_6710_(@Nullable LivingEntity pTarget) {
        super.m_6710_(pTarget);
        boolean creepy = pTarget != null;
        // The stare sound plays once, when it first locks on.
        if (creepy && !this.isCreepy()) {
            this.m_5496_(CubeliaSounds.LIGHT_STEALER_STARE.get(), 2.5F, 1.0F);
        }
        // The flag is written after the sound check, which compares the new value with the one
        // still stored; in the other order the stare would never play.
        this.f_19804_.m_135381_(DATA_CREEPY, creepy);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Two black portal motes a tick, spread over the 0.6 by 2.9 body.
        if (this.m_9236_().m_5776_()) {
            for (int i = 0; i < 2; i++) {
                // Offsets from the entity: x and z in -0.3 to 0.3, y from -0.25 to 2.65. Speeds: x
                // and z in -1 to 1, y from -1 up to 0.
                this.m_9236_().m_7106_(CubeliaParticle.LIGHT_STEALER.get(),
                        this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 0.6D,
                        this.m_20186_() + this.f_19796_.m_188500_() * 2.9D - 0.25D,
                        this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 0.6D,
                        (this.f_19796_.m_188500_() - 0.5D) * 2.0D,
                        -this.f_19796_.m_188500_(),
                        (this.f_19796_.m_188500_() - 0.5D) * 2.0D);
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // super runs first, so a blink only follows a hit it accepted, and only if m_6084_ still
        // holds afterwards; the roll passes when it gives 0 of 0, 1 and 2.
        boolean hurt = super.m_6469_(pSource, pAmount);
        // One hit in three makes it blink up to 16 blocks away.
        if (hurt && !this.m_9236_().m_5776_() && this.m_6084_() && this.f_19796_.m_188503_(3) == 0) {
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 32.0D;
            // For x and z, (r - 0.5) * 32 spans -16 to 16; for y, an int from 0 to 15 minus 8
            // gives -8 to +7 blocks.
            double y = this.m_20186_() + (this.f_19796_.m_188503_(16) - 8);
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 32.0D;
            // The result is not used, so the damage counts whether or not the blink lands.
            this.m_20984_(x, y, z, true);
        }
        return hurt;
    }

    /**
     * Drops the held block first, so nothing taken from the world is lost.
     */
    @Override
    public void m_6667_(DamageSource pSource) {
        BlockState carried = this.getCarriedBlock();
        if (carried != null && !this.m_9236_().m_5776_()) {
            // The Block is passed, not the state, so any property of the state is lost; the slot
            // is then emptied so the synced data matches.
            this.m_19998_(carried.m_60734_());
            this.setCarriedBlock(null);
        }
        super.m_6667_(pSource);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Nothing is written with empty hands; loading treats a missing key as no change, which
        // leaves the empty default.
        BlockState carried = this.getCarriedBlock();
        if (carried != null) {
            pCompound.m_128359_("CarriedBlock", ForgeRegistries.BLOCKS.getKey(carried.m_60734_()).toString());
        }
    }

    /**
     * Only the block id is saved, so the block comes back in its default state.
     */
    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // 8 is the NBT string tag type, so a CarriedBlock entry of any other type is skipped.
        if (pCompound.m_128425_("CarriedBlock", 8)) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(pCompound.m_128461_("CarriedBlock")));
            BlockState state = block == null ? null : block.m_49966_();
            // A null block from the lookup and an air default state both end as empty hands, so
            // loading never leaves an air state in the slot.
            this.setCarriedBlock(state == null || state.m_60795_() ? null : state);
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return this.isCreepy() ? CubeliaSounds.LIGHT_STEALER_SCREAM.get() : CubeliaSounds.LIGHT_STEALER_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return CubeliaSounds.LIGHT_STEALER_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return CubeliaSounds.LIGHT_STEALER_DEATH.get();
    }

    /**
     * Now and then lifts a holdable block within two blocks, when mob griefing allows it.
     */
    static class TakeBlockGoal extends Goal {
        private final LightStealer mob;

        TakeBlockGoal(LightStealer mob) {
            this.mob = mob;
        }

        @Override
        public boolean m_8036_() {
            // 1 in 20 per check; the Forge griefing event is asked last, so it fires only after
            // the cheaper tests pass.
            return this.mob.getCarriedBlock() == null
                    && this.mob.m_217043_().m_188503_(20) == 0
                    && ForgeEventFactory.getMobGriefingEvent(this.mob.m_9236_(), this.mob);
        }

        @Override
        public void m_8037_() {
            RandomSource random = this.mob.m_217043_();
            Level level = this.mob.m_9236_();
            // x and z from -2 to 2, y from 0 to 3 above its own position: one spot of the 100 in a
            // 5 by 4 by 5 box is tried per call.
            BlockPos pos = this.mob.m_20183_().m_7918_(random.m_188503_(5) - 2, random.m_188503_(4), random.m_188503_(5) - 2);
            BlockState state = level.m_8055_(pos);
            if (state.m_204336_(BlockTags.f_13046_)) {
                level.m_7471_(pos, false);
                // The block's default state is stored, not the state taken, so properties of the
                // removed block are not kept; this matches what loading restores.
                this.mob.setCarriedBlock(state.m_60734_().m_49966_());
            }
        }
    }

    /**
     * Rarely sets the held block down next to it, into air above a non-air block where it can
     * stay.
     */
    static class PlaceBlockGoal extends Goal {
        private final LightStealer mob;

        PlaceBlockGoal(LightStealer mob) {
            this.mob = mob;
        }

        @Override
        public boolean m_8036_() {
            // 1 in 2000 per check, a hundred times rarer than taking a block.
            return this.mob.getCarriedBlock() != null
                    && this.mob.m_217043_().m_188503_(2000) == 0
                    && ForgeEventFactory.getMobGriefingEvent(this.mob.m_9236_(), this.mob);
        }

        @Override
        public void m_8037_() {
            RandomSource random = this.mob.m_217043_();
            Level level = this.mob.m_9236_();
            // Each axis runs from -1 to 1: one of 27 spots, its own position included.
            BlockPos pos = this.mob.m_20183_().m_7918_(random.m_188503_(3) - 1, random.m_188503_(3) - 1, random.m_188503_(3) - 1);
            BlockState carried = this.mob.getCarriedBlock();
            // The spot must be air, the block under it must not be, and m_60710_ on the carried
            // state must accept the spot; only then is the block set and the hands emptied,
            // otherwise it stays held.
            if (carried != null && level.m_8055_(pos).m_60795_()
                    && !level.m_8055_(pos.m_7495_()).m_60795_() && carried.m_60710_(level, pos)) {
                level.m_46597_(pos, carried);
                this.mob.setCarriedBlock(null);
            }
        }
    }
}
