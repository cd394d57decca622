/*
 * Mod entry point: the constructor takes the mod event bus and hands it to each deferred register
 * holder, attaching items, blocks, block entities, entities, creative tabs, menus and sounds, then
 * sets up the network messages, which need no bus.
 */
package net.TALRILIX.MySecureBlock;

import net.TALRILIX.MySecureBlock.block.ModBlockEntities;
import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.entity.ModEntities;
import net.TALRILIX.MySecureBlock.item.ModCreativeModTabs;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.TALRILIX.MySecureBlock.network.ModNetwork;
import net.TALRILIX.MySecureBlock.screen.ModMenuType;
import net.TALRILIX.MySecureBlock.sound.ModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("my_secure_block")
public class MySecureBlock {

    public MySecureBlock() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        // The static fields of ModBlocks first run here, and that is when the block items join
        // ModItems.ITEMS, after the previous line attached it to the bus.
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEntities.register(modEventBus);
        ModCreativeModTabs.register(modEventBus);
        ModMenuType.register(modEventBus);
        ModSounds.register(modEventBus);

        ModNetwork.register();
    }
}
