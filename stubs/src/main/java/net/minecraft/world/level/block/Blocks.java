// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = reg("air", Properties.m_284310_().m_60910_());
    public static final Block f_50069_ = reg("stone", Properties.m_284310_().m_60999_().m_60913_(1.5F, 6));
    public static final Block f_50752_ = reg("bedrock", Properties.m_284310_().m_60913_(-1, 3600000));
    public static final Block f_50061_ = reg("dispenser", Properties.m_284310_().m_60999_().m_60978_(3.5F));
    public static final Block f_50058_ = reg("glass", Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_());
    public static final Block f_50080_ = reg("obsidian", Properties.m_284310_().m_60999_().m_60913_(50, 1200));
    public static final Block f_50074_ = reg("gold_block", Properties.m_284310_().m_60999_().m_60913_(3, 6).m_60918_(SoundType.f_56743_));
    public static final Block f_50075_ = reg("iron_block", Properties.m_284310_().m_60999_().m_60913_(5, 6).m_60918_(SoundType.f_56743_));
    public static final Block f_152504_ = reg("copper_block", Properties.m_284310_().m_60999_().m_60913_(3, 6).m_60918_(SoundType.f_56743_));

    /**
     * Every entry is a plain Block, while the game uses subclasses for some of them, such as air,
     * glass and the dispenser.
     */
    private static Block reg(String id, Properties p) { return BuiltInRegistries.f_256975_.register(new ResourceLocation(id), new Block(p)); }
}
