// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.entity.monster;

public interface Enemy {}
