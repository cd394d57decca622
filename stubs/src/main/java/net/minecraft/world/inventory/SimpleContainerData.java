// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    private final int[] f_40208_;

    public SimpleContainerData(int size) { f_40208_ = new int[size]; }

    public int m_6413_(int i) { return f_40208_[i]; }
    public void m_8050_(int i, int v) { f_40208_[i] = v; }
    public int m_6499_() { return f_40208_.length; }
}
