package net.dorlavio.cubelia.entities.hostile.cloud_spider;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Keyframe sets for the cloud spider model. The names must match the leg parts built in
 * CloudSpiderModel.createBodyLayer.
 */
public class CloudSpiderAnimation {
    /**
     * One-second looping stride, driven by limb swing. The legs move in two alternating sets,
     * 1, 3, 6, 8 and 2, 4, 5, 7: while one set swings forward lifted, the other swings back on the
     * ground. Every channel starts and ends at zero, so the loop has no jump.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.0f)
            .m_232274_()
            .m_232279_("leg_1", stride(true))
            .m_232279_("leg_2", stride(false))
            .m_232279_("leg_3", stride(true))
            .m_232279_("leg_4", stride(false))
            .m_232279_("leg_5", stride(false))
            .m_232279_("leg_6", stride(true))
            .m_232279_("leg_7", stride(false))
            .m_232279_("leg_8", stride(true))
            .m_232282_();

    /**
     * Rotation channel of one leg. The legs point along their local -Z, so Y sweeps them forward
     * and back and a negative X lifts the tip; the leading set lifts in the first half of the
     * stride, the other set in the second half.
     */
    private static AnimationChannel stride(boolean leading) {
        // Opposite sets get opposite signs: at 0.25 s the leading set is at +15 degrees while the
        // other is at -15, and at 0.75 s they trade.
        float sweep = leading ? 15.0f : -15.0f;
        // Each set lifts by -10 degrees only while its sweep is +15: the leading set at 0.25 s,
        // the other set at 0.75 s.
        float firstLift = leading ? -10.0f : 0.0f;
        float secondLift = leading ? 0.0f : -10.0f;
        // Keyframe times must stay within the 1.0 s length. The rest frame at 0.5 makes both
        // halves pass through zero.
        return new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25f, KeyframeAnimations.m_253186_(firstLift, sweep, 0.0f), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75f, KeyframeAnimations.m_253186_(secondLift, -sweep, 0.0f), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
        );
    }
}
