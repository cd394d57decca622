// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.client.model.generators;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final String modid;
    private final String folder;
    private final Function<ResourceLocation, T> factory;
    final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    private final PackOutput.PathProvider pathProvider;

    /**
     * The helper is ignored, so nothing built here is checked against existing resources.
     */
    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper helper) {
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.pathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
    }

    static ModelProvider<ItemModelBuilder> empty(PackOutput output, String modid, String folder) {
        return new ModelProvider<>(output, modid, folder, ItemModelBuilder::new, null) {
            protected void registerModels() {}
        };
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        return generatedModels.computeIfAbsent(new ResourceLocation(modid, path.contains("/") ? path : folder + "/" + path), factory);
    }

    /**
     * Unlike Forge, the parent is not checked for existence.
     */
    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public CompletableFuture<?> m_213708_(CachedOutput output) {
        generatedModels.clear();
        registerModels();
        return write(output);
    }

    CompletableFuture<?> write(CachedOutput output) {
        return DataProvider.all(generatedModels.values().stream()
                .map(model -> DataProvider.m_253162_(output, model.json, pathProvider.m_245731_(model.getLocation()))));
    }

    public String m_6055_() { return "Models: " + modid; }
}
