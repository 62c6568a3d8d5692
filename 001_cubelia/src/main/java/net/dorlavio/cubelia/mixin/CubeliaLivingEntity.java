/*
 * Adds two handlers at the head of LivingEntity's checkTotemDeathProtection, one per custom totem.
 * A handler that finds its totem in either hand consumes one and fires the same criteria trigger.
 * It then sets its own m_21153_ amount and effects, passes byte 35 to the level's m_7605_ and
 * returns true in place of the original check. If neither handler acts, the vanilla check runs
 * unchanged.
 */
package net.dorlavio.cubelia.mixin;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.Tools.CubeliaTotemUtils;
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

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class CubeliaLivingEntity extends Entity{
	
	protected CubeliaLivingEntity(EntityType<?> entityType, Level world) {
		super(entityType, world);
	}

	@Inject(at = @At("HEAD"), method = "checkTotemDeathProtection", cancellable = true)
	public void useSkyTotem(DamageSource damageSource,CallbackInfoReturnable<Boolean> callback) {
		LivingEntity livingEntity = (LivingEntity) (Object) this;
		
		// Everything below runs only when CubeliaTotemUtils.canProtectFromVoid accepts this entity
		// and damage source.
		if(CubeliaTotemUtils.canProtectFromVoid(livingEntity, damageSource)) {
            ItemStack offhand_stack = livingEntity.m_21120_(InteractionHand.OFF_HAND);
            ItemStack mainhand_stack = livingEntity.m_21120_(InteractionHand.MAIN_HAND);
            
            if (offhand_stack.m_41720_() == CubeliaItems.SKY_TOTEM.get() || mainhand_stack.m_41720_() == CubeliaItems.SKY_TOTEM.get()) {
                ItemStack itemStack;
                // The off hand is checked first, so with a Sky Totem in both hands the off-hand
                // one is used. The m_41777_ result is taken before m_41774_(1) is applied to the
                // held stack, and that earlier result is what goes to the trigger.
                if (offhand_stack.m_41720_() == CubeliaItems.SKY_TOTEM.get()) {
                    itemStack = offhand_stack.m_41777_();
                    offhand_stack.m_41774_(1);
                } else {
                    itemStack = mainhand_stack.m_41777_();
                    mainhand_stack.m_41774_(1);
                }
                
                if (livingEntity instanceof ServerPlayer) {
                    ServerPlayer serverplayer = (ServerPlayer)livingEntity;
                    CriteriaTriggers.f_10551_.m_74431_(serverplayer, itemStack);
                }
	            

	            // Passes 10.0F to m_21153_, twice the Evilium Totem's 5.0F, and resets f_19789_ to
	            // 0.
	            this.m_21153_(10.0F);
	            this.m_20095_();
	            this.f_19789_ = 0;
	            this.m_21219_();
	            // Durations are in ticks, so 1500 lasts 75 seconds, 20 one second and 200 ten
	            // seconds. Amplifiers count from 0, so 5 is level VI.
	            this.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1500, 5));
	            this.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20, 127));
	            this.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 1));
	            // Move the saved player to y = -64, keeping x and z
	            if (livingEntity instanceof ServerPlayer && !this.m_9236_().m_5776_()) {
                    // Other living entities, and any level where m_5776_() is true, are revived
                    // without being moved.
                    ServerPlayer serverPlayer = (ServerPlayer) livingEntity;
                    Vec3 PlayerPosition = serverPlayer.m_20182_();
                    serverPlayer.m_6021_(PlayerPosition.m_7096_(), -64D, (double) PlayerPosition.m_7094_());
                }

	            this.m_9236_().m_7605_(this, (byte) 35);
	            // Setting a return value cancels the rest of checkTotemDeathProtection and makes
	            // it return true.
	            callback.setReturnValue(true);
	            }
		}
	}
	
	@Inject(at = @At("HEAD"), method = "checkTotemDeathProtection", cancellable = true)
	public void useEviliumTotem(DamageSource damageSource,CallbackInfoReturnable<Boolean> callback) {
		// Damage in tag f_268738_ makes this handler return without acting, leaving the decision
		// to the other handler or to the vanilla check.
		if (damageSource.m_269533_(DamageTypeTags.f_268738_)) {
			return;
		}
		
			LivingEntity e = (LivingEntity) (Object) this;
            ItemStack offhand_stack = e.m_21120_(InteractionHand.OFF_HAND);
            ItemStack mainhand_stack = e.m_21120_(InteractionHand.MAIN_HAND);
	            // Unlike the Sky Totem there is no canProtectFromVoid check, so any damage outside
	            // that tag can trigger this totem. The off hand again wins when both hands hold
	            // one.
	            if(offhand_stack.m_41720_() == CubeliaItems.EVILIUM_TOTEM.get() || mainhand_stack.m_41720_() == CubeliaItems.EVILIUM_TOTEM.get()) {

	            ItemStack itemStack2;
	            if (offhand_stack.m_41720_() == CubeliaItems.EVILIUM_TOTEM.get()) {
	               itemStack2 = offhand_stack.m_41777_();
	               offhand_stack.m_41774_(1);
	            } else {
	               itemStack2 = mainhand_stack.m_41777_();
	               mainhand_stack.m_41774_(1);
	            }

	            if (e instanceof ServerPlayer) {
	               ServerPlayer serverplayer = (ServerPlayer)e;
	               CriteriaTriggers.f_10551_.m_74431_(serverplayer, itemStack2);
	            }
	            


	            // Passes 5.0F to m_21153_ and applies four effects for 1500 ticks (75 seconds),
	            // two at amplifier 1 and two at amplifier 5.
	            this.m_21153_(5.0F);
	            this.m_20095_();
	            this.f_19789_ = 0;
	            this.m_21219_();
	            this.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1500, 1));
	            this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1500, 1));
	            this.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 1500, 5));
	            this.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 1500, 5));
	            this.m_9236_().m_7605_(this, (byte)35);
	            callback.setReturnValue(true);
	            }
	}
	
		
	@Shadow
	public native boolean m_21219_();

	@Shadow
	public native void m_21153_(float amount);

	@Shadow
	public native boolean m_7292_(MobEffectInstance effect);
	

}
