// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    final List<ModelPart.Cube> f_171475_ = new ArrayList<>();

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    /**
     * Ignored here, while Minecraft uses these texture offsets for the cubes added after it.
     */
    public CubeListBuilder m_171514_(int u, int v) { return this; }

    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) { return m_171488_(x, y, z, w, h, d, CubeDeformation.f_171458_); }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation g) {
        f_171475_.add(new ModelPart.Cube(x - g.f_171459_, y - g.f_171460_, z - g.f_171461_, x + w + g.f_171459_, y + h + g.f_171460_, z + d + g.f_171461_));
        return this;
    }
}
