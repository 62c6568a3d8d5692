// Stand-in for Minecraft's MobEffectInstance: an effect with duration, amplifier and display flags.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
    public static final int INFINITE_DURATION = -1;

    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
    }

    // getEffect()
    public MobEffect m_19544_() {
        return this.effect;
    }

    // getDuration()
    public int m_19557_() {
        return this.duration;
    }

    // getAmplifier()
    public int m_19564_() {
        return this.amplifier;
    }

    // isAmbient()
    public boolean m_19571_() {
        return this.ambient;
    }

    // isVisible()
    public boolean m_19572_() {
        return this.visible;
    }

    // showIcon()
    public boolean m_19575_() {
        return this.showIcon;
    }

    // isInfiniteDuration()
    public boolean m_267577_() {
        return this.duration == INFINITE_DURATION;
    }

    // update(other): a stronger or longer instance of the same effect replaces the values
    public boolean m_19558_(MobEffectInstance other) {
        // A different effect is refused here; Minecraft logs a warning and merges it anyway.
        if (this.effect != other.effect) {
            return false;
        }
        boolean changed = false;
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            changed = true;
        } else if (other.amplifier == this.amplifier && this.isShorterThan(other)) {
            this.duration = other.duration;
            changed = true;
        }
        if (other.ambient != this.ambient) {
            this.ambient = other.ambient;
            changed = true;
        }
        if (other.visible != this.visible) {
            this.visible = other.visible;
            changed = true;
        }
        if (other.showIcon != this.showIcon) {
            this.showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    private boolean isShorterThan(MobEffectInstance other) {
        return !this.m_267577_() && (this.duration < other.duration || other.m_267577_());
    }

    // tick(entity, onExpiration): counts one tick down, false once the effect has run out
    public boolean m_19552_(LivingEntity entity, Runnable onExpiration) {
        // Never applies the effect to the entity, and calls onExpiration at each expiry; Minecraft
        // calls it only when a hidden effect takes over.
        if (this.m_267577_()) {
            return true;
        }
        if (this.duration > 0) {
            this.duration--;
        }
        if (this.duration <= 0) {
            onExpiration.run();
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(MobEffectInstance other) {
        // Longest first, by duration alone; Minecraft also weighs ambient, infinite duration and
        // colour.
        return Integer.compare(other.duration, this.duration);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MobEffectInstance instance
                && this.effect == instance.effect && this.duration == instance.duration
                && this.amplifier == instance.amplifier && this.ambient == instance.ambient;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * this.effect.hashCode() + this.duration) + this.amplifier;
    }

    @Override
    public String toString() {
        return this.effect + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
    }
}
