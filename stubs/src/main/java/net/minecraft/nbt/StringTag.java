// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.nbt;

import java.io.*;

/**
 * toString comes from Object in this stub; the game's returns quoted text.
 */
public class StringTag implements Tag {
    private static final StringTag EMPTY = new StringTag("");
    private final String data;

    private StringTag(String data) { this.data = data; }
    public static StringTag m_129297_(String data) { return data.isEmpty() ? EMPTY : new StringTag(data); }
    public String m_7916_() { return data; }
    public byte m_7060_() { return 8; }
    public StringTag m_6426_() { return this; }
    public void m_6434_(DataOutput out) throws IOException { out.writeUTF(data); }
    public boolean equals(Object o) { return o instanceof StringTag s && s.data.equals(data); }
    public int hashCode() { return data.hashCode(); }
}
