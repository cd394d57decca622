// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {}
