// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Defines only seven of the game's registry keys.
 */
public final class Registries {
    public static final ResourceKey<Registry<Block>> f_256747_ = m_257397_("block");
    public static final ResourceKey<Registry<Item>> f_256913_ = m_257397_("item");
    public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = m_257397_("block_entity_type");
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = m_257397_("entity_type");
    public static final ResourceKey<Registry<MenuType<?>>> f_256798_ = m_257397_("menu");
    public static final ResourceKey<Registry<SoundEvent>> f_256840_ = m_257397_("sound_event");
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = m_257397_("creative_mode_tab");

    private static <T> ResourceKey<Registry<T>> m_257397_(String id) { return ResourceKey.m_135788_(new ResourceLocation(id)); }
}
