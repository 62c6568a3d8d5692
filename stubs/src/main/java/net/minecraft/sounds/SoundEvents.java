// Stand-in for Minecraft's SoundEvents: only the sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    // ARMOR_EQUIP_GENERIC
    public static final SoundEvent f_11673_ = register("item.armor.equip_generic");
    // CHEST_CLOSE
    public static final SoundEvent f_11747_ = register("block.chest.close");
    // CHEST_OPEN
    public static final SoundEvent f_11749_ = register("block.chest.open");
    // used by the syringe (vanilla name not checked)
    public static final SoundEvent f_11911_ = register("entity.f_11911_");
    // FISHING_BOBBER_RETRIEVE
    public static final SoundEvent f_11939_ = register("entity.fishing_bobber.retrieve");
    // FISHING_BOBBER_THROW
    public static final SoundEvent f_11941_ = register("entity.fishing_bobber.throw");
    // RABBIT_AMBIENT
    public static final SoundEvent f_12297_ = register("entity.rabbit.ambient");
    // RABBIT_ATTACK
    public static final SoundEvent f_12298_ = register("entity.rabbit.attack");
    // used by the heavenite leggings ability (vanilla name not checked)
    public static final SoundEvent f_12317_ = register("entity.f_12317_");
    // used by the lock and keyhole blocks (vanilla name not checked)
    public static final SoundEvent f_12331_ = register("entity.f_12331_");
    // used by the timer and watch items (vanilla name not checked)
    public static final SoundEvent f_12334_ = register("entity.f_12334_");
    // RABBIT_DEATH
    public static final SoundEvent f_12352_ = register("entity.rabbit.death");
    // RABBIT_HURT
    public static final SoundEvent f_12353_ = register("entity.rabbit.hurt");
    // RABBIT_JUMP
    public static final SoundEvent f_12354_ = register("entity.rabbit.jump");
    // SPIDER_AMBIENT
    public static final SoundEvent f_12432_ = register("entity.spider.ambient");
    // SPIDER_DEATH
    public static final SoundEvent f_12433_ = register("entity.spider.death");
    // SPIDER_HURT
    public static final SoundEvent f_12434_ = register("entity.spider.hurt");
    // SPIDER_STEP
    public static final SoundEvent f_12435_ = register("entity.spider.step");
    // the trader profession's work sound (vanilla name not checked)
    public static final SoundEvent f_12510_ = register("entity.f_12510_");

    private SoundEvents() {
    }

    private static SoundEvent register(String path) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", path));
    }
}
