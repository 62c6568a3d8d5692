/*
 * Defines a client-side animation, 4 seconds long, for the part named "bone". Its keyframes lie at
 * whole seconds.
 */
package net.dorlavio.cubelia.entities.hostile.lavame;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class LavameAnimation {
    /**
     * The keyframe vectors at 0, 1, 2, 3 and 4 seconds have Y values of 0, 1, 0, -1 and 0, so the
     * last frame equals the first and the motion meets itself at the boundary.
     */
    public static final AnimationDefinition FLOATING = AnimationDefinition.Builder.m_232275_(4f)
            .m_232274_()
            .m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 1f, 0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(3f, KeyframeAnimations.m_253126_(0f, -1f, 0f),
                            AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(4f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                            AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
}
