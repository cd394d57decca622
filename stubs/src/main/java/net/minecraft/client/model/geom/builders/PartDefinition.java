// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<ModelPart.Cube> f_171577_;
    private final PartPose f_171578_;
    private final Map<String, PartDefinition> f_171579_ = new LinkedHashMap<>();

    PartDefinition(List<ModelPart.Cube> cubes, PartPose pose) { f_171577_ = cubes; f_171578_ = pose; }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(List.copyOf(cubes.f_171475_), pose);
        // A replaced child's own children are lost here, whereas Minecraft copies them onto the
        // new child.
        f_171579_.put(name, child);
        return child;
    }

    public ModelPart bake() {
        Map<String, ModelPart> children = new LinkedHashMap<>();
        f_171579_.forEach((name, def) -> children.put(name, def.bake()));
        ModelPart part = new ModelPart(f_171577_, children);
        part.m_233560_(f_171578_);
        part.m_171322_(f_171578_);
        return part;
    }
}
