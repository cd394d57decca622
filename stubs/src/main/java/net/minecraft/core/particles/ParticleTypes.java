// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123797_ = new SimpleParticleType();
}
