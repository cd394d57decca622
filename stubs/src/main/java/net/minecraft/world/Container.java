// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/**
 * Lacks the game's stillValid, removeItemNoUpdate and clearContent.
 */
public interface Container {
    int m_6643_();
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    ItemStack m_7407_(int slot, int count);
    void m_6596_();
    boolean m_7983_();
    default int m_6893_() { return 64; }
}
