/*
 * Wraps a plain item so its tooltip lines come from a callback given at construction, letting many
 * items share this class and differ only in text. The callback gets the stack and the tooltip list
 * and appends to the list directly.
 */
package net.TALRILIX.MySecureBlock.item.custom;

import java.util.List;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TooltipItem extends Item {

    private final BiConsumer<ItemStack, List<Component>> tooltipBuilder;

    public TooltipItem(Properties properties, BiConsumer<ItemStack, List<Component>> tooltipBuilder) {
        super(properties);
        this.tooltipBuilder = tooltipBuilder;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // The callback runs before the superclass so its lines appear first.
        tooltipBuilder.accept(stack, tooltipComponents);
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
