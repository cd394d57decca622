// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition def, long elapsedMillis, float scale, Vector3f cache) {
        float len = def.f_232255_(), s = Math.max(0, elapsedMillis / 1000f);
        // Unlike Minecraft, which lets a non-looping animation's time run past its length, this
        // stub clamps that time to the length and negative times to zero.
        float t = def.f_232256_() ? s % len : Math.min(s, len);
        def.f_232257_().forEach((bone, channels) -> model.m_233393_(bone).ifPresent(part -> {
            for (AnimationChannel ch : channels) {
                Keyframe[] k = ch.f_232212_();
                int i = 0;
                while (i < k.length - 1 && k[i + 1].f_232283_() <= t) i++;
                int j = Math.min(i + 1, k.length - 1);
                float span = k[j].f_232283_() - k[i].f_232283_();
                float alpha = span > 0 ? Math.max(0, Math.min(1, (t - k[i].f_232283_()) / span)) : 0;
                ch.f_232211_().m_232247_(part, k[j].f_232285_().m_232222_(cache, alpha, k, i, j, scale));
            }
        }));
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }

    public static Vector3f m_253004_(double x, double y, double z) { return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1)); }
}
