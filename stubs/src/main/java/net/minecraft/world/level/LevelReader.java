// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_();
}
