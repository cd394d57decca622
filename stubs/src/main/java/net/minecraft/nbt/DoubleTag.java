// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    public DoubleTag(double value) { super(value); }
    public byte m_7060_() { return 6; }
}
