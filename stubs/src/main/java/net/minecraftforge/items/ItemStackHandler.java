// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { setSize(size); }

    public void setSize(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected void onContentsChanged(int slot) {}
    protected void onLoad() {}

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        ItemStack have = stacks.get(slot);
        if (!have.m_41619_() && !ItemStack.m_150942_(stack, have)) return stack;
        int n = Math.min(stack.m_41613_(), Math.min(getSlotLimit(slot), stack.m_41741_()) - have.m_41613_());
        if (n <= 0) return stack;
        if (!simulate) {
            stacks.set(slot, stack.m_255036_(have.m_41613_() + n));
            onContentsChanged(slot);
        }
        return n == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - n);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack have = stacks.get(slot);
        int n = Math.min(amount, Math.min(have.m_41613_(), have.m_41741_()));
        if (n <= 0) return ItemStack.f_41583_;
        if (!simulate) {
            stacks.set(slot, have.m_255036_(have.m_41613_() - n));
            onContentsChanged(slot);
        }
        return have.m_255036_(n);
    }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).m_41619_()) continue;
            CompoundTag t = new CompoundTag();
            t.m_128405_("Slot", i);
            items.add(stacks.get(i).m_41739_(t));
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", items);
        nbt.m_128405_("Size", stacks.size());
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        // Without a Size key the old contents stay and only listed slots change; Forge resets
        // every slot before loading.
        if (nbt.m_128441_("Size")) setSize(nbt.m_128451_("Size"));
        ListTag items = nbt.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag t = items.m_128728_(i);
            int slot = t.m_128451_("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.m_41712_(t));
        }
        onLoad();
    }
}
