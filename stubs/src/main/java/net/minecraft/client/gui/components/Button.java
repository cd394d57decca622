// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Button extends AbstractButton {
    protected static final CreateNarration f_252438_ = Supplier::get;
    protected final OnPress f_93717_;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        super(x, y, width, height, message);
        // The narration factory is dropped and narration below is empty; the game keeps the
        // factory and narrates the button's message.
        f_93717_ = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }

    public void m_5691_() { f_93717_.m_93750_(this); }

    protected void m_87963_(GuiGraphics g, int mx, int my, float partialTick) {}

    protected void m_168797_(NarrationElementOutput output) {}

    public interface OnPress {
        void m_93750_(Button button);
    }

    public interface CreateNarration {
        MutableComponent m_253229_(Supplier<MutableComponent> message);
    }

    public static class Builder {
        private final Component f_252401_;
        private final OnPress f_252468_;
        private int f_252538_, f_252462_, f_252510_ = 150, f_252447_ = 20;

        public Builder(Component message, OnPress onPress) {
            f_252401_ = message;
            f_252468_ = onPress;
        }

        public Builder m_252987_(int x, int y, int width, int height) {
            f_252538_ = x;
            f_252462_ = y;
            f_252510_ = width;
            f_252447_ = height;
            return this;
        }

        public Button m_253136_() {
            return new Button(f_252538_, f_252462_, f_252510_, f_252447_, f_252401_, f_252468_, f_252438_);
        }
    }
}
