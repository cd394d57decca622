// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Holds only the planks tag of the game's many item tags.
 */
public final class ItemTags {
    public static final TagKey<Item> f_13168_ = create(new ResourceLocation("planks"));

    public static TagKey<Item> create(ResourceLocation id) { return TagKey.m_203882_(Registries.f_256913_, id); }
}
