// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.resources.sounds;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance implements SoundInstance {
    public final SoundEvent event;
    public final float volume, pitch;

    public SimpleSoundInstance(SoundEvent event, float volume, float pitch) {
        this.event = event;
        this.volume = volume;
        this.pitch = pitch;
    }

    public static SimpleSoundInstance m_119752_(SoundEvent event, float pitch) { return new SimpleSoundInstance(event, 0.25F, pitch); }

    public static SimpleSoundInstance m_263171_(Holder<SoundEvent> event, float pitch) { return m_119752_(event.m_203334_(), pitch); }
}
