/*
 * Sent from the turret screen to set one of two turret settings at a block position. switchId
 * picks the field (0 for ObjetivosModo, 1 for Modo) and value is the new setting. encode writes
 * position, switchId and value in the order the buffer constructor reads them. On the server the
 * change is applied only after the checks below, and then the block entity is marked changed and a
 * block update is sent.
 */
package net.TALRILIX.MySecureBlock.network.packet;

import java.util.function.Supplier;

import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.screen.turret.TurretMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class SwitchTurretPacket {
    private final BlockPos pos;
    private final int switchId;  // 0 = ObjetivosModo, 1 = Modo
    private final int value;

    public SwitchTurretPacket(BlockPos pos, int switchId, int value) {
        this.pos = pos;
        this.switchId = switchId;
        this.value = value;
    }

    public SwitchTurretPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
        this.switchId = buf.readInt();
        this.value = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
        buf.writeInt(switchId);
        buf.writeInt(value);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            // Only the turret whose menu the player has open and may still use, with a value its
            // switch can take (3 for ObjetivosModo, 2 for Modo).
            if (!(player.f_36096_ instanceof TurretMenu menu) || !menu.blockEntity.m_58899_().equals(pos)
                    || !menu.m_6875_(player) || value < 0 || value >= (switchId == 0 ? 3 : 2)) return;

            Level level = player.m_9236_();
            // Looks up the block entity at pos in the player's level again, and changes nothing if
            // it is not a turret.
            BlockEntity be = level.m_7702_(pos);

            if (be instanceof TurretBlockEntity turret) {
                switch (switchId) {
                    case 0: // ObjetivosModo
                        turret.ObjetivosModo = value;
                        break;
                    case 1: // Modo
                        turret.Modo = value;
                        break;
                }

                // Marcar el bloque como modificado y sincronizarlo con el cliente
                turret.m_6596_();
                // Passes the current block state as both the old and the new state, since only the
                // block entity's fields changed.
                level.m_7260_(pos, level.m_8055_(pos), level.m_8055_(pos), Block.f_152402_);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
