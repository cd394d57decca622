/*
 * Item holding a written list of player names, stored on its stack through FilterListData. Using
 * it opens the filter list menu and sends the stack and the hand to the client. Its tooltip shows
 * every stored name, or a notice when the list is empty.
 */
package net.TALRILIX.MySecureBlock.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.TALRILIX.MySecureBlock.item.custom.datafilterlist.FilterListData;
import net.TALRILIX.MySecureBlock.screen.filterlist.FilterListMenu;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class WrittenFilterListItem extends Item {
    public WrittenFilterListItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Capped at one regardless of the item properties, so each stack holds exactly one list of
     * names.
     */
    @Override
    public int getMaxStackSize(ItemStack stack) {return 1; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {

        ItemStack stack = player.m_21120_(hand);

        // The menu is opened only on the side where this check passes, which is the side where the
        // player can be cast to ServerPlayer.
        if (!level.f_46443_) {
            NetworkHooks.openScreen((ServerPlayer) player,
                    new SimpleMenuProvider((id, inv, p) -> new FilterListMenu(id, inv),
                            Component.m_237113_("Filter List")),
                    buf -> {
                        // The stack is written before the hand, so whatever reads this buffer must
                        // read them in this same order.
                        buf.m_130055_(stack);
                        buf.m_130068_(hand);
                    });
        }

        // Returns the held stack unchanged; the names themselves are only rewritten when
        // SaveFilterPacket is handled.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Mostrar el tooltip del objeto
        tooltipComponents.add(Component.m_237115_("tooltip.my_secure_block.filter_list.tooltip").m_130940_(ChatFormatting.GRAY));
        tooltipComponents.add(Component.m_237115_("tooltip.my_secure_block.filter_list.subtittle_players").m_130940_(ChatFormatting.YELLOW));

        // Names come back as a fresh list that is empty when the stack has no tag, so the empty
        // branch also covers a list that was never written.
        List<String> names = FilterListData.getNames(stack);
        if (names.isEmpty()) {
            tooltipComponents.add(Component.m_237115_("tooltip.my_secure_block.filter_list.empty")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        } else {
            for (String name : names) {
                // Each name becomes a literal line in the fixed colour 0xD4B700, so a stored name
                // "abc" shows as " - abc".
                tooltipComponents.add(Component.m_237113_(" - " + name)
                        .m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xD4B700))));
            }
        }

        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
