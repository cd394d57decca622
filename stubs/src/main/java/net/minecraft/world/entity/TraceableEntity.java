// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.entity;

public interface TraceableEntity {
    Entity m_19749_();
}
