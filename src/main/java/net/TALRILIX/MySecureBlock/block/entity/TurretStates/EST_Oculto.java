package net.TALRILIX.MySecureBlock.block.entity.TurretStates;

import net.TALRILIX.COMAXUSOS.Estado;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class EST_Oculto implements Estado {

    private final TurretBlockEntity turret;

    public EST_Oculto(TurretBlockEntity turret) {
        this.turret = turret;
    }

    @Override
    public void onEnter() {
        turret.Timer = 0;
        turret.ESTADO = "Oculto";
        turret.CabezaElevada = false;
        // Range while hidden is 7.0, shorter than the 10.0 set by EST_Activo.
        turret.DISTANCIA_MAXIMA = 7.0;
    }

    @Override
    public void onExit() {
        turret.Timer = 0;
        turret.ESTADO = "Nulo";
    }

    @Override
    public void tick() {

        // The block directly above is read on every tick, and BloqueObstruyenteEncima mirrors the
        // result.
        BlockState blockEncima = turret.m_58904_().m_8055_(turret.m_58899_().m_7494_());
        boolean hayBloqueEncima = !blockEncima.m_60795_();
        turret.BloqueObstruyenteEncima = hayBloqueEncima;

        if (hayBloqueEncima) {
            // Hay un bloque encima
            if (turret.CrashHelmetUpdate && esRompible(blockEncima)) {
                // Si tiene el helmet de bloques y el bloque es rompible, intenta romperlo
                turret.RomperBloqueEncima();
            }
            // Any block above keeps the turret hidden until the space clears, even with a target
            // or in Modo 1.
            return;
        }

        // Si no hay bloque encima y hay objetivo o está en modo 1
        if (turret.ObjetivoPos != null || turret.Modo==1) {
            // Modo 1 rises even with no target. Other modes need ObjetivoPos.
            turret.CambiarEstado(new EST_Apareciendo(turret));
        }
    }


    /**
     * Values at or above 3,600,000 are treated as unbreakable.
     */
    private boolean esRompible(BlockState state) {
        // Rompible si la resistencia a explosiones es menor que 3600000
        return state.m_60734_().m_7325_() < 3_600_000f;
    }

}
