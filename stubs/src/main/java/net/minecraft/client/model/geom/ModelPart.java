// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public float f_233553_ = 1, f_233554_ = 1, f_233555_ = 1;
    public boolean f_104207_ = true;
    private final List<Cube> f_104212_;
    private final Map<String, ModelPart> f_104213_;
    private PartPose f_233557_ = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { f_104212_ = cubes; f_104213_ = children; }
    public void m_233560_(PartPose pose) { f_233557_ = pose; }
    public void m_233569_() { m_171322_(f_233557_); }

    public void m_171322_(PartPose p) {
        f_104200_ = p.f_171405_; f_104201_ = p.f_171406_; f_104202_ = p.f_171407_;
        f_104203_ = p.f_171408_; f_104204_ = p.f_171409_; f_104205_ = p.f_171410_;
        f_233553_ = f_233554_ = f_233555_ = 1;
    }

    public boolean m_233562_(String name) { return f_104213_.containsKey(name); }

    public ModelPart m_171324_(String name) {
        ModelPart part = f_104213_.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), f_104213_.values().stream().flatMap(ModelPart::m_171331_)); }

    public void m_252854_(Vector3f v) { f_104200_ += v.x; f_104201_ += v.y; f_104202_ += v.z; }
    public void m_252899_(Vector3f v) { f_104203_ += v.x; f_104204_ += v.y; f_104205_ += v.z; }
    public void m_253072_(Vector3f v) { f_233553_ += v.x; f_233554_ += v.y; f_233555_ += v.z; }

    public void m_104299_(PoseStack ps) {
        ps.m_252880_(f_104200_ / 16f, f_104201_ / 16f, f_104202_ / 16f);
        ps.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        ps.m_85841_(f_233553_, f_233554_, f_233555_);
    }

    public void m_104301_(PoseStack ps, VertexConsumer consumer, int light, int overlay) { m_104306_(ps, consumer, light, overlay, 1, 1, 1, 1); }

    public void m_104306_(PoseStack ps, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        ps.m_85836_();
        m_104299_(ps);
        PoseStack.Pose pose = ps.m_85850_();
        // Writes only one vertex per cube, at its minimum corner with UV 0,0 and an up normal,
        // where Minecraft writes every face of each cube as textured quads.
        for (Cube c : f_104212_) {
            Vector3f p = pose.m_252922_().transformPosition(c.f_104335_ / 16f, c.f_104336_ / 16f, c.f_104337_ / 16f, new Vector3f());
            Vector3f n = pose.m_252943_().transform(new Vector3f(0, 1, 0));
            consumer.m_5954_(p.x, p.y, p.z, r, g, b, a, 0, 0, overlay, light, n.x, n.y, n.z);
        }
        for (ModelPart child : f_104213_.values()) child.m_104306_(ps, consumer, light, overlay, r, g, b, a);
        ps.m_85849_();
    }

    public static final class Cube {
        public final float f_104335_, f_104336_, f_104337_, f_104338_, f_104339_, f_104340_;

        public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
            f_104335_ = minX; f_104336_ = minY; f_104337_ = minZ; f_104338_ = maxX; f_104339_ = maxY; f_104340_ = maxZ;
        }
    }
}
