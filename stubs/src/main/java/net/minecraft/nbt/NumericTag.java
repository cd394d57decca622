// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.nbt;

import java.io.*;

public abstract class NumericTag implements Tag {
    final Number value;

    NumericTag(Number value) { this.value = value; }

    public NumericTag m_6426_() { return this; }

    public void m_6434_(DataOutput out) throws IOException {
        switch (m_7060_()) {
            case 1 -> out.writeByte(value.byteValue());
            case 3 -> out.writeInt(value.intValue());
            case 4 -> out.writeLong(value.longValue());
            case 5 -> out.writeFloat(value.floatValue());
            default -> out.writeDouble(value.doubleValue());
        }
    }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumericTag) o).value.equals(value); }
    public int hashCode() { return value.hashCode(); }
    /**
     * Prints the plain number; the game's SNBT adds a type suffix for most types, such as 1b.
     */
    public String toString() { return value.toString(); }
}
