// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item f_41589_;
    private int f_41587_;
    private CompoundTag f_41590_;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { f_41589_ = item == null ? null : item.m_5456_(); f_41587_ = count; }

    public boolean m_41619_() { return f_41589_ == null || f_41589_ == Items.f_41852_ || f_41587_ <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : f_41589_; }
    public int m_41613_() { return m_41619_() ? 0 : f_41587_; }
    public void m_41769_(int n) { f_41587_ += n; }
    public void m_41774_(int n) { f_41587_ -= n; }

    public ItemStack m_41777_() { return m_255036_(f_41587_); }
    public ItemStack m_255036_(int n) {
        if (m_41619_()) return f_41583_;
        ItemStack s = new ItemStack(f_41589_, n);
        if (f_41590_ != null) s.f_41590_ = f_41590_.m_6426_();
        return s;
    }
    public ItemStack m_41620_(int n) {
        ItemStack s = m_255036_(Math.min(n, f_41587_));
        m_41774_(s.m_41613_());
        return s;
    }

    public boolean m_41782_() { return f_41590_ != null; }
    public CompoundTag m_41783_() { return f_41590_; }
    public CompoundTag m_41784_() { if (f_41590_ == null) f_41590_ = new CompoundTag(); return f_41590_; }
    public CompoundTag m_41737_(String key) { return f_41590_ != null && f_41590_.m_128441_(key) ? f_41590_.m_128469_(key) : null; }

    public CompoundTag m_41739_(CompoundTag t) {
        t.m_128359_("id", BuiltInRegistries.f_257033_.m_7981_(m_41720_()).toString());
        t.m_128344_("Count", (byte) f_41587_);
        if (f_41590_ != null) t.m_128365_("tag", f_41590_.m_6426_());
        return t;
    }

    public static ItemStack m_41712_(CompoundTag t) {
        try {
            ItemStack s = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(t.m_128461_("id"))), t.m_128451_("Count"));
            if (t.m_128441_("tag")) s.f_41590_ = t.m_128469_("tag").m_6426_();
            return s.m_41619_() ? f_41583_ : s;
        } catch (RuntimeException e) {
            return f_41583_;
        }
    }

    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public boolean m_204117_(TagKey<Item> tag) { return host.Tags.contains(tag, m_41720_()); }
    public int m_41741_() { return m_41720_().getMaxStackSize(this); }
    /**
     * Ignores a custom name in the display tag, which the game shows first.
     */
    public Component m_41786_() { return m_41720_().m_7626_(this); }
    public Rarity m_41791_() { return m_41720_().m_41460_(this); }

    /**
     * Ignores the Unbreakable tag, which the game checks here.
     */
    public boolean m_41763_() { return !m_41619_() && m_41776_() > 0; }
    public int m_41773_() { return f_41590_ == null ? 0 : f_41590_.m_128451_("Damage"); }
    public void m_41721_(int d) { m_41784_().m_128405_("Damage", Math.max(0, d)); }
    public int m_41776_() { return m_41720_().m_41462_(); }

    public <T extends LivingEntity> void m_41622_(int n, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || entity instanceof Player p && p.m_7500_() || !m_41763_()) return;
        // Unbreaking is not applied; the game may skip damage points for enchanted stacks.
        m_41721_(m_41773_() + n);
        if (m_41773_() >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && (a.m_41619_() && b.m_41619_() || Objects.equals(a.f_41590_, b.f_41590_));
    }

    public String toString() { return m_41613_() + " " + BuiltInRegistries.f_257033_.m_7981_(m_41720_()); }
}
