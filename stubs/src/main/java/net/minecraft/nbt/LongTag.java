// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    public LongTag(long value) { super(value); }
    public byte m_7060_() { return 4; }
}
