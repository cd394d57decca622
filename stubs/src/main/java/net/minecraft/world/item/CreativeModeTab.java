// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component f_40764_;
    private final Supplier<ItemStack> f_256912_;
    private final DisplayItemsGenerator f_256824_;

    CreativeModeTab(Builder b) { f_40764_ = b.title; f_256912_ = b.icon; f_256824_ = b.items; }

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return f_40764_; }
    public ItemStack m_40787_() { return f_256912_.get(); }

    public List<ItemStack> displayItems() {
        List<ItemStack> out = new ArrayList<>();
        // Keeps duplicates and ignores visibility; the game throws on a duplicate stack and splits
        // stacks between the tab and search.
        f_256824_.m_257865_(new ItemDisplayParameters(), (stack, v) -> out.add(stack));
        return out;
    }

    public static class Builder {
        private Component title = Component.m_237119_();
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator items = (p, o) -> {};

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator items) { this.items = items; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters params, Output output);
    }

    public interface Output {
        void m_246267_(ItemStack stack, TabVisibility visibility);
        default void m_246326_(ItemLike item) { m_246267_(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS); }
    }

    public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }

    public record ItemDisplayParameters() {}
}
