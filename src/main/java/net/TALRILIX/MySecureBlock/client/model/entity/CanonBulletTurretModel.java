/*
 * Model of the cannon shell entity: two parts sit directly under the root, and on each frame
 * m_6973_ resets them and applies the Vuelo clip driven by the entity's own animationState.
 */
package net.TALRILIX.MySecureBlock.client.model.entity;

import net.TALRILIX.MySecureBlock.client.anims.BulletCanonAnims;
import net.TALRILIX.MySecureBlock.entity.custom.CanonBulletTurretEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Cannon shell: Bala (the shell) and Aire (the air trail behind it), both straight under the root
 * because the renderer draws them one by one with different render types.
 */
public class CanonBulletTurretModel extends HierarchicalModel<CanonBulletTurretEntity> {
    private final ModelPart root;
    public final ModelPart Bala;
    public final ModelPart Aire;

    public CanonBulletTurretModel(ModelPart root) {
        this.root = root;
        this.Bala = root.m_171324_("Bala");
        this.Aire = root.m_171324_("Aire");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("Bala", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F), PartPose.f_171404_);
        // Aire starts at z 2, the back face of Bala's 4-deep box centred on the origin, and runs 8
        // px behind it, 1 px wider on each side.
        root.m_171599_("Aire", CubeListBuilder.m_171558_().m_171514_(0, 8)
                .m_171481_(-3.0F, -3.0F, 2.0F, 6.0F, 6.0F, 8.0F), PartPose.f_171404_);
        // With the usual box unwrap a cube takes 2 times (depth + width) by (depth + height)
        // pixels: Bala needs 16 by 8 from (0,0), so Aire starts at row 8, needs 28 by 14 and
        // reaches row 22 of the 32 by 32 texture.
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public void m_6973_(CanonBulletTurretEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.m_233381_(entity.animationState, BulletCanonAnims.Vuelo, ageInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
