// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.util;

/**
 * Holds only four of the game's math helpers.
 */
public final class Mth {
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }

    // Into [-180, 180).
    public static float m_14177_(float degrees) {
        float f = degrees % 360.0F;
        return f >= 180.0F ? f - 360.0F : f < -180.0F ? f + 360.0F : f;
    }
}
