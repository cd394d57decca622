// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    protected final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper helper) {
        // The file helper is ignored in this stub; Forge uses it when checking that referenced
        // tags exist.
        super(output, "tags/items", lookupProvider, BuiltInRegistries.f_257033_::m_7981_, modId);
        this.blockTags = blockTags;
    }

    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return blockTags.thenCompose(lookup -> super.m_213708_(output));
    }
}
