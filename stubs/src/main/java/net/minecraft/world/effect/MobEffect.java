// Stand-in for Minecraft's MobEffect: a status effect kind with its category and colour.
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    @Nullable
    private String descriptionId;

    public MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    MobEffect named(String name) {
        this.descriptionId = "effect.minecraft." + name;
        return this;
    }

    // getCategory()
    public MobEffectCategory m_19483_() {
        return this.category;
    }

    // getColor()
    public int m_19484_() {
        return this.color;
    }

    // isBeneficial()
    public boolean m_19486_() {
        return this.category == MobEffectCategory.BENEFICIAL;
    }

    // getDescriptionId()
    public String m_19481_() {
        // An effect not made by MobEffects gets this fixed id here; Minecraft derives the id from
        // the effect's registry name.
        return this.descriptionId != null ? this.descriptionId : "effect.unregistered";
    }

    // getDisplayName()
    public Component m_19482_() {
        return Component.m_237115_(this.m_19481_());
    }

    @Override
    public String toString() {
        return this.m_19481_();
    }
}
