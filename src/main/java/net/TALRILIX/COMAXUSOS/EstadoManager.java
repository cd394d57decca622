/*
 * Holds one current Estado and switches between states, calling onExit on the old state before the
 * swap and onEnter on the new one after it. tick forwards to whichever state is current. A null
 * state is allowed throughout: it skips the exit or enter call and makes tick do nothing.
 */
package net.TALRILIX.COMAXUSOS;

public class EstadoManager {

    // =====================================================
    // ESTADO ACTUAL
    // =====================================================

    private Estado estadoActual;


    public EstadoManager(Estado base){

        // The base state is stored directly, without calling its onEnter; only states set later
        // through setState receive onEnter.
        this.estadoActual = base;
    }

    // =====================================================
    // CAMBIAR ESTADO
    // =====================================================

    public void setState(Estado newState) {

        // =================================================
        // EXIT STATE ACTUAL
        // =================================================

        if (estadoActual != null) {

            // This runs before the field is reassigned, so the outgoing state still sees itself as
            // current while it exits.
            estadoActual.onExit();
        }

        // =================================================
        // CAMBIAR ESTADO
        // =================================================

        this.estadoActual = newState;

        // =================================================
        // ENTER NUEVO ESTADO
        // =================================================

        if (estadoActual != null) {

            // Passing the same instance again runs onExit and then onEnter on that one object.
            estadoActual.onEnter();
        }
    }

    // =====================================================
    // LOOP DEL ESTADO
    // =====================================================

    public void tick() {

        if (estadoActual != null) {

            estadoActual.tick();
        }
    }

    // =====================================================
    // OBTENER ESTADO
    // =====================================================

    public Estado getEstadoActual() {

        return estadoActual;
    }
}
