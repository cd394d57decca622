// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.entity;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20;
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    private InteractionHand useHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public float m_21223_() { return health; }

    public float m_21233_() { return 20; }

    public void m_21153_(float h) { health = Mth.m_14036_(h, 0, m_21233_()); }

    public boolean m_6469_(DamageSource source, float amount) {
        // Any invulnerable time left refuses all damage and a hit sets it to 10; the game sets 20
        // and still applies the excess of a stronger hit.
        if (f_19802_ > 0 || !m_6084_()) return false;
        m_21153_(health - amount);
        f_19802_ = 10;
        return true;
    }

    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public boolean m_6087_() { return !m_213877_(); }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public void m_21008_(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack; }

    // Host: raise the item in that hand as a shield (null = not blocking).
    public void setBlocking(InteractionHand hand) { useHand = hand; }

    public boolean m_21254_() { return useHand != null; }

    public ItemStack m_21211_() { return useHand == null ? ItemStack.f_41583_ : m_21120_(useHand); }

    public InteractionHand m_7655_() { return useHand == null ? InteractionHand.MAIN_HAND : useHand; }

    public void m_21190_(InteractionHand hand) {}
}
