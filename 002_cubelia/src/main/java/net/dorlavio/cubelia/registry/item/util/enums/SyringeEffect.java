/*
 * Lists the effects a syringe can carry. Each constant pairs a string id, a good/bad flag, a
 * MobEffect, a duration, an amplifier and a GUI sprite. byId turns a stored id string back into
 * its constant.
 */
package net.dorlavio.cubelia.registry.item.util.enums;

import net.dorlavio.cubelia.gui.screen.util.enums.EffectSprite;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

public enum SyringeEffect {
    REGENERATION("regeneration", true, MobEffects.f_19605_, 600, 0, EffectSprite.REGENERATION),
    ABSORPTION("absorption", true, MobEffects.f_19617_, 600, 0, EffectSprite.ABSORPTION),
    RESISTANCE("resistance", true, MobEffects.f_19606_, 600, 0, EffectSprite.RESISTANCE),
    STRENGTH("strength", true, MobEffects.f_19600_, 1200, 0, EffectSprite.STRENGTH),
    HASTE("haste", true, MobEffects.f_19598_, 1200, 0, EffectSprite.HASTE),
    SPEED("speed", true, MobEffects.f_19596_, 1200, 0, EffectSprite.SPEED),
    POISON("poison", false, MobEffects.f_19614_, 300, 0, EffectSprite.POISON),
    MINING_FATIGUE("mining_fatigue", false, MobEffects.f_19599_, 300, 0, EffectSprite.MINING_FATIGUE),
    BLINDNESS("blindness", false, MobEffects.f_19610_, 300, 0, EffectSprite.BLINDNESS),
    DARKNESS("darkness", false, MobEffects.f_216964_, 300, 0, EffectSprite.DARKNESS),
    WITHER("wither", false, MobEffects.f_19615_, 300, 0, EffectSprite.WITHER),
    WEAKNESS("weakness", false, MobEffects.f_19613_, 1200, 1, EffectSprite.WEAKNESS);

    /**
     * byId returns the first constant whose id matches, so ids must stay unique to map one-to-one.
     */
    private final String id;
    /**
     * Splits the constants evenly: the first six are true and the last six, from POISON on, are
     * false.
     */
    private final boolean good;
    private final MobEffect effect;
    /**
     * The values are 600 for the first three entries and 1200 for strength, haste, speed and
     * weakness. The other five entries use 300.
     */
    private final int duration;
    /**
     * Every entry uses 0 except WEAKNESS, which uses 1.
     */
    private final int amplifier;
    private final EffectSprite sprite;

    SyringeEffect(String id, boolean good, MobEffect effect, int duration, int amplifier, EffectSprite sprite) {
        this.id = id;
        this.good = good;
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.sprite = sprite;
    }

    public String getId() { return id; }
    public boolean isGood() { return good; }
    public MobEffect getEffect() { return effect; }
    public int getDuration() {return duration;}
    public int getAmplifier() {return amplifier;}
    public EffectSprite getSprite() { return sprite; }

    /**
     * Scans values() in declaration order. An unknown id returns null, and so does a null
     * argument, because equals(null) is false for each stored id.
     */
    public static SyringeEffect byId(String id) {
        for (SyringeEffect e : values()) {
            if (e.id.equals(id)) return e;
        }
        return null;
    }
}
