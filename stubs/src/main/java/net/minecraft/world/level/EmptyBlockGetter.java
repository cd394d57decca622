// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public enum EmptyBlockGetter implements BlockGetter {
    INSTANCE;

    public BlockEntity m_7702_(BlockPos pos) { return null; }

    public BlockState m_8055_(BlockPos pos) { return Blocks.f_50016_.m_49966_(); }
}
