/*
 * Draws a turret block entity in two layers: a pedestal block model, then an animated head model
 * above it. The pedestal is the camouflage block state when one is set, and otherwise the turret's
 * own block state. The head's parts are shown or hidden from the turret's upgrade flags and placed
 * one block up. They are animated from the turret's TimeAnimation counter and can take neck yaw
 * and mouth pitch from the block entity. The head is lit by light sampled from the level, not by
 * the light value passed in.
 */
package net.TALRILIX.MySecureBlock.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.client.ModModelLayers;
import net.TALRILIX.MySecureBlock.client.model.block.TurretHeadModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class TurretRenderer implements BlockEntityRenderer<TurretBlockEntity> {

    private final TurretHeadModel model;
    private static final ResourceLocation TEXTURE = new ResourceLocation("my_secure_block", "textures/block/turrethead.png");


    public TurretRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new TurretHeadModel(context.m_173582_(ModModelLayers.TURRET_LAYER));
    }

    @Override
    public void m_6922_(TurretBlockEntity turret, float partialTicks, PoseStack poseStack,
                        MultiBufferSource multiBufferSource, int combinedLight, int combinedOverlay
    ) {
        BlockRenderDispatcher block = Minecraft.m_91087_().m_91289_();

        // A null CamouflageBlock means no disguise, so the turret's own state is drawn as the
        // pedestal.
        BlockState pedestal = turret.CamouflageBlock != null ? turret.CamouflageBlock : turret.m_58900_();

        poseStack.m_85836_();
        // The same render type is used for the buffer and for the render-type argument. The random
        // seed is derived from the pedestal state and the block position rather than fixed.
        block.m_110937_().tesselateBlock(
                turret.m_58904_(),
                block.m_110907_().m_110893_(pedestal),
                pedestal,
                turret.m_58899_(),
                poseStack,
                multiBufferSource.m_6299_(RenderType.m_110457_()),
                false,
                RandomSource.m_216327_(),
                pedestal.m_60726_(turret.m_58899_()),
                combinedOverlay,
                ModelData.EMPTY,
                RenderType.m_110457_()
        );

        poseStack.m_85849_();

        // Visibility is reassigned on every render because this renderer's single model instance
        // is reused for every turret it draws, and would otherwise keep the previous turret's
        // flags.
        model.Cilindro.f_104207_ = turret.CylinderUpdate;
        model.Casco.f_104207_ = turret.CrashHelmetUpdate;


        // Exactly one of the two mouth parts is visible: SalidaHierro when LongrangeMouthUpdate is
        // true, and SalidaOro otherwise.
        model.SalidaOro.f_104207_ = !turret.LongrangeMouthUpdate;
        model.SalidaHierro.f_104207_ = turret.LongrangeMouthUpdate;

        // The two visor parts are set independently, so both, one or neither can show.
        model.Ocular.f_104207_ = turret.CopperVisorUpdate;
        model.Ocular2.f_104207_ = turret.GoldVisorUpdate;


        poseStack.m_85836_();
        // Moves to the block's horizontal center and 1.5 units up. The following scale keeps X and
        // reverses Y and Z for the model's coordinates.
        poseStack.m_85837_(0.5, 1.5, 0.5);
        poseStack.m_85841_(1f, -1f, -1f);

        // The block entity is handed to the model before m_6973_ so the animation step can read
        // it, since the entity argument in that call is null.
        model.setBlockEntity(turret);

        model.m_6973_(null, 0, 0, turret.TimeAnimation + partialTicks, 0, 0);

        // Without this flag the neck keeps whatever angle m_6973_ gave it.
        if (turret.forceCuello) {
            float neckYaw = Mth.m_14179_(partialTicks, turret.neckYaw, turret.PosneckYaw);
            // The computed angle is in degrees and model angles are in radians, so 90 degrees
            // becomes about 1.5708.
            model.Cuello.f_104204_ = (float) Math.toRadians(neckYaw);
        }

        if (turret.forceBoca) {
            float pitch = Mth.m_14179_(partialTicks, turret.headPitch, turret.PosheadPitch);
            model.BocaForce.f_104203_ = (float) Math.toRadians(pitch);
        }


        // Light is looked up from the level at the position returned by m_7494_ rather than taken
        // from combinedLight.
        int light = LevelRenderer.m_109541_(turret.m_58904_(), turret.m_58899_().m_7494_());

        VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110452_(TEXTURE));
        model.m_7695_(poseStack, vertexConsumer, light, combinedOverlay, 1f, 1f, 1f, 1f);

        poseStack.m_85849_();


    }
}
