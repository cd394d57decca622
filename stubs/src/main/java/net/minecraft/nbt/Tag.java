// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.nbt;

import java.io.*;

// Type ids: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound.
public interface Tag {
    byte f_178201_ = 8; // string
    byte f_178203_ = 10; // compound
    byte m_7060_();
    Tag m_6426_();
    // Writes the payload; the container writes the type id.
    void m_6434_(DataOutput out) throws IOException;

    // Host: reads the payload of a tag of the given type.
    static Tag read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 1: return new ByteTag(in.readByte());
            case 3: return new IntTag(in.readInt());
            case 4: return new LongTag(in.readLong());
            case 5: return new FloatTag(in.readFloat());
            case 6: return new DoubleTag(in.readDouble());
            case 8: return StringTag.m_129297_(in.readUTF());
            case 9:
                ListTag list = new ListTag();
                byte type = in.readByte();
                for (int n = in.readInt(); n > 0; n--) list.add(read(type, in));
                return list;
            case 10:
                CompoundTag tag = new CompoundTag();
                for (byte t; (t = in.readByte()) != 0; ) tag.m_128365_(in.readUTF(), read(t, in));
                return tag;
            default: throw new IOException("Unknown tag type " + id);
        }
    }
}
