// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block f_40563_;

    /**
     * Maps the block here; the game does so when the item is registered.
     */
    public BlockItem(Block block, Properties p) { super(p); f_40563_ = block; f_41373_.put(block, this); }

    public Block m_40614_() { return f_40563_; }
    public String m_5524_() { return f_40563_.m_7705_(); }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        f_40563_.m_5871_(stack, level, tooltip, flag);
    }
}
