// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;

public final class SimpleMenuProvider implements MenuProvider {
    private final MenuConstructor f_19200_;
    private final Component f_19199_;

    public SimpleMenuProvider(MenuConstructor constructor, Component title) { f_19200_ = constructor; f_19199_ = title; }

    public Component m_5446_() { return f_19199_; }
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) { return f_19200_.m_7208_(id, inv, player); }
}
