/*
 * Reads and writes the names a filter list keeps in its stack's tag, as a list tag of strings
 * under the key "Names". Both item classes and SaveFilterPacket go through these two methods.
 */
package net.TALRILIX.MySecureBlock.item.custom.datafilterlist;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class FilterListData {
    private static final String NAMES_TAG = "Names";

    // Guarda la lista en el ItemStack
    public static void saveNames(ItemStack stack, List<String> names) {
        // Creates the tag if it is missing, then replaces the whole Names entry, so an empty input
        // stores an empty list.
        CompoundTag tag = stack.m_41784_();

        ListTag list = new ListTag();
        for (String name : names) {
            list.add(StringTag.m_129297_(name));
        }
        tag.m_128365_(NAMES_TAG, list);
    }

    // Recupera la lista del ItemStack
    public static List<String> getNames(ItemStack stack) {
        List<String> names = new ArrayList<>();
        // A stack without a tag yields an empty list rather than null.
        if (!stack.m_41782_()) return names;

        ListTag list = stack.m_41783_().m_128437_(NAMES_TAG, Tag.f_178201_);
        for (int i = 0; i < list.size(); i++) {
            names.add(list.m_128778_(i));
        }
        return names;
    }
}
