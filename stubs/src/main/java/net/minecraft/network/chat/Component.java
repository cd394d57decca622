// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.network.chat;

public interface Component {
    // Literal text as is, translatable keys through the language, then the appended parts.
    String getString();
    Style m_7383_();
    MutableComponent m_6881_();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, false); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }
    static MutableComponent m_237119_() { return m_237113_(""); }
}
