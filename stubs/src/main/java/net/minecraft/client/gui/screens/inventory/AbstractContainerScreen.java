// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected int f_97726_ = 176, f_97727_ = 166;
    protected int f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = f_97727_ - 94;
    protected final T f_97732_;
    protected int f_97735_, f_97736_;
    protected final Component f_169604_;

    public AbstractContainerScreen(T menu, Inventory inv, Component title) {
        super(title);
        f_97732_ = menu;
        f_169604_ = Component.m_237115_("container.inventory");
    }

    public T m_6262_() { return f_97732_; }

    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Only the background, widgets and labels are drawn; the game also draws the slots, their
        // items and the carried stack.
        m_7286_(g, partialTick, mouseX, mouseY);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        m_280003_(g, mouseX, mouseY);
    }

    protected abstract void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        g.m_280056_(f_96547_, f_96539_.getString(), f_97728_, f_97729_, 4210752, false);
        g.m_280056_(f_96547_, f_169604_.getString(), f_97730_, f_97731_, 4210752, false);
    }

    protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) {}

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (super.m_7933_(keyCode, scanCode, modifiers)) return true;
        if (!f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode)) return false;
        m_7379_();
        return true;
    }

    public void m_7379_() {
        ServerPlayer p = f_96541_.f_91074_;
        if (p != null) {
            f_97732_.m_6877_(p);
            AbstractContainerMenu open = p.f_36096_;
            if (open != null && open.f_38840_ == f_97732_.f_38840_) {
                if (open != f_97732_) open.m_6877_(p);
                // Sets the open menu to null; when a container closes, the game puts the player's
                // inventory menu back instead.
                p.f_36096_ = null;
            }
        }
        super.m_7379_();
    }
}
