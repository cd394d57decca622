// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172817_() { return null; }
}
