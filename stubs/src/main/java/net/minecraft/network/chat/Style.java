// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

// Keeps the colour; other formattings (bold, italic...) are not drawn and not kept.
public final class Style {
    public static final Style f_131099_ = new Style(null);
    private final TextColor color;

    private Style(TextColor color) { this.color = color; }
    public Style m_131148_(TextColor color) { return new Style(color); }

    public Style m_131157_(ChatFormatting format) {
        return format == ChatFormatting.RESET ? f_131099_ : format.m_126664_() ? m_131148_(TextColor.m_131266_(format.f_126595_)) : this;
    }
}
