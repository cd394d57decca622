// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public abstract void m_5691_();

    public void m_5716_(double mx, double my) { m_5691_(); }

    /**
     * Draws nothing; the game renders the button face and its label here.
     */
    protected void m_87963_(GuiGraphics g, int mx, int my, float partialTick) {}
}
