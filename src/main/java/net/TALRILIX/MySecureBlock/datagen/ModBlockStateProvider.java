/*
 * Generates block state and model files for the mod's blocks under the my_secure_block namespace.
 * The three reinforced blocks each get a generated cube-all model plus a matching item model.
 * Turret reuses a hand-written model at block/turret.
 */
package net.TALRILIX.MySecureBlock.datagen;

import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "my_secure_block",exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.ReinforcedCopperBlock);
        blockWithItem(ModBlocks.ReinforcedGoldBlock);
        blockWithItem(ModBlocks.ReinforcedIronBlock);

        // UncheckedModelFile refers to the block/turret model without the generator checking that
        // the file exists.
        simpleBlockWithItem(ModBlocks.Turret.get(), new ModelFile.UncheckedModelFile(modLoc("block/turret")));

    }

    /**
     * This calls get() on the registry object, so the block must already be registered when data
     * generation runs.
     */
    private void blockWithItem(RegistryObject<Block> BlockRegistryObject) {
        simpleBlockWithItem(BlockRegistryObject.get(), cubeAll(BlockRegistryObject.get()));
    }
}
