/*
 * Draws a bullet turret entity with BulletTurretModel and one texture, turning the model's Bala
 * part to point along the entity's current velocity. The model is built once from its baked layer
 * in the constructor. On each frame the renderer shifts the model down, runs the model's animation
 * step with a tick-based time value, overwrites Bala's rotation from the velocity, and emits the
 * model into a buffer for that texture before calling the base renderer.
 */
package net.TALRILIX.MySecureBlock.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.TALRILIX.MySecureBlock.client.ModModelLayers;
import net.TALRILIX.MySecureBlock.client.model.entity.BulletTurretModel;
import net.TALRILIX.MySecureBlock.entity.custom.BulletTurretEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class BulletTurretRenderer extends EntityRenderer<BulletTurretEntity> {

    private final BulletTurretModel<BulletTurretEntity> model;

    public BulletTurretRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new BulletTurretModel<>(context.m_174023_(ModModelLayers.BULLETTURRET_LAYER));
    }

    @Override
    public ResourceLocation m_5478_(BulletTurretEntity bulletturret) {
        return new ResourceLocation("my_secure_block","textures/entity/bulletturret.png");
    }

    @Override
    public void m_7392_(BulletTurretEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        // Shifts the model 1.25 units down before it is drawn.
        poseStack.m_252880_(0.0f,-1.25f,0.0f);

        // The time argument is f_19797_ plus partialTicks, so it keeps advancing between ticks
        // instead of jumping once per tick.
        model.m_6973_(entity, 0f, 0f, entity.f_19797_ +partialTicks, 0f, 0f);

        Vec3 vel = entity.m_20184_();

        double horizontal = Math.sqrt(vel.f_82479_ * vel.f_82479_ + vel.f_82481_ * vel.f_82481_);

        // Yaw comes from the negated horizontal components. For example, velocity (1, 0, 0) gives
        // atan2(-1, -0) = -π/2, and velocity (0, 0, -1) gives atan2(0, 1) = 0.
        float yaw = (float) Math.atan2(-vel.f_82479_, -vel.f_82481_);
        // Pitch compares vertical speed with horizontal speed. For example, velocity (0, 1, 1)
        // gives atan2(1, 1) = π/4, and straight-up motion with no horizontal part gives π/2.
        float pitch = (float) Math.atan2(vel.f_82480_, horizontal);

        // These are set after m_6973_, so these angles replace anything that call put on Bala.
        model.Bala.f_104204_ = yaw;
        model.Bala.f_104203_ = pitch;


        VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110452_(m_5478_(entity)));
        model.m_7695_(poseStack, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
        // The base call runs after the closing pose-stack call, so it sees the pose as it was on
        // entry.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }
}
