/*
 * Lowering transition. On entry it resets Timer, labels the turret "Ocultando" and plays its
 * ModSounds sound. It then counts ticks until it can switch to the hidden state.
 */
package net.TALRILIX.MySecureBlock.block.entity.TurretStates;

import net.TALRILIX.COMAXUSOS.Estado;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.sound.ModSounds;
import net.minecraft.sounds.SoundSource;

public class EST_Ocultando implements Estado {

    private TurretBlockEntity turret = null;
    public EST_Ocultando(TurretBlockEntity turret) {
        this.turret = turret;
    }

    @Override
    public void onEnter() {
        // Resetea el temporizador y cambia el estado a "Ocultando"
        turret.Timer = 0;
        turret.ESTADO = "Ocultando";
        // The head stays raised while lowering; the hidden state is where CabezaElevada becomes
        // false.
        turret.CabezaElevada = true;
        turret.m_58904_().m_5594_(null, turret.m_58899_(), ModSounds.TORRET_GEAR_DOWN.get(), SoundSource.BLOCKS, 1f, 1.5f);
    }

    @Override
    public void onExit() {
        turret.Timer = 0;
        turret.ESTADO = "Nulo";
    }

    @Override
    public void tick() {
        // Si han pasado 20 ticks, cambiar a Oculto
        if (turret.Timer >= 20) {
            // Timer goes from 0 to 20, so this runs on the 21st tick after entry.
            turret.CambiarEstado(new EST_Oculto(turret));
            return;
        }
        // Incrementar el temporizador
        turret.Timer++;
    }

}
