/*
 * Builds a one-second looping AnimationDefinition with two channels, "Bala" and "Aire", each given
 * keyframes at quarter-second steps. "Bala" moves its first two angles by -90 per step, reaching
 * -360 at 1.0. "Aire" moves only its first angle, by -180 per step, reaching -720.
 */
package net.TALRILIX.MySecureBlock.client.anims;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Both channels end on whole multiples of 360, so the pose at 1.0 matches the pose at 0.0. The
 * loop restarts without a visible jump: "Bala" makes one turn per cycle and "Aire" makes two.
 */
public class BulletCanonAnims {
    // Esta es nuestra animación de "Vuelo"
    public static final AnimationDefinition Vuelo = AnimationDefinition.Builder.m_232275_(1.0F) // 1 segundo de duración (20 ticks)
            .m_232274_() // .looping() para que gire constantemente
            .m_232279_("Bala", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-90.0F, -90.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-180.0F, -180.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-270.0F, -270.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-360.0F, -360.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("Aire", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-180.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(-540.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-720.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            )).m_232282_(); // Creamos la animación
}
