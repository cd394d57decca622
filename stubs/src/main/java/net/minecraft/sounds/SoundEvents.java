// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers only three of the game's sound events.
 */
public class SoundEvents {
    public static final SoundEvent f_11687_ = reg("entity.arrow.shoot").m_203334_();
    public static final SoundEvent f_11713_ = reg("item.book.page_turn").m_203334_();
    public static final Holder.Reference<SoundEvent> f_12490_ = reg("ui.button.click");

    private static Holder.Reference<SoundEvent> reg(String id) {
        ResourceLocation rl = new ResourceLocation(id);
        return Registry.m_263174_(BuiltInRegistries.f_256894_, rl, SoundEvent.m_262824_(rl));
    }
}
