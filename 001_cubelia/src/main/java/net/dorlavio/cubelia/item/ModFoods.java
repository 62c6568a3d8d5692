/*
 * Holds the food settings used by the food items in ModItems, each built once into a static field.
 * All five use the same builder calls and values and differ only in the effect and its duration.
 * Each effect is a supplier that makes a new MobEffectInstance on every call, and the 1F chance
 * means the effect is always applied.
 */
package net.dorlavio.cubelia.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    /**
     * The effect lasts 300 ticks, which is 15 seconds at 20 ticks per second.
     */
    public static final FoodProperties BLUE_APPLE = new FoodProperties.Builder().m_38760_(2).m_38766_().m_38758_(0.2F).effect(() -> new MobEffectInstance(MobEffects.f_19591_, 300), 1F).m_38767_();
    public static final FoodProperties EVILIUM_APPLE = new FoodProperties.Builder().m_38760_(2).m_38766_().m_38758_(0.2F).effect(() -> new MobEffectInstance(MobEffects.f_19614_, 100), 1F).m_38767_();
    /**
     * EVILIUM_APPLE, this slice and EVILIUM_CARROT are identical, each giving the same effect for
     * 100 ticks.
     */
    public static final FoodProperties GLISTERING_EVILIUM_MELON_SLICE = new FoodProperties.Builder().m_38760_(2).m_38766_().m_38758_(0.2F).effect(() -> new MobEffectInstance(MobEffects.f_19614_, 100), 1F).m_38767_();
    public static final FoodProperties EVILIUM_CARROT = new FoodProperties.Builder().m_38760_(2).m_38766_().m_38758_(0.2F).effect(() -> new MobEffectInstance(MobEffects.f_19614_, 100), 1F).m_38767_();
    public static final FoodProperties MILK_BUCKET = new FoodProperties.Builder().m_38760_(2).m_38766_().m_38758_(0.2F).effect(() -> new MobEffectInstance(MobEffects.f_19604_, 200), 1F).m_38767_();
}
