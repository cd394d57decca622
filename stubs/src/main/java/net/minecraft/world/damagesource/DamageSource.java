// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/**
 * A string type here; the game uses a damage-type holder.
 */
public class DamageSource {
    private final String type;
    private final Entity direct, causing;

    public DamageSource(String type, Entity direct, Entity causing) { this.type = type; this.direct = direct; this.causing = causing; }

    public String toString() { return "DamageSource[" + type + "]"; }
}
