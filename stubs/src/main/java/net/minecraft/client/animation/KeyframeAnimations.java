// Stand-in for Minecraft's KeyframeAnimations: applies keyframes to the model's parts.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;

import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedTime, float scale, Vector3f cache) { // animate
        float elapsed = elapsedSeconds(definition, accumulatedTime);
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
            List<AnimationChannel> channels = entry.getValue();
            model.m_233393_(entry.getKey()).ifPresent(part -> channels.forEach(channel -> {
                Keyframe[] keyframes = channel.keyframes();
                int current = 0;
                for (int i = 0; i < keyframes.length; i++) {
                    if (elapsed >= keyframes[i].timestamp()) {
                        current = i;
                    }
                }
                int target = Math.min(keyframes.length - 1, current + 1);
                Keyframe from = keyframes[current];
                Keyframe to = keyframes[target];
                float delta = elapsed - from.timestamp();
                float alpha = target != current ? Math.max(0.0F, Math.min(1.0F, delta / (to.timestamp() - from.timestamp()))) : 0.0F;
                to.interpolation().apply(cache, alpha, keyframes, current, target, scale);
                channel.target().apply(part, cache);
            }));
        }
    }

    private static float elapsedSeconds(AnimationDefinition definition, long accumulatedTime) {
        float seconds = (float) accumulatedTime / 1000.0F;
        // In this stub a looping definition of zero length falls back to the raw seconds.
        // Minecraft takes the remainder without this check.
        return definition.looping() && definition.lengthInSeconds() > 0 ? seconds % definition.lengthInSeconds() : seconds;
    }

    public static Vector3f m_253126_(float x, float y, float z) { // posVec
        return new Vector3f(x, -y, z);
    }

    public static Vector3f m_253186_(float x, float y, float z) { // degreeVec
        return new Vector3f(x * ((float) Math.PI / 180F), y * ((float) Math.PI / 180F), z * ((float) Math.PI / 180F));
    }

    public static Vector3f m_253004_(double x, double y, double z) { // scaleVec
        return new Vector3f((float) (x - 1.0D), (float) (y - 1.0D), (float) (z - 1.0D));
    }
}
