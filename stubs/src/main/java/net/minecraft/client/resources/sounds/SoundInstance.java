// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.resources.sounds;

public interface SoundInstance {}
