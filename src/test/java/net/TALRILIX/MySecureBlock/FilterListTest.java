/*
 * Drives the filter list screen in a TestWorld as the player Alex. Using a list item opens the
 * screen, clicks and key presses edit its names, and the accept button writes them into the held
 * stack. The last test puts a written list in a turret and checks which player it aims at.
 */
package net.TALRILIX.MySecureBlock;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.TALRILIX.MySecureBlock.item.custom.datafilterlist.FilterListData;
import net.TALRILIX.MySecureBlock.screen.filterlist.FilterListMenu;
import net.TALRILIX.MySecureBlock.screen.filterlist.FilterListScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class FilterListTest {
    /**
     * LEFT is (427 - 148) / 2 = 139 with integer division.
     */
    static final int LEFT = (427 - 148) / 2, TOP = 3;
    final TestWorld w = new TestWorld();
    final ServerPlayer alex = w.player("Alex", 3.5, 0.5);

    private FilterListScreen use(ItemStack held) {
        alex.m_21008_(InteractionHand.MAIN_HAND, held);
        w.level.useItem(alex, InteractionHand.MAIN_HAND);
        return assertInstanceOf(FilterListScreen.class, Minecraft.m_91087_().f_91080_);
    }

    private static void clickRow(FilterListScreen screen, int row) {
        // Row 0 is clicked at y 3 + 27 + 0 + 5 = 35 and x 139 + 112 = 251; each further row is 14
        // px lower.
        int y = TOP + 27 + row * 14 + 5;
        screen.m_88315_(new GuiGraphics(), LEFT + 112, y, 0);
        assertTrue(screen.m_6375_(LEFT + 112, y, 0));
    }

    @Test
    void blankListScreenAddsDeletesAndScrollsItsNames() {
        FilterListScreen screen = use(new ItemStack(ModItems.FilterList.get()));
        List<String> names = screen.m_6262_().names;
        // A blank list opens already holding the user's own name.
        assertEquals(List.of("Alex"), names);

        screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        // The click lands at x 169, y 53 before typing; 257 is Enter, and pressing it twice still
        // adds Bob only once.
        screen.m_6375_(LEFT + 30, TOP + 32 + 14 + 4, 0);
        for (char c : "Bob".toCharArray()) screen.m_5534_(c, 0);
        screen.m_7933_(257, 0, 0);
        screen.m_7933_(257, 0, 0);
        assertEquals(List.of("Alex", "Bob"), names);

        // With only two names the scroll leaves row 0 on Alex, so the click removes Alex.
        screen.m_6050_(0, 0, -1);
        clickRow(screen, 0);
        assertEquals(List.of("Bob"), names);

        for (int i = 1; i <= 9; i++) names.add("P" + i);
        // Ten names are now listed, so one scroll step moves row 0 to P1, which the click removes.
        screen.m_6050_(0, 0, -1);
        clickRow(screen, 0);
        assertEquals("Bob", names.get(0));
        assertEquals("P2", names.get(1));
    }

    private void accept(List<String> names) {
        FilterListMenu menu = ((FilterListScreen) Minecraft.m_91087_().f_91080_).m_6262_();
        menu.names.clear();
        menu.names.addAll(names);
        // The accept button sits at x 144, y 201, and the screen closes after it is clicked.
        Minecraft.m_91087_().f_91080_.m_6375_(LEFT + 5, TOP + 193 + 5, 0);
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    private ItemStack held() {
        return alex.m_21120_(InteractionHand.MAIN_HAND);
    }

    @Test
    void acceptSavesTheNamesIntoTheListItem() {
        use(new ItemStack(ModItems.FilterList.get(), 3));
        accept(List.of("Alex", "Bob"));
        // Accepting used up one of the three blank lists, leaving 2 in hand, and the written list
        // went into the inventory.
        assertEquals(2, held().m_41613_());
        ItemStack written = alex.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == ModItems.WrittenFilterList.get()).findFirst().orElseThrow();
        assertEquals(List.of("Alex", "Bob"), FilterListData.getNames(written));

        use(written);
        accept(List.of("Carl"));
        assertEquals(List.of("Carl"), FilterListData.getNames(held()));

        use(held());
        // Saving an empty list turns a written list back into a blank one.
        accept(List.of());
        assertSame(ModItems.FilterList.get(), held().m_41720_());

        use(held());
        accept(List.of());
        assertSame(ModItems.FilterList.get(), held().m_41720_());
        // A blank list saved empty stays a single blank list.
        assertEquals(1, held().m_41613_());

        // With a full inventory the written list is dropped at the player's feet.
        for (int i = 1; i < 36; i++) alex.m_150109_().f_35974_.set(i, new ItemStack(Items.f_41905_));
        use(new ItemStack(ModItems.FilterList.get(), 2));
        accept(List.of("Dan"));
        assertEquals(List.of("Dan"), FilterListData.getNames(w.level.drops.get(0)));
    }

    @Test
    void aWrittenListInTheTurretSparesTheNamedPlayersInsteadOfTheOwner() {
        ServerPlayer steve = w.player("Steve", -3.5, 0.5);
        TurretBlockEntity turret = w.turret(steve);
        w.player("Bob", 0.5, 5.5);
        ItemStack list = new ItemStack(ModItems.WrittenFilterList.get());
        FilterListData.saveNames(list, List.of("ALE"));
        turret.inventory.setStackInSlot(0, list);
        w.tick(1);
        // With ALE in the list, the owner Steve, placed at -3.5, 0.5, is the target.
        assertEquals(steve.m_20182_(), turret.ObjetivoPosBase);

        steve.setCreative(true);
        w.tick(1);
        // Once Steve is in creative mode the target moves to Bob, the only player given 5.5, and
        // not to Alex.
        assertEquals(5.5, turret.ObjetivoPosBase.f_82481_);
    }
}
