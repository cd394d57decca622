/*
 * Cancels or adjusts turret-related block placements made by players, in response to Forge's
 * entity-place event. The handler first checks the position it stores as below for a
 * TurretBlockEntity whose CabezaElevada flag is set, and cancels the placement if it finds one.
 * Otherwise, when the placed block is a TurretBlock and the position it stores as above is
 * occupied, it puts the new turret's block entity into the EST_Oculto state.
 */
package net.TALRILIX.MySecureBlock.event;

import net.TALRILIX.MySecureBlock.block.custom.TurretBlock;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.block.entity.TurretStates.EST_Oculto;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "my_secure_block")
public class BlockPlaceHandler {
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        // Placements by non-player entities pass through unchanged.
        if (!(event.getEntity() instanceof Player)) return;

        Level level = (Level) event.getLevel();
        BlockPos placedPos = event.getPos();
        BlockState placedState = event.getPlacedBlock();

        // No block may be placed where a raised turret head sits
        BlockPos below = placedPos.m_7495_();
        if (level.m_7702_(below) instanceof TurretBlockEntity turret && turret.CabezaElevada) {
            // The early return also skips the turret branch below, since the placement was
            // cancelled.
            event.setCanceled(true);
            return;
        }

        // A turret placed under an existing block starts hidden
        if (placedState.m_60734_() instanceof TurretBlock) {
            BlockPos above = placedPos.m_7494_();
            BlockState blockAbove = level.m_8055_(above);

            // The pattern match runs only if a TurretBlockEntity already exists at the placed
            // position; if not, no flags are set.
            if (!blockAbove.m_60795_() && level.m_7702_(placedPos) instanceof TurretBlockEntity turret) {
                turret.BloqueObstruyenteEncima = true;
                turret.CabezaElevada = false;
                turret.CambiarEstado(new EST_Oculto(turret));
            }
        }
    }
}
