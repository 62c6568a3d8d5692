/*
 * Shared FoodProperties constants, each with nutrition 2, saturation modifier 0.2 and one effect
 * applied with chance 1.0, so it always triggers. They differ only in the effect and its length in
 * ticks. Each effect is given as a supplier, so a fresh MobEffectInstance is made whenever the
 * food applies it.
 */
package net.dorlavio.cubelia.registry.item.food;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class CubeliaFoods {
    /**
     * 300 ticks is 15 seconds at 20 ticks per second.
     */
    public static final FoodProperties BLUE_APPLE = new FoodProperties.Builder().m_38760_(2).m_38757_().m_38758_(0.2f).effect(() -> new MobEffectInstance(MobEffects.f_19591_, 300), 1.0f).m_38767_();
    /**
     * The three evilium foods share the same effect for 100 ticks, which is 5 seconds.
     */
    public static final FoodProperties EVILIUM_APPLE = new FoodProperties.Builder().m_38760_(2).m_38757_().m_38758_(0.2f).effect(() -> new MobEffectInstance(MobEffects.f_19614_, 100), 1.0f).m_38767_();
    public static final FoodProperties GLISTERING_EVILIUM_MELON_SLICE = new FoodProperties.Builder().m_38760_(2).m_38757_().m_38758_(0.2f).effect(() -> new MobEffectInstance(MobEffects.f_19614_, 100), 1.0f).m_38767_();
    public static final FoodProperties EVILIUM_CARROT = new FoodProperties.Builder().m_38760_(2).m_38757_().m_38758_(0.2f).effect(() -> new MobEffectInstance(MobEffects.f_19614_, 100), 1.0f).m_38767_();
    /**
     * Gives its effect for 200 ticks, which is 10 seconds.
     */
    public static final FoodProperties MILK_BUCKET = new FoodProperties.Builder().m_38760_(2).m_38757_().m_38758_(0.2f).effect(() -> new MobEffectInstance(MobEffects.f_19604_, 200), 1.0f).m_38767_();;

}
