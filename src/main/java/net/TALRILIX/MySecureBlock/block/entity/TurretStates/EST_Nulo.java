/*
 * Placeholder state that rebuilds the real state from the turret's ESTADO label. Each tick it
 * refreshes upgrades and switches to the state that matches the label; both "Nulo" and "Activo"
 * map to the active state. It then puts back the Timer value held before the switch.
 */
package net.TALRILIX.MySecureBlock.block.entity.TurretStates;

import java.util.Objects;

import net.TALRILIX.COMAXUSOS.Estado;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;

public class EST_Nulo implements Estado {

    private TurretBlockEntity turret = null;
    public EST_Nulo(TurretBlockEntity turret) {
        this.turret = turret;
    }

    @Override
    public void onEnter() {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void tick() {
        turret.actualizarMejoras();
        // The onEnter methods shown reset Timer to 0, so the count is saved here. Restoring it
        // after the switch lets the rebuilt state resume its countdown.
        int timerActual = turret.Timer;
        if (Objects.equals(turret.ESTADO, "Nulo") || Objects.equals(turret.ESTADO, "Activo")) {
            turret.CambiarEstado(new EST_Activo(turret));
        } if (Objects.equals(turret.ESTADO, "Ocultando")) {
            turret.CambiarEstado(new EST_Ocultando(turret));
        } if (Objects.equals(turret.ESTADO, "Apareciendo")) {
            turret.CambiarEstado(new EST_Apareciendo(turret));
        } if(Objects.equals(turret.ESTADO, "Oculto")) {
            turret.CambiarEstado(new EST_Oculto(turret));
        } if(Objects.equals(turret.ESTADO, "Disparo")) {
            turret.CambiarEstado(new EST_Disparo(turret));
        } turret.Timer = timerActual;
    }

}
