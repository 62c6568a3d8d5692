// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment and hands, item use, death.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, Item> appliedEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private boolean fallFlying;
    private int fallFlyTicks;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    @Nullable
    private InteractionHand usedItemHand;
    @Nullable
    private LivingEntity lastHurtByMob;
    @Nullable
    private LivingEntity lastHurtMob;

    public float f_20883_; // yBodyRot
    public float f_20885_; // yHeadRot
    protected int f_20891_; // noActionTime
    protected boolean f_20899_; // jumping
    public float f_20900_; // xxa
    public float f_20901_; // yya
    public float f_20902_; // zza
    public boolean f_20911_; // swinging
    @Nullable
    public InteractionHand f_20912_; // swingingArm
    public int f_20916_; // hurtTime

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        this.attributes = new AttributeMap(supplier != null ? supplier : LivingEntity.m_21183_().m_22265_());
        this.health = this.m_21233_();
    }

    // createLivingAttributes()
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_)
                .m_22266_(Attributes.f_22285_);
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * This stub writes and reads only Health, while Minecraft also stores effects, attributes,
     * absorption and more.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", this.health);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            this.m_21153_(tag.m_128457_("Health"));
        }
    }

    // --- tick ---

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.tick();
    }

    // tick(): the living part of the tick (CubeliaLivingEntity's mixin injects at its TAIL)
    private void tick() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        if (this.m_213877_()) {
            return;
        }
        if (this.f_20916_ > 0) {
            this.f_20916_--;
        }
        if (this.level != null && !this.level.m_5776_()) {
            this.detectEquipmentUpdates();
        }
        this.m_21217_();
        this.updatingUsingItem();
        if (!this.m_21224_()) {
            this.m_8107_();
        }
    }

    // aiStep()
    public void m_8107_() {
        if (this.m_21515_()) {
            this.m_6140_();
        }
        if (this.f_20899_ && this.m_20096_()) {
            this.m_6135_();
        }
        this.updateFallFlying();
        this.m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
    }

    // Glides on while the chest item allows it in the air, as Forge's canElytraFly/elytraFlightTick say.
    private void updateFallFlying() {
        ItemStack chest = this.m_6844_(EquipmentSlot.CHEST);
        this.fallFlying = this.fallFlying && !this.m_20096_() && chest.canElytraFly(this) && chest.elytraFlightTick(this, this.fallFlyTicks);
        this.fallFlyTicks = this.fallFlying ? this.fallFlyTicks + 1 : 0;
    }

    // serverAiStep()
    protected void m_6140_() {
    }

    // travel(input): no physics in the stand-in
    public void m_7023_(Vec3 travelVector) {
    }

    // isEffectiveAi()
    public boolean m_21515_() {
        return this.level != null && !this.level.m_5776_();
    }

    // setJumping(jumping)
    public void m_6862_(boolean jumping) {
        this.f_20899_ = jumping;
    }

    // jumpFromGround()
    protected void m_6135_() {
        // Only the vertical speed is set here, with none of Minecraft's sprint boost or Forge's
        // LivingJumpEvent.
        Vec3 motion = this.m_20184_();
        this.m_20334_(motion.f_82479_, this.m_6118_(), motion.f_82481_);
    }

    // getJumpPower()
    protected float m_6118_() {
        // Minecraft scales the 0.42 by the jump factor of the block underfoot and this stub does
        // not, so jump amplifier 1 gives 0.42 + 0.2 = 0.62 anywhere.
        return 0.42F + this.m_285755_();
    }

    // getJumpBoostPower()
    public float m_285755_() {
        MobEffectInstance jump = this.m_21124_(MobEffects.f_19603_);
        return jump != null ? 0.1F * (float) (jump.m_19564_() + 1) : 0.0F;
    }

    @Override
    protected void m_6088_() {
        this.m_6469_(this.m_269291_().m_269341_(), 4.0F);
    }

    // --- health, damage, death ---

    // getHealth()
    public float m_21223_() {
        return this.health;
    }

    // setHealth(health)
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    // getMaxHealth()
    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    // heal(amount)
    public void m_5634_(float amount) {
        // No Forge LivingHealEvent is posted here, unlike Minecraft, where a listener can change
        // or cancel the heal.
        if (this.health > 0.0F) {
            this.m_21153_(this.health + amount);
        }
    }

    // isDeadOrDying()
    public boolean m_21224_() {
        return this.health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !this.m_213877_() && this.health > 0.0F;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_213877_() || this.dead || this.m_21224_()) {
            return false;
        }
        if (this.level != null && this.level.m_5776_()) {
            return false;
        }
        this.f_20891_ = 0;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            this.lastHurtByMob = attacker;
        }
        this.f_19802_ = 20;
        this.f_20916_ = 10;
        this.f_19864_ = true;
        // The raw amount comes off health here, with no armor, resistance, absorption, shield or
        // Forge attack and hurt events as in Minecraft.
        this.m_21153_(this.health - Math.max(0.0F, amount));
        if (this.m_21224_() && !this.checkTotemDeathProtection(source)) {
            this.m_6667_(source);
        }
        return true;
    }

    // checkTotemDeathProtection(source): no vanilla totem in the stand-in (CubeliaLivingEntity injects at its HEAD)
    private boolean checkTotemDeathProtection(DamageSource source) {
        return false;
    }

    // die(source)
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        if (this.m_213877_() || this.dead) {
            return;
        }
        this.dead = true;
        // Non-players are removed at once here, while Minecraft drops their loot and keeps the
        // body for its death animation before removal.
        if (!(this instanceof Player)) {
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    // Stand-in: true once m_6667_ (die) has run.
    public boolean isDead() {
        return this.dead;
    }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this, distance, multiplier))) {
            return false;
        }
        // Minecraft uses the distance and multiplier that LivingFallEvent listeners set and lowers
        // the damage by jump boost, but here the original values are used, so 5.5 blocks at 1.0
        // gives ceil(2.5) = 3.
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        if (damage > 0) {
            this.m_6469_(source, (float) damage);
            return true;
        }
        return false;
    }

    // doHurtTarget(target)
    public boolean m_7327_(Entity target) {
        if (target instanceof LivingEntity living) {
            this.lastHurtMob = living;
        }
        return false;
    }

    // getLastHurtByMob()
    @Nullable
    public LivingEntity m_21188_() {
        return this.lastHurtByMob;
    }

    // getLastHurtMob()
    @Nullable
    public LivingEntity m_21214_() {
        return this.lastHurtMob;
    }

    // getHurtSound(source)
    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        // This stub returns null here and in m_5592_, while Minecraft gives the generic hurt and
        // death sounds.
        return null;
    }

    // getDeathSound()
    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    // getSoundVolume()
    protected float m_6121_() {
        return 1.0F;
    }

    // getMobType()
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    // randomTeleport(x, y, z, broadcast): the stand-in always lands at the given spot
    public boolean m_20984_(double x, double y, double z, boolean broadcastTeleport) {
        this.m_6021_(x, y, z);
        return true;
    }

    // isFallFlying()
    public boolean m_21255_() {
        return this.fallFlying;
    }

    // Stand-in setter of the elytra-gliding flag (Player.startFallFlying sets it).
    public void setFallFlying(boolean fallFlying) {
        this.fallFlying = fallFlying;
    }

    // isBaby()
    public boolean m_6162_() {
        return false;
    }

    // onClimbable()
    public boolean m_6147_() {
        return false;
    }

    // --- attributes ---

    // getAttributes()
    public AttributeMap m_21204_() {
        return this.attributes;
    }

    // getAttribute(attribute)
    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return this.attributes.m_22146_(attribute);
    }

    // getAttributeValue(attribute)
    public double m_21133_(Attribute attribute) {
        return this.attributes.m_22181_(attribute);
    }

    // getAttributeBaseValue(attribute)
    public double m_21172_(Attribute attribute) {
        return this.attributes.m_22185_(attribute);
    }

    // --- effects ---

    // tickEffects()
    protected void m_21217_() {
        Iterator<MobEffectInstance> iterator = this.activeEffects.values().iterator();
        while (iterator.hasNext()) {
            MobEffectInstance instance = iterator.next();
            // Effects are dropped without the removal hook Minecraft calls, so no effect attribute
            // modifiers are taken off.
            if (!instance.m_19552_(this, () -> { })) {
                iterator.remove();
            }
        }
    }

    // canBeAffected(instance)
    public boolean m_7301_(MobEffectInstance instance) {
        if (this.m_6336_() == MobType.f_21641_) {
            MobEffect effect = instance.m_19544_();
            return effect != MobEffects.f_19605_ && effect != MobEffects.f_19614_;
        }
        return true;
    }

    // addEffect(instance)
    public boolean m_7292_(MobEffectInstance instance) {
        return this.m_147207_(instance, null);
    }

    // addEffect(instance, source)
    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        if (!this.m_7301_(instance)) {
            return false;
        }
        // No Forge event is posted and no effect attribute modifiers are applied here, unlike
        // Minecraft.
        MobEffectInstance existing = this.activeEffects.get(instance.m_19544_());
        if (existing == null) {
            this.activeEffects.put(instance.m_19544_(), instance);
            return true;
        }
        return existing.m_19558_(instance);
    }

    // hasEffect(effect)
    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    // getEffect(effect)
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    // removeEffect(effect)
    public boolean m_21195_(MobEffect effect) {
        return this.activeEffects.remove(effect) != null;
    }

    // removeAllEffects()
    public boolean m_21219_() {
        boolean any = !this.activeEffects.isEmpty();
        this.activeEffects.clear();
        return any;
    }

    // getActiveEffects()
    public Collection<MobEffectInstance> m_21220_() {
        return Collections.unmodifiableCollection(this.activeEffects.values());
    }

    // getActiveEffectsMap()
    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return this.activeEffects;
    }

    // --- equipment and hands ---

    // getItemBySlot(slot)
    public ItemStack m_6844_(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    // setItemSlot(slot, stack)
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        this.equipment.put(slot, stack);
        // This stub applies changes at once, while Minecraft leaves setItemSlot to subclasses and
        // finds equipment changes once per tick.
        if (this.level != null && !this.level.m_5776_()) {
            this.detectEquipmentUpdates();
        }
    }

    // Applies the attribute modifiers of newly equipped items and removes those of unequipped ones.
    protected void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack current = this.m_6844_(slot);
            Item currentItem = current.m_41619_() ? null : current.m_41720_();
            Item appliedItem = this.appliedEquipment.get(slot);
            // Only Items are compared, so another stack of the same item keeps the old modifiers,
            // while Minecraft compares whole stacks and posts LivingEquipmentChangeEvent.
            if (currentItem == appliedItem) {
                continue;
            }
            if (appliedItem != null) {
                Multimap<Attribute, AttributeModifier> old = appliedItem.m_7167_(slot);
                if (old != null) {
                    this.attributes.m_22161_(old);
                }
            }
            if (currentItem != null) {
                Multimap<Attribute, AttributeModifier> added = currentItem.m_7167_(slot);
                if (added != null) {
                    this.attributes.m_22178_(added);
                }
            }
            this.appliedEquipment.put(slot, currentItem);
        }
    }

    // getItemInHand(hand)
    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    // setItemInHand(hand, stack)
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    // getMainHandItem()
    public ItemStack m_21205_() {
        return this.m_6844_(EquipmentSlot.MAINHAND);
    }

    // getOffhandItem()
    public ItemStack m_21206_() {
        return this.m_6844_(EquipmentSlot.OFFHAND);
    }

    // swing(hand)
    public void m_6674_(InteractionHand hand) {
        this.f_20911_ = true;
        this.f_20912_ = hand;
    }

    // broadcastBreakEvent(slot)
    public void m_21166_(EquipmentSlot slot) {
    }

    // broadcastBreakEvent(hand)
    public void m_21190_(InteractionHand hand) {
    }

    // --- item use ---

    // startUsingItem(hand)
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.useItem = stack;
            this.useItemRemaining = stack.m_41779_();
            this.usedItemHand = hand;
        }
    }

    private void updatingUsingItem() {
        if (!this.m_6117_()) {
            return;
        }
        // Any other stack object stops the use, even one of the same item, while Minecraft keeps
        // using the same item and calls its per-tick use hook.
        if (this.m_21120_(this.usedItemHand) != this.useItem) {
            this.m_5810_();
            return;
        }
        if (--this.useItemRemaining <= 0) {
            this.m_8095_();
        }
    }

    // completeUsingItem()
    protected void m_8095_() {
        if (!this.m_6117_()) {
            return;
        }
        InteractionHand hand = this.usedItemHand;
        ItemStack used = this.useItem;
        ItemStack result = used.m_41671_(this.level, this);
        this.m_5810_();
        if (result != used) {
            this.m_21008_(hand, result);
        }
    }

    // stopUsingItem()
    public void m_5810_() {
        this.useItem = ItemStack.f_41583_;
        this.useItemRemaining = 0;
        this.usedItemHand = null;
    }

    // isUsingItem()
    public boolean m_6117_() {
        return this.usedItemHand != null && !this.useItem.m_41619_();
    }

    // getUseItem()
    public ItemStack m_21211_() {
        return this.useItem;
    }

    // getUseItemRemainingTicks()
    public int m_21212_() {
        return this.useItemRemaining;
    }

    // getUsedItemHand()
    public InteractionHand m_7655_() {
        return this.usedItemHand != null ? this.usedItemHand : InteractionHand.MAIN_HAND;
    }
}
