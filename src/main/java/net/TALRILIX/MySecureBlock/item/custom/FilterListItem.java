package net.TALRILIX.MySecureBlock.item.custom;

import net.TALRILIX.MySecureBlock.item.ModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The blank filter list. SaveFilterPacket turns it into a WrittenFilterList once names are saved.
 */
public class FilterListItem extends Item {
    public FilterListItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Opens the same filter list screen as the written list, with this stack and hand.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ModItems.WrittenFilterList.get().m_7203_(level, player, hand);
    }
}
