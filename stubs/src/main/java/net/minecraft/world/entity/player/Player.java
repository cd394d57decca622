// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory;
    private boolean creative, spectator;
    public AbstractContainerMenu f_36096_;

    public Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; inventory = new Inventory(this); }

    public Inventory m_150109_() { return inventory; }

    public Component m_7755_() { return Component.m_237113_(name); }

    public boolean m_7500_() { return creative; }

    public boolean m_5833_() { return spectator; }

    public void setCreative(boolean b) { creative = b; }

    public void setSpectator(boolean b) { spectator = b; }

    public boolean m_6087_() { return !spectator && super.m_6087_(); }

    /**
     * Creative players take no damage of any kind here, not even void damage, which the game lets
     * through invulnerability.
     */
    public boolean m_6469_(DamageSource source, float amount) { return !creative && !spectator && super.m_6469_(source, amount); }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }

    /**
     * Only lists the stack in the level's drops; the game spawns an item entity.
     */
    public void m_36176_(ItemStack stack, boolean traceItem) { m_9236_().drops.add(stack); }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack); else inventory.f_35976_.set(0, stack);
    }
}
