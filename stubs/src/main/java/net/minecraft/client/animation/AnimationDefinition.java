// Stand-in for Minecraft's AnimationDefinition: length, looping and the channels of each bone.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {

    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> animationByBone = new LinkedHashMap<>();
        private boolean looping;

        private Builder(float length) {
            this.length = length;
        }

        public static Builder m_232275_(float length) { // withLength
            return new Builder(length);
        }

        public Builder m_232274_() { // looping
            this.looping = true;
            return this;
        }

        public Builder m_232279_(String bone, AnimationChannel channel) { // addAnimation
            this.animationByBone.computeIfAbsent(bone, key -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition m_232282_() { // build
            return new AnimationDefinition(this.length, this.looping, this.animationByBone);
        }
    }
}
