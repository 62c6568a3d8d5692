package net.dorlavio.cubelia.entities.hostile.basalt_golem;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds two keyframed animations for the basalt golem. ATTACK lasts 1 s and moves "arm". LOOP
 * lasts 6 s, adds one extra builder call, and moves "head". Each adds a rotation channel and then
 * a position channel for its part, with the same interpolation on every key. Each channel starts
 * and ends at zero.
 */
public class BasaltGolemAnimation {
	/**
	 * The rotation peaks near (-96.75, -11.91, 10.77) at 0.625 s and returns to zero at 1 s, the
	 * full length, so the arm ends at rest.
	 */
	public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(1f)
		.m_232279_("arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.25f, KeyframeAnimations.m_253186_(-83.4208f, -15.2336f, 8.6541f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.625f, KeyframeAnimations.m_253186_(-96.7505f, -11.9086f, 10.7692f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.125f, KeyframeAnimations.m_253126_(0.2f, 0.9f, -4.9f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.25f, KeyframeAnimations.m_253126_(1.4f, 5.8f, -7.8f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.625f, KeyframeAnimations.m_253126_(1f, 7f, -7f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7917f, KeyframeAnimations.m_253126_(0.77f, 3.74f, -6.34f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * Keys fall at 0, 2, 4 and 6 s, and the first and last are both zero, so running the 6 s cycle
	 * again starts from the same pose it ended on.
	 */
	public static final AnimationDefinition LOOP = AnimationDefinition.Builder.m_232275_(6f).m_232274_()
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2f, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 12.5f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, 9f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(4f, KeyframeAnimations.m_253126_(-7f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(6f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();
}
