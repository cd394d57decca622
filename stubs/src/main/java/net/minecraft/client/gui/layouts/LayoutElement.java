// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.gui.layouts;

public interface LayoutElement {
    int m_252754_();
    int m_252907_();
    void m_252865_(int x);
    void m_253211_(int y);

    default void m_264152_(int x, int y) {
        m_252865_(x);
        m_253211_(y);
    }
}
