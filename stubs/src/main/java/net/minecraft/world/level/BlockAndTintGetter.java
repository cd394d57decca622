// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {}
