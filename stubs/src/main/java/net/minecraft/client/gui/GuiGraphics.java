// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Draws nothing; it only reports a texture that is absent from the class path.
        host.Textures.check(texture);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { return x + font.m_92895_(text); }
}
