// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.core;

import net.minecraft.util.Mth;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int x, y, z, data2d;

    Direction(int x, int y, int z, int data2d) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.data2d = data2d;
    }

    public static Direction m_122364_(double yRot) { return BY_2D[Mth.m_14107_(yRot / 90.0 + 0.5) & 3]; }
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }
    public float m_122435_() { return (data2d & 3) * 90; }
    public int m_122429_() { return x; }
    public int m_122430_() { return y; }
    public int m_122431_() { return z; }
}
