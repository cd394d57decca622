// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    private final IContainerFactory<T> f_39981_;

    /**
     * No feature flags or plain menu supplier, unlike the game's constructor.
     */
    public MenuType(IContainerFactory<T> factory) { f_39981_ = factory; }

    public T create(int id, Inventory inv, FriendlyByteBuf buf) { return f_39981_.create(id, inv, buf); }
}
