// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    public FloatTag(float value) { super(value); }
    public byte m_7060_() { return 5; }
}
