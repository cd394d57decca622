// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { openScreen(player, provider, buf -> buf.m_130064_(pos)); }

    /**
     * Builds the client menu and screen here from a local buffer instead of sending an open-screen
     * packet.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        int id = nextId = nextId % 100 + 1;
        Inventory inv = player.m_150109_();
        AbstractContainerMenu menu = provider.m_7208_(id, inv, player);
        if (menu == null) return;
        player.f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        AbstractContainerMenu clientMenu = menu.m_6772_().create(id, inv, buf);
        Screen screen = MenuScreens.createScreen(clientMenu, inv, provider.m_5446_());
        if (screen != null) Minecraft.m_91087_().m_91152_(screen);
    }
}
