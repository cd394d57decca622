/*
 * Registers two sound events in the my_secure_block namespace and attaches them to the mod bus
 * through register.
 */
package net.TALRILIX.MySecureBlock.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "my_secure_block");

    public static final RegistryObject<SoundEvent> TORRET_GEAR_UP = registerSoundEvent("torret_gear_up");
    public static final RegistryObject<SoundEvent> TORRET_GEAR_DOWN = registerSoundEvent("torret_gear_down");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The same name serves as both the registry key and the event's location, so the two ids
        // always agree; for example, torret_gear_up becomes my_secure_block:torret_gear_up.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("my_secure_block", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
