// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int f_41370_;
    private final int f_41371_;

    public Item(Properties p) { f_41370_ = p.f_41478_; f_41371_ = p.f_41479_; }

    public static Item m_41439_(Block block) { return f_41373_.getOrDefault(block, Items.f_41852_); }

    public Item m_5456_() { return this; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Edible items are not eaten here; the game starts eating them.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

    public int getMaxStackSize(ItemStack stack) { return m_41459_(); }
    public int m_41459_() { return f_41370_; }
    public int m_41462_() { return f_41371_; }

    public String m_5524_() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public String m_5671_(ItemStack stack) { return m_5524_(); }
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }
    /**
     * Always COMMON; the game uses the rarity from the properties and raises it for enchanted
     * stacks.
     */
    public Rarity m_41460_(ItemStack stack) { return Rarity.COMMON; }

    public static class Properties {
        int f_41478_ = 64;
        int f_41479_;

        public Properties m_41487_(int size) { f_41478_ = size; return this; }
        public Properties m_41503_(int damage) { f_41479_ = damage; f_41478_ = 1; return this; }
    }
}
