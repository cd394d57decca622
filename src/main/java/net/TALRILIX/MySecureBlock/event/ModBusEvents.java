/*
 * Subscribes a handler for entity attribute creation on the client mod bus. Its body adds no
 * attributes to the event.
 */
package net.TALRILIX.MySecureBlock.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "my_secure_block", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModBusEvents {

    @SubscribeEvent
    public static void registerAttributes (EntityAttributeCreationEvent event) {

    }
}
