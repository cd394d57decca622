// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    public IntTag(int value) { super(value); }
    public byte m_7060_() { return 3; }
}
