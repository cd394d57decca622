// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {}
