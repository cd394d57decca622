// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item f_41852_ = item("air", 64);
    public static final Item f_41905_ = block("stone", Blocks.f_50069_);
    public static final Item f_41855_ = block("dispenser", Blocks.f_50061_);
    public static final Item f_41904_ = block("glass", Blocks.f_50058_);
    public static final Item f_42412_ = item("arrow", 64);
    public static final Item f_42416_ = item("iron_ingot", 64);
    public static final Item f_42417_ = item("gold_ingot", 64);
    public static final Item f_42451_ = item("redstone", 64);
    public static final Item f_42452_ = item("snowball", 16);
    /**
     * A plain item here, though the game's golden helmet is armour.
     */
    public static final Item f_42476_ = reg("golden_helmet", new Item(new Item.Properties().m_41503_(77)));
    public static final Item f_42516_ = item("paper", 64);
    public static final Item f_42521_ = item("egg", 16);
    public static final Item f_42613_ = item("fire_charge", 64);
    /**
     * A plain item here, without the game's blocking.
     */
    public static final Item f_42740_ = reg("shield", new Item(new Item.Properties().m_41503_(336)));
    public static final Item f_151049_ = item("amethyst_shard", 64);
    public static final Item f_151050_ = item("raw_iron", 64);
    public static final Item f_151051_ = item("raw_copper", 64);
    public static final Item f_151052_ = item("copper_ingot", 64);
    public static final Item f_151053_ = item("raw_gold", 64);

    private static Item item(String id, int size) { return reg(id, new Item(new Item.Properties().m_41487_(size))); }
    private static Item block(String id, Block b) { return reg(id, new BlockItem(b, new Item.Properties())); }
    private static Item reg(String id, Item item) { return BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item); }
}
