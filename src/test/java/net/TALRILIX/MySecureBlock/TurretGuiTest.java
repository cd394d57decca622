/*
 * Opens the turret's menu by using the block at TURRET and checks who may open it, what each menu
 * slot allows, and that dragging the two switches on the screen reaches the server turret as
 * SwitchTurretPacket. open is the shared entry: it expects the use to return CONSUME and a
 * TurretScreen to become Minecraft's f_91080_, and later steps take the menu from that screen. The
 * order in which players are made matters, since the last one made is the local player who sends
 * packets.
 */
package net.TALRILIX.MySecureBlock;

import static net.TALRILIX.MySecureBlock.TestWorld.TURRET;
import static org.junit.jupiter.api.Assertions.*;

import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.TALRILIX.MySecureBlock.network.ModNetwork;
import net.TALRILIX.MySecureBlock.network.packet.SwitchTurretPacket;
import net.TALRILIX.MySecureBlock.screen.turret.TurretMenu;
import net.TALRILIX.MySecureBlock.screen.turret.TurretScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class TurretGuiTest {
    final TestWorld w = new TestWorld();
    final ServerPlayer steve = w.player("Steve", -2.5, 0.5);
    /**
     * Steve is made before the turret, so he owns it and stays the local player until another
     * player is made.
     */
    final TurretBlockEntity turret = w.turret(steve);

    private TurretScreen open(ServerPlayer player) {
        assertEquals(InteractionResult.CONSUME, w.level.useBlock(player, TURRET, InteractionHand.MAIN_HAND));
        return assertInstanceOf(TurretScreen.class, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void onlyTheOwnerOrTheAdministratorWrenchOpensTheTurret() {
        assertSame(turret, open(steve).m_6262_().blockEntity);
        // Clears the screen so the failed attempt below is checked against null.
        Minecraft.m_91087_().m_91152_(null);

        ServerPlayer alex = w.player("Alex", 2.5, 0.5);
        // Alex is not the owner and holds nothing, so the use fails and no screen opens; the
        // AdministratorWrench in his main hand lets the second try through.
        assertEquals(InteractionResult.FAIL, w.level.useBlock(alex, TURRET, InteractionHand.MAIN_HAND));
        assertNull(Minecraft.m_91087_().f_91080_);
        alex.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.AdministratorWrench.get()));
        assertSame(turret, open(alex).m_6262_().blockEntity);
    }

    @Test
    void turretSlotsFollowTheInventoryRules() {
        TurretMenu menu = open(steve).m_6262_();
        // Of the 44 slots, this test uses index 36 and 39 as upgrade slots, 40 as ammo and 43 as
        // camouflage.
        assertEquals(44, menu.f_38839_.size());
        Slot upgrade = menu.f_38839_.get(36), otherUpgrade = menu.f_38839_.get(39);
        Slot ammo = menu.f_38839_.get(40), camouflage = menu.f_38839_.get(43);
        ItemStack visor = new ItemStack(ModItems.CopperVisor.get());

        assertTrue(upgrade.m_5857_(visor));
        // Setting the visor through the slot sets the turret's CopperVisorUpdate flag at once.
        upgrade.m_5852_(visor);
        assertTrue(turret.CopperVisorUpdate);
        // m_5857_ is false for a second copper visor in another upgrade slot, true for a gold
        // visor and false for Items.f_42412_; m_5866_ gives 1 for a gold visor there.
        assertFalse(otherUpgrade.m_5857_(new ItemStack(ModItems.CopperVisor.get())));
        assertTrue(otherUpgrade.m_5857_(new ItemStack(ModItems.GoldVisor.get())));
        assertFalse(otherUpgrade.m_5857_(new ItemStack(Items.f_42412_)));
        assertEquals(1, otherUpgrade.m_5866_(new ItemStack(ModItems.GoldVisor.get())));

        for (ItemStack shot : new ItemStack[]{new ItemStack(Items.f_42412_), new ItemStack(Items.f_42613_),
                new ItemStack(Items.f_42452_), new ItemStack(Items.f_42521_)}) {
            // Each of these four stacks passes the ammo slot's m_5857_ and fails the camouflage
            // slot's.
            assertTrue(ammo.m_5857_(shot));
            assertFalse(camouflage.m_5857_(shot));
        }
        assertFalse(ammo.m_5857_(visor));
        // The ammo slot's m_5866_ gives 64 for a stack of 64, unlike the 1 of an upgrade slot.
        assertEquals(64, ammo.m_5866_(new ItemStack(Items.f_42412_, 64)));

        // Camouflage passes Items.f_41905_ but neither a turret nor Items.f_41904_.
        assertTrue(camouflage.m_5857_(new ItemStack(Items.f_41905_)));
        assertFalse(camouflage.m_5857_(new ItemStack(ModBlocks.Turret.get())));
        assertFalse(camouflage.m_5857_(new ItemStack(Items.f_41904_)));

        // After m_6201_(1) on the upgrade slot the flag is false again, so it follows the slot's
        // contents both ways.
        upgrade.m_6201_(1);
        assertFalse(turret.CopperVisorUpdate);
    }

    @Test
    void draggingTheSwitchesSetsTheServerTurretsModes() {
        TurretScreen screen = open(steve);
        // Centring 176 by 178 in 427 by 240 and moving down 5 gives left 125 and top 36, so the
        // first drag runs from (220, 45) to x 256 and the second from (229, 68) to x 245.
        int left = (427 - 176) / 2, top = (240 - 178) / 2 + 5;
        drag(screen, left + 91 + 4, top + 5 + 4, left + 91 + 40);
        drag(screen, left + 100 + 4, top + 28 + 4, left + 100 + 20);

        // The two drags leave ObjetivosModo at 2 and Modo at 1 on the server turret.
        assertEquals(2, turret.ObjetivosModo);
        assertEquals(1, turret.Modo);
        // The client copy has the new value right after the drags, with no tick in between.
        assertEquals(2, w.clientTurret().ObjetivosModo);

        // A value the switch cannot take, or a player without this turret's menu open, changes nothing.
        ModNetwork.sendToServer(new SwitchTurretPacket(TURRET, 1, 7));
        // Switch index 1 is the one that sets Modo, and the value 7 leaves it at 1.
        assertEquals(1, turret.Modo);
        // Making Alex makes him the local player, so the next packet comes from Alex, who has no
        // turret menu open.
        w.player("Alex", 2.5, 0.5);
        ModNetwork.sendToServer(new SwitchTurretPacket(TURRET, 0, 0));
        assertEquals(2, turret.ObjetivosModo);
    }

    /**
     * Presses at the switch, renders once with the mouse at toX, then releases at toX, in that
     * order.
     */
    private static void drag(TurretScreen screen, int x, int y, int toX) {
        screen.m_6375_(x, y, 0);
        screen.m_88315_(new GuiGraphics(), toX, y, 0);
        screen.m_6348_(toX, y, 0);
    }
}
