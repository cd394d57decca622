// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2;
    private boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) { this(type, level); m_6034_(x, y, z); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    public void m_36781_(double d) { baseDamage = d; }

    protected abstract ItemStack m_7941_();

    // Moves by the motion: the nearest living entity (not the owner) whose box the arrow's box sweeps is hit, else a block stops it.
    public void m_8119_() {
        super.m_8119_();
        if (inGround) return;
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        BlockHitResult block = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (block.m_6662_() != HitResult.Type.MISS) to = block.m_82450_();
        Entity target = null;
        double best = Double.MAX_VALUE;
        // Only living entities count; the game's arrows also hit other pickable entities, such as
        // end crystals.
        for (Entity e : m_9236_().m_6249_(this, new AABB(from, to).m_82400_(1), e -> e != m_19749_() && e instanceof LivingEntity && e.m_6084_() && e.m_6087_())) {
            Optional<Vec3> h = e.m_20191_().m_82400_(m_6095_().m_20678_() / 2).m_82371_(from, to);
            if (h.isPresent() && h.get().m_82557_(from) < best) { best = h.get().m_82557_(from); target = e; }
        }
        if (target != null) m_5790_(new EntityHitResult(target));
        else if (block.m_6662_() != HitResult.Type.MISS) {
            inGround = true;
            m_20256_(Vec3.f_82478_);
            m_146884_(to);
            m_8060_(block);
            return;
        }
        m_146884_(to);
        // Only gravity slows the arrow; the game also multiplies the motion by 0.99 each tick.
        if (!m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.05, 0));
    }

    protected void m_5790_(EntityHitResult hit) {
        int damage = (int) Math.ceil(m_20184_().m_82553_() * baseDamage);
        hit.m_82443_().m_6469_(m_269291_().m_269418_(this, m_19749_()), damage);
        // The arrow is removed even when the target takes no damage; the game's arrow bounces back
        // in that case.
        m_146870_();
    }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
