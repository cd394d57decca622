// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("unchecked")
public abstract class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected final JsonObject json = new JsonObject();

    protected ModelBuilder(ResourceLocation location) { super(location); }

    public T parent(ModelFile parent) {
        json.addProperty("parent", parent.getLocation().toString());
        return (T) this;
    }

    /**
     * No check that the texture exists, unlike Forge, which rejects a missing one.
     */
    public T texture(String key, ResourceLocation texture) {
        if (!json.has("textures")) json.add("textures", new JsonObject());
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return (T) this;
    }
}
