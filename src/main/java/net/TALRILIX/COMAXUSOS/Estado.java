package net.TALRILIX.COMAXUSOS;

/**
 * One state of an EstadoManager: onEnter runs when it becomes current, tick while it stays
 * current, onExit when it is replaced.
 */
public interface Estado {

    // =====================================================
    // SE EJECUTA ONE TIME AL ENTRAR AL ESTADO
    // =====================================================

    void onEnter();

    // =====================================================
    // LOOP PRINCIPAL DEL ESTADO
    // =====================================================

    void tick();

    // =====================================================
    // SE EJECUTA ONE TIME AL SALIR DEL ESTADO
    // =====================================================

    void onExit();
}
