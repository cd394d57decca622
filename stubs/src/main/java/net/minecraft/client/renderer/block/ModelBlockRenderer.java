// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.model.data.ModelData;
import org.joml.Vector3f;

public class ModelBlockRenderer {
    /**
     * Writes one vertex at the shape's lower corner instead of the model's quads, ignoring
     * checkSides, random, seed, data and renderType.
     */
    public void tesselateBlock(BlockAndTintGetter level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack,
                               VertexConsumer consumer, boolean checkSides, RandomSource random, long seed, int overlay,
                               ModelData data, RenderType renderType) {
        VoxelShape shape = model.state().m_60808_(level, pos);
        AABB box = shape.m_83281_() ? new AABB(0, 0, 0, 1, 1, 1) : shape.m_83215_();
        Vector3f p = poseStack.m_85850_().m_252922_().transformPosition((float) box.f_82288_, (float) box.f_82289_, (float) box.f_82290_, new Vector3f());
        consumer.m_5954_(p.x, p.y, p.z, 1, 1, 1, 1, 0, 0, overlay, LevelRenderer.m_109541_(level, pos), 0, 1, 0);
    }
}
