// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Holds only seven of the game's built-in registries; byKey, which the game lacks, gives null for
 * any other key.
 */
public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
    public static final DefaultedRegistry<Block> f_256975_ = add(new DefaultedRegistry<>(Registries.f_256747_, "air"));
    public static final DefaultedRegistry<Item> f_257033_ = add(new DefaultedRegistry<>(Registries.f_256913_, "air"));
    public static final Registry<BlockEntityType<?>> f_257049_ = add(new Registry<>(Registries.f_256922_));
    public static final DefaultedRegistry<EntityType<?>> f_256780_ = add(new DefaultedRegistry<>(Registries.f_256939_, "pig"));
    public static final Registry<MenuType<?>> f_256818_ = add(new Registry<>(Registries.f_256798_));
    public static final Registry<SoundEvent> f_256894_ = add(new Registry<>(Registries.f_256840_));
    public static final Registry<CreativeModeTab> f_279662_ = add(new Registry<>(Registries.f_279569_));

    private static <R extends Registry<?>> R add(R registry) {
        ALL.put(registry.m_123023_(), registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.get(key); }
}
