// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonParser;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    protected final String modid;
    private final PackOutput.PathProvider pathProvider;
    private final java.util.Map<ResourceLocation, String> states = new java.util.LinkedHashMap<>();
    private final ModelProvider<ItemModelBuilder> blockModels;
    private final ModelProvider<ItemModelBuilder> itemModels;

    /**
     * The helper is ignored here, so no parent model or texture is checked for existence; Forge's
     * provider rejects a missing one.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        this.modid = modid;
        this.pathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.blockModels = ModelProvider.empty(output, modid, "block");
        this.itemModels = ModelProvider.empty(output, modid, "item");
    }

    protected abstract void registerStatesAndModels();

    public CompletableFuture<?> m_213708_(CachedOutput output) {
        states.clear();
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registerStatesAndModels();
        return DataProvider.all(Stream.concat(Stream.of(blockModels.write(output), itemModels.write(output)),
                states.entrySet().stream().map(s -> DataProvider.m_253162_(output,
                        JsonParser.parseString("{\"variants\": {\"\": {\"model\": \"" + s.getValue() + "\"}}}"), pathProvider.m_245731_(s.getKey())))));
    }

    public ModelFile cubeAll(Block block) {
        ResourceLocation key = BuiltInRegistries.f_256975_.m_7981_(block);
        return blockModels.withExistingParent(key.m_135815_(), new ResourceLocation("block/cube_all"))
                .texture("all", new ResourceLocation(key.m_135827_(), "block/" + key.m_135815_()));
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation key = BuiltInRegistries.f_256975_.m_7981_(block);
        states.put(key, model.getLocation().toString());
        itemModels.getBuilder(key.m_135815_()).parent(model);
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public String m_6055_() { return "Block States: " + modid; }
}
