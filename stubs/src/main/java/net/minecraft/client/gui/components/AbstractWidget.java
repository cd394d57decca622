// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, LayoutElement, NarratableEntry {
    private int f_93620_, f_93621_;
    protected int f_93618_, f_93619_;
    public boolean f_93624_ = true, f_93623_ = true;
    protected boolean f_93622_;
    private boolean f_93616_;
    private Component f_93614_;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        f_93620_ = x;
        f_93621_ = y;
        f_93618_ = width;
        f_93619_ = height;
        f_93614_ = message;
    }

    public int m_252754_() { return f_93620_; }
    public int m_252907_() { return f_93621_; }
    public void m_252865_(int x) { f_93620_ = x; }
    public void m_253211_(int y) { f_93621_ = y; }
    public boolean m_93696_() { return f_93616_; }
    public void m_93692_(boolean focused) { f_93616_ = focused; }
    public boolean m_198029_() { return f_93622_ || f_93616_; }

    private boolean inside(double mx, double my) {
        return mx >= f_93620_ && my >= f_93621_ && mx < f_93620_ + f_93618_ && my < f_93621_ + f_93619_;
    }

    public boolean m_5953_(double mx, double my) { return f_93623_ && f_93624_ && inside(mx, my); }

    public boolean m_6375_(double mx, double my, int button) {
        if (button != 0 || !m_5953_(mx, my)) return false;
        // No click sound is played here; the game plays the button press sound before calling the
        // click handler.
        m_5716_(mx, my);
        return true;
    }

    public void m_5716_(double mx, double my) {}

    public void m_88315_(GuiGraphics g, int mx, int my, float partialTick) {
        if (!f_93624_) return;
        f_93622_ = inside(mx, my);
        m_87963_(g, mx, my, partialTick);
    }

    protected abstract void m_87963_(GuiGraphics g, int mx, int my, float partialTick);

    protected abstract void m_168797_(NarrationElementOutput output);
}
