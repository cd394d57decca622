// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Nameable;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity implements Nameable {
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position, motion = Vec3.f_82478_;
    private AABB box;
    private float yRot, xRot;
    private boolean removed, noGravity;
    public int f_19797_, f_19802_;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_6034_(0, 0, 0); }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public DamageSources m_269291_() { return level.m_269111_(); }

    /**
     * Empty here, unlike the game, whose tick runs the base entity update such as fire, water and
     * portal handling.
     */
    public void m_8119_() {}

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        double w = type.m_20678_() / 2;
        box = new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }

    public void m_146884_(Vec3 p) { m_6034_(p.f_82479_, p.f_82480_, p.f_82481_); }

    public Vec3 m_20182_() { return position; }

    public double m_20185_() { return position.f_82479_; }

    public double m_20186_() { return position.f_82480_; }

    public double m_20189_() { return position.f_82481_; }

    public AABB m_20191_() { return box; }

    public Vec3 m_146892_() { return position.m_82520_(0, type.m_20679_() * 0.85, 0); }

    public double m_20238_(Vec3 p) { return position.m_82557_(p); }

    public Vec3 m_20184_() { return motion; }

    public void m_20256_(Vec3 v) { motion = v; }

    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }

    public void m_146922_(float r) { yRot = r; }

    public void m_146926_(float r) { xRot = r; }

    public Vec3 m_20154_() {
        double p = Math.toRadians(xRot), y = Math.toRadians(-yRot);
        return new Vec3(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public Direction m_6350_() { return Direction.m_122364_(yRot); }

    public Component m_7755_() { return Component.m_237115_(type.m_20675_()); }

    public void m_20242_(boolean b) { noGravity = b; }

    public boolean m_20068_() { return noGravity; }

    public boolean m_6087_() { return false; }

    public boolean m_6094_() { return false; }

    public boolean m_142391_() { return true; }

    public boolean m_5833_() { return false; }

    public boolean m_6084_() { return !removed; }

    public void m_146870_() { removed = true; }

    public boolean m_213877_() { return removed; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
}
