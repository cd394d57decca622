// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.IForgeRegistry;

// One store per registry, shared by BuiltInRegistries, Registries keys and ForgeRegistries.
public class Registry<T> implements IForgeRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <T> Holder.Reference<T> m_263174_(Registry<T> registry, ResourceLocation id, T value) {
        return new Holder.Reference<>(registry.register(id, value));
    }

    /**
     * Unlike Minecraft, which rejects writes to a frozen registry, this always accepts; a repeated
     * id overwrites, yet the old value keeps mapping to it.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T m_7745_(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation m_7981_(T value) { return byValue.get(value); }
    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    public Set<Map.Entry<ResourceLocation, T>> entries() { return Collections.unmodifiableSet(byId.entrySet()); }
    public ResourceLocation getKey(T value) { return m_7981_(value); }
    public T getValue(ResourceLocation id) { return m_7745_(id); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public ResourceKey<? extends Registry<T>> getRegistryKey() { return key; }
}
