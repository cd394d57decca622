/*
 * Hooks the data run on the mod bus and adds its generators. Recipes, block loot tables and block
 * and item tags are added only when server data is requested, and block states and item models
 * only when client assets are.
 */
package net.TALRILIX.MySecureBlock.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.TALRILIX.MySecureBlock.datagen.loot.ModBlockLootTables;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "my_secure_block", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) { // añade los generadores de datos
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The lookup future is handed to both tag generators unresolved; nothing here waits on it.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // datos del servidor: recetas, drops y tags
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        // Set.of() names no loot table that must exist, and the single entry makes
        // ModBlockLootTables the only source of tables, under parameter set f_81421_.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_))));

        // The block tags go first: the item tags take their contents.
        ModBlockTagGenerator blockTagGenerator = generator.addProvider(event.includeServer(),
                new ModBlockTagGenerator(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModItemTagGenerator(packOutput, lookupProvider,
                blockTagGenerator.m_274426_(), existingFileHelper));

        // recursos del cliente: estados de bloque y modelos
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        // In a run without client assets, neither block state nor item model files are written.
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
    }
}
