/*
 * Draws the cannon bullet entity as two separate parts of CanonBulletTurretModel, Bala and Aire,
 * which share one texture but go to two different buffers. On each frame the model is lifted 0.25
 * units and its animation step runs with a tick-based time. Bala is then emitted with the light
 * passed in and Aire with a fixed light value, before the base renderer is called. Unlike the
 * bullet turret renderer, no rotation is taken from velocity.
 */
package net.TALRILIX.MySecureBlock.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.TALRILIX.MySecureBlock.client.ModModelLayers;
import net.TALRILIX.MySecureBlock.client.model.entity.CanonBulletTurretModel;
import net.TALRILIX.MySecureBlock.entity.custom.CanonBulletTurretEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CanonBulletTurretRenderer extends EntityRenderer<CanonBulletTurretEntity> {
    private final CanonBulletTurretModel model;

    public CanonBulletTurretRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new CanonBulletTurretModel(context.m_174023_(ModModelLayers.CANONBULLETTURRET_LAYER));
    }


    @Override
    public ResourceLocation m_5478_(CanonBulletTurretEntity entity) {
        return new ResourceLocation("my_secure_block","textures/entity/canonbulletturret.png");
    }

    @Override
    public void m_7392_(CanonBulletTurretEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        // This offset is upward, the opposite of the downward shift in the bullet turret renderer.
        poseStack.m_252880_(0.0f,0.25f,0.0f);

        model.m_6973_(entity, 0f, 0f, entity.f_19797_ + partialTicks, 0f, 0f);

        VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110452_(m_5478_(entity)));
        // This second render type is built from the same texture, so Aire gets its own buffer and
        // can be drawn differently from Bala.
        VertexConsumer vertexConsumerAire = bufferIn.m_6299_(RenderType.m_110458_(m_5478_(entity)));

        // Only Bala and Aire are emitted, so no other part of the model is drawn by this renderer.
        model.Bala.m_104301_(poseStack, vertexConsumer, packedLightIn, OverlayTexture.f_118083_);
        // the air trail is drawn at full brightness
        model.Aire.m_104301_(poseStack, vertexConsumerAire, 15728880, OverlayTexture.f_118083_);

        poseStack.m_85849_();

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }
}
