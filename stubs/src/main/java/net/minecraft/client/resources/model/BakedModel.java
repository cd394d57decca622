// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.resources.model;

import net.minecraft.world.level.block.state.BlockState;

public record BakedModel(BlockState state) {}
