// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;
    protected Font f_96547_;
    private final List<Renderable> f_169369_ = new ArrayList<>();
    private final List<GuiEventListener> f_96540_ = new ArrayList<>();
    private GuiEventListener f_94673_;

    protected Screen(Component title) { f_96539_ = title; }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        f_169369_.clear();
        f_96540_.clear();
        f_94673_ = null;
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        f_169369_.add(widget);
        f_96540_.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : f_169369_) r.m_88315_(g, mouseX, mouseY, partialTick);
    }

    public void m_280273_(GuiGraphics g) {}

    public void m_7379_() { f_96541_.m_91152_(null); }

    public void m_7861_() {}

    private void focus(GuiEventListener target) {
        f_94673_ = target;
        for (GuiEventListener c : f_96540_) c.m_93692_(c == target);
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener c : f_96540_) {
            if (c.m_6375_(mouseX, mouseY, button)) {
                focus(c);
                return true;
            }
        }
        focus(null);
        return false;
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return f_94673_ != null && f_94673_.m_6348_(mouseX, mouseY, button);
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Key 256 always closes the screen here; the game closes on it only when the screen allows
        // closing that way, and turns some other keys into focus moves before passing the rest on.
        if (keyCode == 256) {
            m_7379_();
            return true;
        }
        return f_94673_ != null && f_94673_.m_7933_(keyCode, scanCode, modifiers);
    }

    public boolean m_5534_(char c, int modifiers) { return f_94673_ != null && f_94673_.m_5534_(c, modifiers); }

    /**
     * Scrolling is never forwarded here; the game passes it to the child under the pointer.
     */
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
}
