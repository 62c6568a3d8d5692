/*
 * Adds two extra death-protection totems and a server-side state flag to every living entity. Both
 * totem handlers hook the start of checkTotemDeathProtection. When one finds its item in a hand,
 * it consumes one, resets health, applies effects, broadcasts entity event 35 and returns true, so
 * the vanilla check is skipped. A tail hook on tick compares each entity's state with
 * CubeliaInvisData and, only on a change, stores it and sends a SyncFullInvisPacket to trackers
 * and the entity itself.
 */
package net.dorlavio.cubelia.mixin;

import java.util.UUID;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.SyncFullInvisPacket;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.Tools.CubeliaTotemUtils;
import net.dorlavio.cubelia.server.CubeliaInvisData;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class CubeliaLivingEntity extends Entity {
    /**
     * Shadowed so the handlers can call these LivingEntity methods directly on this.
     */
    @Shadow public native void m_21153_(float health);
    @Shadow public native boolean m_21219_();
    @Shadow public native boolean m_7292_(MobEffectInstance effectInstance);

    protected CubeliaLivingEntity(EntityType<?> entityType, Level world) {
        super(entityType, world);
    }

    @Inject(at = @At("HEAD"), method = "checkTotemDeathProtection", cancellable = true)
    public void useSkyTotem(DamageSource damageSource, CallbackInfoReturnable<Boolean> callback) {
        // Mixin merges this class into LivingEntity, so the cast through Object is needed to treat
        // this as a LivingEntity.
        LivingEntity livingEntity = (LivingEntity) (Object) this;

        // Only damage accepted by CubeliaTotemUtils.canProtectFromVoid is handled here; anything
        // else falls through untouched.
        if (CubeliaTotemUtils.canProtectFromVoid(livingEntity, damageSource)) {
            ItemStack offhand_stack = livingEntity.m_21120_(InteractionHand.OFF_HAND);
            ItemStack mainhand_stack = livingEntity.m_21120_(InteractionHand.MAIN_HAND);

            if (offhand_stack.m_41720_() == CubeliaItems.SKY_TOTEM.get() || mainhand_stack.m_41720_() == CubeliaItems.SKY_TOTEM.get()) {
                ItemStack usedStack;
                // The off hand is checked first, so with a totem in each hand the off-hand one is
                // used.
                if (offhand_stack.m_41720_() == CubeliaItems.SKY_TOTEM.get()) {
                    // usedStack is captured before m_41774_(1) alters the held stack, so the
                    // advancement trigger receives the stack as it was.
                    usedStack = offhand_stack.m_41777_();
                    offhand_stack.m_41774_(1);
                } else {
                    usedStack = mainhand_stack.m_41777_();
                    mainhand_stack.m_41774_(1);
                }

                if (livingEntity instanceof ServerPlayer) {
                    CriteriaTriggers.f_10551_.m_74431_((ServerPlayer) livingEntity, usedStack);
                }

                this.m_21153_(10.0F);
                this.m_20095_();
                this.f_19789_ = 0.0F;
                m_21219_();

                // Durations are in ticks, so 1500 is 75 seconds and 200 is 10 seconds at 20 ticks
                // per second.
                this.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1500, 5));
                this.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20, 127));
                this.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 1));

                // Only a server player on a level where m_5776_ is false is moved: X and Z are
                // kept and Y is set to -64.
                if (livingEntity instanceof ServerPlayer && (!this.m_9236_().m_5776_())) {
                    ServerPlayer player = (ServerPlayer) livingEntity;
                    Vec3 PlayerPosition = player.m_20182_();
                    player.m_6021_(PlayerPosition.m_7096_(), -64, PlayerPosition.m_7094_());
                }

                this.m_9236_().m_7605_(this, (byte) 35);
                // Setting a return value cancels the rest of checkTotemDeathProtection and reports
                // the death as prevented.
                callback.setReturnValue(true);
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "checkTotemDeathProtection", cancellable = true)
    public void useEviliumTotem(DamageSource damageSource, CallbackInfoReturnable<Boolean> callback) {
        // Damage matching tag f_268738_ returns early without setting a value, leaving the outcome
        // to the target method.
        if (damageSource.m_269533_(DamageTypeTags.f_268738_)) {
            return;
        }

        LivingEntity entity = (LivingEntity) (Object) this;
        ItemStack offhand_stack = entity.m_21120_(InteractionHand.OFF_HAND);
        ItemStack mainhand_stack = entity.m_21120_(InteractionHand.MAIN_HAND);

        // Apart from that tag, no damage check applies, so this totem reacts to every other call
        // of the method.
        if (offhand_stack.m_41720_() == CubeliaItems.EVILIUM_TOTEM.get() || mainhand_stack.m_41720_() == CubeliaItems.EVILIUM_TOTEM.get()) {
            ItemStack usedStack;
            if (offhand_stack.m_41720_() == CubeliaItems.EVILIUM_TOTEM.get()) {
                usedStack = offhand_stack.m_41777_();
                offhand_stack.m_41774_(1);
            } else {
                usedStack = mainhand_stack.m_41777_();
                mainhand_stack.m_41774_(1);
            }

            if (entity instanceof ServerPlayer) {
                CriteriaTriggers.f_10551_.m_74431_((ServerPlayer) entity, usedStack);
            }

            // Health is set to only 5, followed by four effects of 1500 ticks each, with
            // amplifiers 1, 1, 5 and 5.
            this.m_21153_(5.0F);
            this.m_20095_();
            this.f_19789_ = 0.0F;
            this.m_21219_();

            this.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1500, 1));
            this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1500, 1));
            this.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 1500, 5));
            this.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 1500, 5));

            this.m_9236_().m_7605_(this, (byte) 35);
            callback.setReturnValue(true);
        }
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void updateFullInvis(CallbackInfo ci) {
        LivingEntity entity = (LivingEntity)(Object)this;
        // Returns when the level's f_46443_ flag is set, so the map and packets are only updated
        // where it is false.
        if (entity.m_9236_().f_46443_) return;

        // The && skips m_21124_ when the effect is absent; an entity counts as full once m_19564_
        // is 1 or more.
        boolean full = entity.m_21023_(MobEffects.f_19609_) &&
                entity.m_21124_(MobEffects.f_19609_).m_19564_() >= 1;
        UUID uuid = entity.m_20148_();
        boolean previous = CubeliaInvisData.get(uuid);
        // Sending only on change means one packet per transition: gaining the state sends true
        // once, then nothing until it is lost.
        if (previous != full) {
            CubeliaInvisData.set(uuid, full);
            CubeliaNetwork.INSTANCE.send(
                    PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity),
                    new SyncFullInvisPacket(uuid, full)
            );
        }
    }
}
