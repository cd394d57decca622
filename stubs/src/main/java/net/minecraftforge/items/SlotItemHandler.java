// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    /**
     * The container is null here, where Forge passes an empty one.
     */
    public SlotItemHandler(IItemHandler handler, int index, int x, int y) { super(null, index, x, y); itemHandler = handler; }

    public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(getSlotIndex(), stack); }
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(getSlotIndex()); }
    public void m_5852_(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(getSlotIndex(), stack); }
    public void m_6654_() {}
    public int m_6641_() { return itemHandler.getSlotLimit(getSlotIndex()); }
    public ItemStack m_6201_(int n) { return itemHandler.extractItem(getSlotIndex(), n, false); }
    public boolean m_8010_(Player player) { return !itemHandler.extractItem(getSlotIndex(), 1, true).m_41619_(); }
}
