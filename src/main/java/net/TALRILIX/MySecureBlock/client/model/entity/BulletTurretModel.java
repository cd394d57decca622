package net.TALRILIX.MySecureBlock.client.model.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

/**
 * A single bullet, Bala, whose yaw and pitch the renderer sets from the velocity after m_6973_.
 * Its pivot sits 20 px down, which the renderer's -1.25 lift brings back to the entity position.
 */
public class BulletTurretModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;
    public final ModelPart Bala;

    public BulletTurretModel(ModelPart root) {
        this.root = root;
        this.Bala = root.m_171324_("Bala");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("Bala", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F), PartPose.m_171419_(0.0F, 20.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
