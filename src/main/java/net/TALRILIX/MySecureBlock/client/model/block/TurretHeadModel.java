/*
 * Block-entity model for the turret head. createBodyLayer bakes the part tree, the constructor
 * looks each part up by the names given there, and m_6973_ poses the parts from the animation
 * states of whichever TurretBlockEntity was last passed to setBlockEntity. Because the entity
 * argument is null, setBlockEntity has to be called before each pose call, and the last turret set
 * stays in place until it is replaced.
 */
package net.TALRILIX.MySecureBlock.client.model.block;

import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.client.anims.TurretHeadAnims;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Head of the turret: root -> Cuello -> Cabeza -> BocaForce -> Boca. Cuello turns the head (yaw),
 * BocaForce tilts the mouth (pitch) and Boca spins and recoils along Z when firing. The renderer
 * draws it upside down (scale 1, -1, -1), so +Y here points down into the pedestal.
 */
public class TurretHeadModel extends HierarchicalModel<Entity> {
    private final ModelPart root;
    public final ModelPart Cuello;
    public final ModelPart Cabeza;
    public final ModelPart BocaForce;
    public final ModelPart Boca;
    public final ModelPart Cilindro;
    public final ModelPart Casco;
    public final ModelPart SalidaOro;
    public final ModelPart SalidaHierro;
    public final ModelPart Ocular;
    public final ModelPart Ocular2;

    // El renderer la pone antes de cada m_6973_, que recibe null como entidad.
    private TurretBlockEntity turret;

    public TurretHeadModel(ModelPart root) {
        this.root = root;
        // Each lookup name must match a name in createBodyLayer exactly and sit on the same
        // parent; Cilindro and both Salida parts hang under Boca, so they follow its spin and
        // recoil.
        this.Cuello = root.m_171324_("Cuello");
        this.Cabeza = Cuello.m_171324_("Cabeza");
        this.Casco = Cabeza.m_171324_("Casco");
        this.Ocular = Cabeza.m_171324_("Ocular");
        this.Ocular2 = Cabeza.m_171324_("Ocular2");
        this.BocaForce = Cabeza.m_171324_("BocaForce");
        this.Boca = BocaForce.m_171324_("Boca");
        this.Cilindro = Boca.m_171324_("Cilindro");
        this.SalidaOro = Boca.m_171324_("SalidaOro");
        this.SalidaHierro = Boca.m_171324_("SalidaHierro");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        PartDefinition cuello = root.m_171599_("Cuello", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 4.0F), PartPose.m_171419_(0.0F, 8.0F, 0.0F));
        // Cabeza's pivot at y -6 is the far end of Cuello's 6-high box (-6 to 0), so the head sits
        // right on the neck.
        PartDefinition cabeza = cuello.m_171599_("Cabeza", CubeListBuilder.m_171558_().m_171514_(0, 10)
                .m_171481_(-4.0F, -6.0F, -4.0F, 8.0F, 6.0F, 8.0F), PartPose.m_171419_(0.0F, -6.0F, 0.0F));
        // Casco spans y -7 to -5 and is grown by 0.5 on each side, so it overlaps the top pixel of
        // Cabeza's box, which starts at -6.
        cabeza.m_171599_("Casco", CubeListBuilder.m_171558_().m_171514_(0, 24)
                .m_171488_(-4.0F, -7.0F, -4.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.f_171404_);
        // Both eyes sit at z -4, the front face of the 8-deep head (-4 to 4), 2 px to each side of
        // centre, and their 1-deep boxes (z -1 to 0) stick out in front of that face.
        cabeza.m_171599_("Ocular", CubeListBuilder.m_171558_().m_171514_(32, 0)
                .m_171481_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 1.0F), PartPose.m_171419_(-2.0F, -4.0F, -4.0F));
        cabeza.m_171599_("Ocular2", CubeListBuilder.m_171558_().m_171514_(32, 4)
                .m_171481_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 1.0F), PartPose.m_171419_(2.0F, -4.0F, -4.0F));

        // BocaForce has no cubes and only adds a pivot 2 px into the head, so a pitch applied to
        // it swings Boca around that point while Boca's own rotation and Z offset stay free for
        // the firing clip.
        PartDefinition bocaForce = cabeza.m_171599_("BocaForce", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.0F, 0.0F));
        // Boca runs from z -8 to -4, starting at the head's front face; Cilindro (z -7 to -5) is
        // one pixel wider on each side, SalidaOro extends the barrel to -10 and SalidaHierro
        // extends it to -12.
        PartDefinition boca = bocaForce.m_171599_("Boca", CubeListBuilder.m_171558_().m_171514_(32, 8)
                .m_171481_(-1.5F, -1.5F, -8.0F, 3.0F, 3.0F, 4.0F), PartPose.f_171404_);
        boca.m_171599_("Cilindro", CubeListBuilder.m_171558_().m_171514_(32, 16)
                .m_171481_(-2.0F, -2.0F, -7.0F, 4.0F, 4.0F, 2.0F), PartPose.f_171404_);
        boca.m_171599_("SalidaOro", CubeListBuilder.m_171558_().m_171514_(0, 36)
                .m_171481_(-1.0F, -1.0F, -10.0F, 2.0F, 2.0F, 2.0F), PartPose.f_171404_);
        boca.m_171599_("SalidaHierro", CubeListBuilder.m_171558_().m_171514_(0, 42)
                .m_171481_(-1.0F, -1.0F, -12.0F, 2.0F, 2.0F, 4.0F), PartPose.f_171404_);

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    public void setBlockEntity(TurretBlockEntity turret) {
        this.turret = turret;
    }

    /**
     * Starts from the baked pose each frame, then adds whichever of the four clips is running
     * (the block entity keeps only one started at a time).
     */
    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // Without a block entity the head stays in the baked pose just restored, and no clip runs.
        if (turret == null) return;

        this.m_233381_(turret.OCULTAR, TurretHeadAnims.Ocultar, ageInTicks);
        this.m_233381_(turret.APARECER, TurretHeadAnims.Aparecer, ageInTicks);
        this.m_233381_(turret.OCULTO, TurretHeadAnims.Oculto, ageInTicks);
        this.m_233381_(turret.DISPARO, TurretHeadAnims.Disparar, ageInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
