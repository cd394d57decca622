// Stand-in for Minecraft/Forge, written for this project.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> f_85834_ = new ArrayDeque<>();

    public PoseStack() { f_85834_.add(new Pose(new Matrix4f(), new Matrix3f())); }

    public void m_85836_() { Pose p = m_85850_(); f_85834_.add(new Pose(new Matrix4f(p.f_85852_), new Matrix3f(p.f_85853_))); }
    public void m_85849_() { f_85834_.removeLast(); }
    public Pose m_85850_() { return f_85834_.getLast(); }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252880_(float x, float y, float z) { m_85850_().f_85852_.translate(x, y, z); }
    /**
     * Scales only the pose matrix; Minecraft's PoseStack also adjusts the normal matrix when the
     * scale is non-uniform or negative.
     */
    public void m_85841_(float x, float y, float z) { m_85850_().f_85852_.scale(x, y, z); }
    public void m_252781_(Quaternionf q) { m_85850_().f_85852_.rotate(q); m_85850_().f_85853_.rotate(q); }

    public static final class Pose {
        final Matrix4f f_85852_;
        final Matrix3f f_85853_;
        Pose(Matrix4f pose, Matrix3f normal) { f_85852_ = pose; f_85853_ = normal; }
        public Matrix4f m_252922_() { return f_85852_; }
        public Matrix3f m_252943_() { return f_85853_; }
    }
}
