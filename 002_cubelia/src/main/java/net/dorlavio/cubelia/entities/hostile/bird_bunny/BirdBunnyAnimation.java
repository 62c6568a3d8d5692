/*
 * Holds two keyframe animations for the bird bunny. Each is built once into a static final field
 * through an AnimationDefinition.Builder chain. Every channel names a model part by string, and
 * that string must match a part name added in BirdBunnyModel.createBodyLayer for the channel to
 * reach a part. BirdBunnyModel plays WINGS each frame from the entity's wingsAnimationState, and
 * MOVE_JUMP is built the same way. All keyframes use the single interpolation f_232229_, and every
 * channel starts and ends at zero, so each part comes back to its built pose.
 */
package net.dorlavio.cubelia.entities.hostile.bird_bunny;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only static constants and no instance state, so every model that reads these definitions
 * shares the same objects.
 */
public class BirdBunnyAnimation {
    /**
     * MOVE_JUMP passes 2.0 to m_232275_ and, unlike WINGS, has no m_232274_ call. Each of the four
     * legs gets two channels: one on f_232251_ with m_253186_ values and one on f_232250_ with
     * m_253126_ values. Both are keyed at 0, 0.75 and 1.5, so they peak at the midpoint and are
     * back at zero by 1.5. The hind legs peak at 20 on the first axis with offset (0, -1, 2). The
     * front legs peak at -12.5 with offset (0, 2, -1), so the two pairs swing opposite ways. The
     * rabbit channel also peaks at 0.75, at (0, 27, 0), but returns later, at 1.9583, just inside
     * the 2.0 length. Its rise therefore takes 0.75 and its fall about 1.21.
     */
    public static final AnimationDefinition MOVE_JUMP = AnimationDefinition.Builder.m_232275_(2.0f)
            .m_232279_("left_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75f, KeyframeAnimations.m_253186_(20.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("left_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75f, KeyframeAnimations.m_253126_(0.0f,-1.0f,2.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("right_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75f, KeyframeAnimations.m_253186_(20.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("right_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75f, KeyframeAnimations.m_253126_(0.0f,-1.0f,2.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("front_left_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75f, KeyframeAnimations.m_253186_(-12.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("front_left_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75f, KeyframeAnimations.m_253126_(0.0f,2.0f,-1.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("front_right_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75f, KeyframeAnimations.m_253186_(-12.5f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("front_right_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75f, KeyframeAnimations.m_253126_(0.0f,2.0f,-1.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("rabbit",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.7500f, KeyframeAnimations.m_253126_(0.0f,27.0f,0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.9583f, KeyframeAnimations.m_253126_(0.0f,0.0f,0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232282_();
    /**
     * WINGS passes 1.0 to m_232275_ and adds m_232274_ before its channels. Both wing channels are
     * keyed at 0, 0.5 and 1.0, so the last key lands exactly on the length. The m_253186_ value
     * dips to -20 on the first axis at 0.5 and the m_253126_ offset dips to (0, -2, 0), and both
     * are back at zero at 1.0. Because the end values equal the start values, replaying the clip
     * from the start causes no jump at the seam.
     */
    public static final AnimationDefinition WINGS = AnimationDefinition.Builder.m_232275_(1.0f)
            .m_232274_()
            .m_232279_("wings",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-20.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("wings",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5f, KeyframeAnimations.m_253126_(0.0f, -2.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232282_();
}
