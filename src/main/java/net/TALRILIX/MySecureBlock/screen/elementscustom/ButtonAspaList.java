/*
 * An 11 by 11 button with no label that draws itself from a region of the filter list texture.
 */
package net.TALRILIX.MySecureBlock.screen.elementscustom;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ButtonAspaList extends Button {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("my_secure_block", "textures/gui/filter_list.png");

    public ButtonAspaList(int x, int y, OnPress onPress) {
        super(x, y, 11, 11, Component.m_237119_(), onPress, f_252438_);
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        RenderSystem.setShaderTexture(0, TEXTURE);

        // The sprite sits at u 234 in the texture's top row, and when m_198029_ is true it moves
        // to u 245, one button width (11) to the right.
        int u = 234;
        if (this.m_198029_()) {
            u = 245;
        }

        guiGraphics.m_280218_(TEXTURE, this.m_252754_(), this.m_252907_(), u, 0, this.f_93618_, this.f_93619_);
    }
}
