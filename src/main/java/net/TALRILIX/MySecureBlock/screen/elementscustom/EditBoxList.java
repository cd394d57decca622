package net.TALRILIX.MySecureBlock.screen.elementscustom;

import net.minecraft.SharedConstants;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * One-line text field of the filter list. It only takes input while it is focused and visible.
 */
public class EditBoxList extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private boolean bordered = true;
    private int textColor = 14737632;
    private int textColorUneditable = 7368816;

    public EditBoxList(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void setBordered(boolean bordered) { this.bordered = bordered; }

    public void setTextColor(int color) { this.textColor = color; }

    public void setTextColorUneditable(int color) { this.textColorUneditable = color; }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) { value = value.substring(0, maxLength); }
    }

    public void setVisible(boolean visible) { this.f_93624_ = visible; }

    public String getValue() { return value; }

    public void setValue(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    private boolean canConsumeInput() { return this.f_93624_ && this.m_93696_(); }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!canConsumeInput() || !SharedConstants.m_136188_(codePoint)) { return false; }
        // A full box still consumes the character, it is just not added.
        if (value.length() < maxLength) { value += codePoint; }
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Only Backspace (259) is handled here; other keys go back to the screen.
        if (!canConsumeInput() || keyCode != 259) { return false; }
        if (!value.isEmpty()) { value = value.substring(0, value.length() - 1); }
        return true;
    }

    @Override
    protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Without a border the text starts at the widget's corner.
        int x = bordered ? this.m_252754_() + 4 : this.m_252754_();
        int y = bordered ? this.m_252907_() + (this.f_93619_ - 8) / 2 : this.m_252907_();
        g.m_280056_(font, value, x, y, this.f_93623_ ? textColor : textColorUneditable, true);
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {}
}
