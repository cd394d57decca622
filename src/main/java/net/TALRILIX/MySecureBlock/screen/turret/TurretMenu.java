/*
 * Container menu for one turret: 36 player slots come first, then the turret's 8 slots backed by
 * the block entity's inventory handler, plus an 8-value data holder. The server passes in its own
 * block entity and data. The client finds the block entity from the position it was sent and
 * starts from a blank holder. m_7648_ returns the same constant whatever slot is given.
 */
package net.TALRILIX.MySecureBlock.screen.turret;

import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.screen.ModMenuType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

public class TurretMenu extends AbstractContainerMenu {
    public final TurretBlockEntity blockEntity;

    /**
     * Client side: the position written by NetworkHooks.openScreen picks the block entity.
     */
    public TurretMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // The client's SimpleContainerData(8) starts at all zeros and goes through the same
        // m_38884_ call as the server's data.
        this(id, inv, (TurretBlockEntity) inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(8));
    }

    /**
     * Slots 0-35 are the player's (rows, then hotbar); slots 36-43 are the turret's 8: upgrades
     * 0-3, ammo 4-6 and the camouflage slot 7.
     */
    public TurretMenu(int id, Inventory inv, TurretBlockEntity entity, ContainerData data) {
        super(ModMenuType.TURRET_MENU.get(), id);
        this.blockEntity = entity;

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9-35 fill three rows of 18 px cells: row 1, column 2 is index
                // 2 + 9 + 9 = 20, drawn at x 8 + 36 = 44 and y 96 + 18 = 114.
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 96 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // The third row ends at y 132 + 18 = 150, so the hotbar at 154 leaves a 4 px gap.
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 154));
        }

        for (int i = 0; i < 4; i++) {
            this.m_38897_(new SlotItemHandler(entity.inventory, i, 8 + i * 18, 20));
        }
        for (int i = 4; i < 7; i++) {
            this.m_38897_(new SlotItemHandler(entity.inventory, i, 8 + (i - 4) * 18, 56));
        }
        // x 152 equals 8 + 8 * 18, the ninth column, so the camouflage slot lines up with the last
        // inventory column; ammo slots 4-6 reuse the x positions of upgrade slots 0-2.
        this.m_38897_(new SlotItemHandler(entity.inventory, 7, 152, 56));

        this.m_38884_(data);
    }

    /**
     * Valid while the turret block is still there and the player is near it.
     */
    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()),
                player, ModBlocks.Turret.get());
    }

    @Override
    public ItemStack m_7648_(Player player, int slot) {
        return ItemStack.f_41583_;
    }
}
