// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.core;

import net.minecraft.resources.*;

// Unknown ids give the default value, unknown values the default id.
public class DefaultedRegistry<T> extends Registry<T> {
    private final ResourceLocation defaultId;

    public DefaultedRegistry(ResourceKey<? extends Registry<T>> key, String defaultId) {
        super(key);
        this.defaultId = new ResourceLocation(defaultId);
    }

    public T m_7745_(ResourceLocation id) { return containsKey(id) ? super.m_7745_(id) : super.m_7745_(defaultId); }
    public ResourceLocation m_7981_(T value) { ResourceLocation id = super.m_7981_(value); return id != null ? id : defaultId; }
}
