/*
 * Turret state for the raised head. On entry it resets the shared Timer, labels the turret
 * "Activo", raises the head and sets the range to 10. Each tick it shoots at a known target and
 * hands over to the firing state; otherwise it counts idle ticks.
 */
package net.TALRILIX.MySecureBlock.block.entity.TurretStates;

import net.TALRILIX.COMAXUSOS.Estado;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;

public class EST_Activo implements Estado {

    private TurretBlockEntity turret = null;
    public EST_Activo(TurretBlockEntity turret) {
        this.turret = turret;
    }

    @Override
    public void onEnter() {
        // Resetea el temporizador y cambia el estado a "Activo"
        turret.Timer = 0;
        turret.ESTADO = "Activo";
        turret.CabezaElevada = true;
        turret.DISTANCIA_MAXIMA = 10.0;
    }

    @Override
    public void onExit() {
        turret.Timer = 0;
        turret.ESTADO = "Nulo";
    }

    @Override
    public void tick() {
        if (turret.ObjetivoPos != null) {
            turret.Disparar(turret.targetYaw,turret.targetPitch,turret.BalaVelocidad);
            turret.CambiarEstado(new EST_Disparo(turret));
        } else {
            turret.Timer++;
            // The head is lowered only in Modo 0, after 40 idle ticks; Timer is pinned at 40
            // before the switch.
            if (turret.Timer >= 40 && turret.Modo == 0) {
                turret.Timer = 40;
                turret.CambiarEstado(new EST_Ocultando(turret));
            }
        }
    }

}
