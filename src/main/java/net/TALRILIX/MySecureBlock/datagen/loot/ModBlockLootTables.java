package net.TALRILIX.MySecureBlock.datagen.loot;

import java.util.Set;

import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        // An empty set is passed as the first argument, so no items are listed there.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    protected void m_245660_() { // empezamos a
        // crear los drops de los bloques
        this.m_245724_(ModBlocks.ReinforcedCopperBlock.get()); // el bloque se dropea a sí mismo
        this.m_245724_(ModBlocks.ReinforcedGoldBlock.get());
        this.m_245724_(ModBlocks.ReinforcedIronBlock.get());
        // The turret gets an explicit table instead of being left out, since every block from
        // getKnownBlocks needs one.
        this.m_246481_(ModBlocks.Turret.get(), block -> { // la torreta no dropea nada
            return this.m_246386_();
        });
    }
    protected Iterable<Block> getKnownBlocks() { //boilerplate para conseguir todos los bloques del mod e indicarles sus dropeos
        // The method reference yields a new stream on every iterator() call, so the result can be
        // iterated more than once. Any block added to ModBlocks.BLOCKS must also get an entry in
        // m_245660_.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
