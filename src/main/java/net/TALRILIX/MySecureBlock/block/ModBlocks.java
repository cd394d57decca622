/*
 * Declares the mod's four blocks in a deferred register under the my_secure_block namespace.
 * registerBlock pairs each block with a BlockItem of the same id in ModItems.ITEMS, and register
 * attaches the block list to the mod bus, where its entries are built later.
 */
package net.TALRILIX.MySecureBlock.block;

import java.util.function.Supplier;

import net.TALRILIX.MySecureBlock.block.custom.TurretBlock;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "my_secure_block");

    /**
     * The three reinforced blocks differ only in the vanilla block their properties start from.
     */
    public static final RegistryObject<Block> ReinforcedCopperBlock = registerBlock("reinforced_copper_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152504_)));

    public static final RegistryObject<Block> ReinforcedGoldBlock = registerBlock("reinforced_gold_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)));

    public static final RegistryObject<Block> ReinforcedIronBlock = registerBlock("reinforced_iron_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    /**
     * Turret starts from the same vanilla block as ReinforcedIronBlock and adds m_60955_ on top;
     * its behaviour lives in TurretBlock.
     */
    public static final RegistryObject<Block> Turret = registerBlock("turret",
            () -> new TurretBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_()));

    /**
     * Each block also gets a BlockItem of the same id in ModItems.ITEMS.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The lambda calls toReturn.get() only when the item itself is built, because the block
        // entry does not exist yet at this point.
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
