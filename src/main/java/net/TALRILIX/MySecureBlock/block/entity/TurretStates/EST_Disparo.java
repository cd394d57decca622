/*
 * Cooldown state that follows each shot. On entry it plays a sound and picks a per-instance wait
 * Tiempo. Each tick it counts the shared Timer up until Timer reaches Tiempo, then returns to the
 * active state.
 */
package net.TALRILIX.MySecureBlock.block.entity.TurretStates;

import java.util.concurrent.ThreadLocalRandom;

import net.TALRILIX.COMAXUSOS.Estado;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class EST_Disparo implements Estado {

    private TurretBlockEntity turret = null;
    public int Tiempo = 20;
    public EST_Disparo(TurretBlockEntity turret) {
        this.turret = turret;
    }

    @Override
    public void onEnter() {
        // Resetea el temporizador y cambia el estado a "Disparo"
        turret.Timer = 0;
        turret.ESTADO = "Disparo";
        turret.CabezaElevada = true;
        turret.m_58904_().m_5594_(null, turret.m_58899_(), SoundEvents.f_11687_, SoundSource.BLOCKS, 1f, 1.2f);
        // nextInt(5)-2 gives -2 to 2, so Tiempo is 18 to 22; with CylinderUpdate it drops by 12,
        // to 6 to 10.
        Tiempo += ThreadLocalRandom.current().nextInt(5)-2;
        Tiempo -= (turret.CylinderUpdate ? 12 : 0);
    }

    @Override
    public void onExit() {
        turret.Timer = 0;
        turret.ESTADO = "Nulo";
    }

    @Override
    public void tick() {
        // Timer starts at 0. With Tiempo 20, ticks at 0 to 19 only increment, so the switch
        // happens on the 21st tick.
        if (turret.Timer >= Tiempo) {
            turret.CambiarEstado(new EST_Activo(turret));
            return;
        }
        turret.Timer++;
    }

}
