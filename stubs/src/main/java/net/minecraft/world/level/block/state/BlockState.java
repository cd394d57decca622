// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

// One state per block; the members of the game's BlockStateBase live here.
public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }

    /**
     * Only Blocks' air block counts here, unlike the game's per-block air flag.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return m_60795_() ? Shapes.m_83040_() : block.m_5940_(this, level, pos, CollisionContext.m_82749_());
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.f_60439_.hasCollision ? m_60808_(level, pos) : Shapes.m_83040_(); }

    /**
     * Only the bounds are tested, while the game compares the exact shape, so gaps inside matter
     * there.
     */
    public boolean m_60796_(BlockGetter level, BlockPos pos) {
        VoxelShape s = m_60812_(level, pos);
        if (s.m_83281_()) return false;
        AABB b = s.m_83215_();
        return b.f_82288_ <= 0 && b.f_82289_ <= 0 && b.f_82290_ <= 0 && b.f_82291_ >= 1 && b.f_82292_ >= 1 && b.f_82293_ >= 1;
    }

    public boolean m_60815_() { return block.f_60439_.canOcclude; }

    public long m_60726_(BlockPos pos) { return (pos.m_123341_() * 3129871L) ^ (pos.m_123343_() * 116129781L) ^ pos.m_123342_(); }

    public String toString() { return "BlockState{" + block + "}"; }
}
