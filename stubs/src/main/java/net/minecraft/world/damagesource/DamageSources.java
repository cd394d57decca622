// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    public DamageSource m_269036_(Entity direct, Entity causing) {
        return new DamageSource(direct != null && causing != null ? "player_explosion" : "explosion", direct, causing);
    }

    public DamageSource m_269418_(AbstractArrow arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }

    public DamageSource m_269425_() { return new DamageSource("magic", null, null); }
}
