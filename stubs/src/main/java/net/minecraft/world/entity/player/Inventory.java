// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> f_35979_ = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;

    public Inventory(Player player) { f_35978_ = player; }

    public ItemStack m_36056_() { return f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }

    /**
     * Merges into matching main-inventory stacks, then fills empty slots in order; the game first
     * tries the selected hotbar slot and the offhand, and puts damaged items straight into a free
     * slot.
     */
    public boolean m_36054_(ItemStack stack) {
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                ItemStack have = f_35974_.get(i);
                if (pass == 0 && !have.m_41619_() && ItemStack.m_150942_(have, stack)) {
                    int n = Math.min(stack.m_41613_(), have.m_41741_() - have.m_41613_());
                    if (n > 0) { have.m_41769_(n); stack.m_41774_(n); }
                } else if (pass == 1 && have.m_41619_()) {
                    f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
                }
            }
        }
        return stack.m_41613_() < before;
    }

    public int m_6643_() { return 41; }

    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> list : f_35979_) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : f_35979_) {
            if (slot < list.size()) { list.set(slot, stack); return; }
            slot -= list.size();
        }
    }

    public ItemStack m_7407_(int slot, int count) { return m_8020_(slot).m_41620_(count); }
    public void m_6596_() {}
    public boolean m_7983_() { return f_35979_.stream().allMatch(l -> l.stream().allMatch(ItemStack::m_41619_)); }
}
