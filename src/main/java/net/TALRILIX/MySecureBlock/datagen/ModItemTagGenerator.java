/*
 * Generates item tag files for the mod's items. The constructor takes the block tag lookup
 * alongside the registry lookup and hands both to the parent constructor. m_6577_ fills four
 * custom tags: the reinforced items, the alloys, the turret upgrades and a general upgrade tag.
 * WrittenFilterList is in both upgrade tags, while the unwritten FilterList is in none.
 */
package net.TALRILIX.MySecureBlock.datagen;

import java.util.concurrent.CompletableFuture;

import net.TALRILIX.MySecureBlock.item.ModItems;
import net.TALRILIX.MySecureBlock.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {
    public ModItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                               CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                               @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "my_secure_block", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {

        // The reinforced tag lists the three reinforced items, the alloy tag the three alloys.
        m_206424_(ModTags.Items.Reinforced_Metal).m_255179_(ModItems.ReinforcedCopper.get(), ModItems.ReinforcedIron.get(), ModItems.ReinforcedGold.get());
        // The item order here differs from ModItemModelProvider, but the tag contents do not
        // depend on that order.
        m_206424_(ModTags.Items.MetalAlloy).m_255179_(ModItems.CopperAlloy.get(), ModItems.IronAlloy.get(), ModItems.GoldAlloy.get());

        // Six items form the turret upgrade tag, and WrittenFilterList is the only one that is not
        // a physical part toggled by a model flag.
        m_206424_(ModTags.Items.Turret_Update).m_255179_(ModItems.CopperVisor.get(), ModItems.LongrangeMouth.get(), ModItems.CrashHelmet.get(), ModItems.Cylinder.get(), ModItems.GoldVisor.get(), ModItems.WrittenFilterList.get());
        // m_255245_ adds a single item, so WrittenFilterList is the only member of General_Update.
        m_206424_(ModTags.Items.General_Update).m_255245_(ModItems.WrittenFilterList.get());
    }

}
