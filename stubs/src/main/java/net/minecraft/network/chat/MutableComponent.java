// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public String getString() {
        StringBuilder b = new StringBuilder(translatable ? Language.m_128107_().m_6834_(text) : text);
        for (Component c : siblings) b.append(c.getString());
        return b.toString();
    }

    public Style m_7383_() { return style; }

    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, translatable);
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public MutableComponent m_130938_(UnaryOperator<Style> op) { style = op.apply(style); return this; }
    public MutableComponent m_130940_(ChatFormatting format) { return m_130938_(s -> s.m_131157_(format)); }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        for (ChatFormatting f : formats) m_130940_(f);
        return this;
    }

    /**
     * Gives the plain text; the game's toString prints a debug form with contents, siblings and
     * style instead.
     */
    public String toString() { return getString(); }
}
