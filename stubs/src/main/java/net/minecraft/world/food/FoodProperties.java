// Stand-in for Minecraft's FoodProperties: nutrition, saturation, flags and effects of a food.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean isMeat;
    private final boolean canAlwaysEat;
    private final boolean fastFood;
    private final List<FoodEffect> effects;

    private FoodProperties(Builder builder) {
        this.nutrition = builder.nutrition;
        this.saturationModifier = builder.saturationModifier;
        this.isMeat = builder.isMeat;
        this.canAlwaysEat = builder.canAlwaysEat;
        this.fastFood = builder.fastFood;
        this.effects = Collections.unmodifiableList(new ArrayList<>(builder.effects));
    }

    // getNutrition()
    public int m_38744_() {
        return this.nutrition;
    }

    // getSaturationModifier()
    public float m_38745_() {
        return this.saturationModifier;
    }

    // isMeat()
    public boolean m_38746_() {
        return this.isMeat;
    }

    // canAlwaysEat()
    public boolean m_38747_() {
        return this.canAlwaysEat;
    }

    // isFastFood()
    public boolean m_38748_() {
        return this.fastFood;
    }

    // Stand-in: the effects given when eaten, each with its probability.
    public List<FoodEffect> getFoodEffects() {
        return this.effects;
    }

    public record FoodEffect(Supplier<MobEffectInstance> effect, float probability) {
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat;
        private boolean canAlwaysEat;
        private boolean fastFood;
        private final List<FoodEffect> effects = new ArrayList<>();

        // nutrition(value)
        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        // saturationMod(value)
        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        // meat()
        public Builder m_38757_() {
            this.isMeat = true;
            return this;
        }

        // alwaysEat()
        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        // fast()
        public Builder m_38766_() {
            this.fastFood = true;
            return this;
        }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            this.effects.add(new FoodEffect(effect, probability));
            return this;
        }

        // effect(instance, probability)
        public Builder m_38762_(MobEffectInstance effect, float probability) {
            this.effects.add(new FoodEffect(() -> effect, probability));
            return this;
        }

        // build()
        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
