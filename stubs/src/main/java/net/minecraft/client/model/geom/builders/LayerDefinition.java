// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> REGISTERED = new HashMap<>();
    private final MeshDefinition f_171559_;

    private LayerDefinition(MeshDefinition mesh) { f_171559_ = mesh; }

    /**
     * Texture width and height are dropped here; Minecraft keeps them for baking the UV mapping.
     */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) { return new LayerDefinition(mesh); }

    public ModelPart m_171564_() { return f_171559_.m_171576_().bake(); }

    public static ModelPart bake(ModelLayerLocation layer) {
        Supplier<LayerDefinition> def = REGISTERED.get(layer);
        if (def == null) throw new IllegalArgumentException("No model for layer " + layer);
        return def.get().m_171564_();
    }
}
