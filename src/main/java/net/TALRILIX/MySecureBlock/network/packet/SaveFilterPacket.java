/*
 * Carries an edited list of names and the hand holding the list from the client to the server,
 * which applies it to the held item. On the wire it is an int count, then each string, then the
 * hand, and the buffer constructor must read in the order toBytes writes. On the server a blank
 * list given at least one name becomes a written list. A written list given no names reverts to a
 * blank one, and any other held item is left alone.
 */
package net.TALRILIX.MySecureBlock.network.packet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.TALRILIX.MySecureBlock.item.ModItems;
import net.TALRILIX.MySecureBlock.item.custom.FilterListItem;
import net.TALRILIX.MySecureBlock.item.custom.WrittenFilterListItem;
import net.TALRILIX.MySecureBlock.item.custom.datafilterlist.FilterListData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SaveFilterPacket {
    private final List<String> names;
    private final InteractionHand hand;

    public SaveFilterPacket(List<String> names, InteractionHand hand) {
        this.names = names;
        this.hand = hand;
    }

    public SaveFilterPacket(FriendlyByteBuf buf) {
        // The count read first sets how many strings follow, and a count of 0 gives an empty list.
        int size = buf.readInt();
        names = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            names.add(buf.m_130277_());
        }
        hand = buf.m_130066_(InteractionHand.class);
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(names.size());
        for (String name : names) {
            buf.m_130070_(name);
        }
        buf.m_130068_(hand);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            // The packet carries no item, so the item is read from the player's hand at handling
            // time.
            ItemStack held = player.m_21120_(hand);

            if (held.m_41720_() instanceof FilterListItem) {
                // Caso: estaba Blank Filter List → convertir en Written Filter List
                if (names.isEmpty()) return;

                ItemStack listaEscrita = new ItemStack(ModItems.WrittenFilterList.get());
                FilterListData.saveNames(listaEscrita, names);

                // Shrinking by one lets a stack of several blanks give one written list per save:
                // a stack of 3 drops to 2, and the new list goes into the inventory or, if that is
                // full, is dropped.
                held.m_41774_(1); // Consumir Blank Filter List

                // When the last blank was used the hand is empty, so the written list takes its
                // place directly.
                if (held.m_41619_()) {
                    player.m_21008_(hand, listaEscrita);
                } else if (!player.m_150109_().m_36054_(listaEscrita)) {
                    player.m_36176_(listaEscrita, false); // inventario lleno: se suelta
                }

            } else if (held.m_41720_() instanceof WrittenFilterListItem) {
                // Caso: ya tenía una Written Filter List
                if (names.isEmpty()) {
                    // Si vació la lista, la convertimos en una Blank Filter List
                    ItemStack normal = new ItemStack(ModItems.FilterList.get());
                    // Replaces the whole stack with a new blank list, so the stored names are
                    // discarded.
                    player.m_21008_(hand, normal);
                } else {
                    // Solo actualizamos los nombres en la misma Written Filter List
                    FilterListData.saveNames(held, names);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
