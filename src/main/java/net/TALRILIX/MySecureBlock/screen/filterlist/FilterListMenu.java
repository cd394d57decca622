/*
 * Client-side menu state for editing a list of name strings. The buffer constructor reads an item
 * stack and then a hand, copies the stack's stored names into a mutable list, and the screen edits
 * that list in place. The second constructor builds an empty menu on the main hand.
 */
package net.TALRILIX.MySecureBlock.screen.filterlist;

import java.util.ArrayList;
import java.util.List;

import net.TALRILIX.MySecureBlock.item.ModItems;
import net.TALRILIX.MySecureBlock.item.custom.datafilterlist.FilterListData;
import net.TALRILIX.MySecureBlock.screen.ModMenuType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class FilterListMenu extends AbstractContainerMenu {
    private final ItemStack stack;
    public final InteractionHand hand;
    public final List<String> names = new ArrayList<>();


    public FilterListMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        super(ModMenuType.FILTER_LIST_MENU.get(), id);
        // The stack must be read before the hand, in the same order the opening buffer was
        // written.
        this.stack = extraData.m_130267_();
        this.hand = extraData.m_130066_(InteractionHand.class);
        names.addAll(FilterListData.getNames(stack));
        // An empty list on the filter list item is seeded with one entry built from the
        // inventory's player.
        if (names.isEmpty()&&stack.m_41720_()== ModItems.FilterList.get()){
            names.add(inv.f_35978_.m_7755_().getString());
        }
    }
    public FilterListMenu(int id, Inventory inv) {
        super(ModMenuType.FILTER_LIST_MENU.get(), id);
        this.stack = ItemStack.f_41583_;
        this.hand = InteractionHand.MAIN_HAND;
    }

    @Override
    public boolean m_6875_(Player player) { return true; }

    @Override
    public ItemStack m_7648_(Player player, int slot) {
        // No slots are added here, so shift-click transfer always yields an empty stack.
        return ItemStack.f_41583_;
    }
}
