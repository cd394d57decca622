/*
 * Generates block tag files for the mod's blocks. Each chain in m_6577_ adds a fixed list of
 * blocks to one tag. The mod's Reinforced_Metal_Block tag gets the three reinforced blocks, and
 * two vanilla block tags each get those three blocks plus Turret.
 */
package net.TALRILIX.MySecureBlock.datagen;

import java.util.concurrent.CompletableFuture;

import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "my_secure_block", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Turret is left out of this tag but is included in both vanilla tags below.
        this.m_206424_(ModTags.Blocks.Reinforced_Metal_Block).m_255179_(ModBlocks.ReinforcedCopperBlock.get(), ModBlocks.ReinforcedGoldBlock.get(), ModBlocks.ReinforcedIronBlock.get());
        // Both vanilla tag lists hold the same four blocks, so a new block that needs either tag
        // must be added to each line separately.
        this.m_206424_(BlockTags.f_144282_).m_255179_(ModBlocks.ReinforcedCopperBlock.get(), ModBlocks.ReinforcedGoldBlock.get(), ModBlocks.ReinforcedIronBlock.get(), ModBlocks.Turret.get());
        this.m_206424_(BlockTags.f_144285_).m_255179_(ModBlocks.ReinforcedCopperBlock.get(), ModBlocks.ReinforcedGoldBlock.get(), ModBlocks.ReinforcedIronBlock.get(), ModBlocks.Turret.get());

    }
}
