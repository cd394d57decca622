// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    public ByteTag(byte value) { super(value); }
    public byte m_7060_() { return 1; }
}
