// Stand-in for Minecraft's MobEffects: the vanilla status effects.
package net.minecraft.world.effect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MobEffects {
    /**
     * Holds only the effects registered below; Minecraft has more, such as instant health, water
     * breathing and glowing, and has no byName lookup.
     */
    private static final Map<String, MobEffect> BY_NAME = new LinkedHashMap<>();

    public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL, 8171462); // MOVEMENT_SPEED
    public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL, 5926017); // MOVEMENT_SLOWDOWN
    public static final MobEffect f_19598_ = register("haste", MobEffectCategory.BENEFICIAL, 14270531); // DIG_SPEED
    public static final MobEffect f_19599_ = register("mining_fatigue", MobEffectCategory.HARMFUL, 4866583); // DIG_SLOWDOWN
    public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL, 9643043); // DAMAGE_BOOST
    public static final MobEffect f_19603_ = register("jump_boost", MobEffectCategory.BENEFICIAL, 2293580); // JUMP
    public static final MobEffect f_19604_ = register("nausea", MobEffectCategory.HARMFUL, 5578058); // CONFUSION
    public static final MobEffect f_19605_ = register("regeneration", MobEffectCategory.BENEFICIAL, 13458603); // REGENERATION
    public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL, 10044730); // DAMAGE_RESISTANCE
    public static final MobEffect f_19607_ = register("fire_resistance", MobEffectCategory.BENEFICIAL, 14981690); // FIRE_RESISTANCE
    public static final MobEffect f_19609_ = register("invisibility", MobEffectCategory.BENEFICIAL, 8356754); // INVISIBILITY
    public static final MobEffect f_19610_ = register("blindness", MobEffectCategory.HARMFUL, 2039587); // BLINDNESS
    public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL, 4738376); // WEAKNESS
    public static final MobEffect f_19614_ = register("poison", MobEffectCategory.HARMFUL, 5149489); // POISON
    public static final MobEffect f_19615_ = register("wither", MobEffectCategory.HARMFUL, 3484199); // WITHER
    public static final MobEffect f_19616_ = register("health_boost", MobEffectCategory.BENEFICIAL, 16284963); // HEALTH_BOOST
    public static final MobEffect f_19617_ = register("absorption", MobEffectCategory.BENEFICIAL, 2445989); // ABSORPTION
    public static final MobEffect f_19620_ = register("levitation", MobEffectCategory.HARMFUL, 13565951); // LEVITATION
    public static final MobEffect f_19591_ = register("slow_falling", MobEffectCategory.BENEFICIAL, 16773073); // SLOW_FALLING
    public static final MobEffect f_216964_ = register("darkness", MobEffectCategory.HARMFUL, 2696993); // DARKNESS

    private static MobEffect register(String name, MobEffectCategory category, int color) {
        // Plain MobEffect objects here; in Minecraft speed, strength and others carry attribute
        // modifiers, and some effects are subclasses with their own behaviour.
        MobEffect effect = new MobEffect(category, color).named(name);
        BY_NAME.put(name, effect);
        return effect;
    }

    // Stand-in lookup by vanilla path, e.g. "poison".
    public static Map<String, MobEffect> byName() {
        return Collections.unmodifiableMap(BY_NAME);
    }
}
