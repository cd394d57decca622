// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final List<ContainerData> dataSlots = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> f_38843_;

    protected AbstractContainerMenu(MenuType<?> type, int id) { f_38843_ = type; f_38840_ = id; }

    public MenuType<?> m_6772_() { return f_38843_; }

    protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); return slot; }
    protected void m_38884_(ContainerData data) { dataSlots.add(data); }

    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    public void m_6877_(Player player) {}

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60734_() == block
                && player.m_20238_(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)) <= 64.0, true);
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = start; k < end && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - k + start : k);
                ItemStack have = slot.m_7993_();
                boolean fits = pass == 0 ? !have.m_41619_() && ItemStack.m_150942_(stack, have) : have.m_41619_() && slot.m_5857_(stack);
                int n = fits ? Math.min(stack.m_41613_(), slot.m_5866_(stack) - have.m_41613_()) : 0;
                if (n <= 0) continue;
                if (pass == 0) { have.m_41769_(n); slot.m_6654_(); } else slot.m_5852_(stack.m_255036_(n));
                stack.m_41774_(n);
                moved = true;
            }
        }
        return moved;
    }
}
