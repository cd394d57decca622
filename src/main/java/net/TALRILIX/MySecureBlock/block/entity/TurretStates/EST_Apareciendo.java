package net.TALRILIX.MySecureBlock.block.entity.TurretStates;

import net.TALRILIX.COMAXUSOS.Estado;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.sound.ModSounds;
import net.minecraft.sounds.SoundSource;

/**
 * Rising transition. It always ends in Activo after a fixed delay and does not check for a target
 * while it runs.
 */
public class EST_Apareciendo implements Estado {
    private TurretBlockEntity turret = null;
    public EST_Apareciendo(TurretBlockEntity turret) {
        this.turret = turret;
    }

    @Override
    public void onEnter() {
        // Resetea el temporizador y cambia el estado a "Apareciendo"
        turret.Timer = 0;
        turret.ESTADO = "Apareciendo";
        // The head counts as raised from the start of the rise, not only once it is finished.
        turret.CabezaElevada = true;
        turret.m_58904_().m_5594_(null, turret.m_58899_(), ModSounds.TORRET_GEAR_UP.get(), SoundSource.BLOCKS, 1f, 1.5f);
    }

    @Override
    public void onExit() {
        // Resetea el temporizador
        turret.Timer = 0;
        turret.ESTADO = "Nulo";
    }

    @Override
    public void tick() {
        // Si han pasado 20 ticks, cambiar a Activo
        if (turret.Timer >= 20) {
            // The check runs before the increment, so with Timer starting at 0 the switch happens
            // on the 21st tick.
            turret.CambiarEstado(new EST_Activo(turret));
            return;
        }
        // Incrementar el temporizador
        turret.Timer++;
    }
}
