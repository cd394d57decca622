// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

/**
 * Only a record; the game's explosion breaks blocks and hurts entities.
 */
public class Explosion {
    public final Entity source;
    public final double x, y, z;
    public final float power;

    public Explosion(Entity source, double x, double y, double z, float power) { this.source = source; this.x = x; this.y = y; this.z = z; this.power = power; }

    public String toString() { return "Explosion[" + x + ", " + y + ", " + z + ", power " + power + "]"; }
}
