// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final String modId;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, JsonArray> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, String kind, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, kind);
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.f_203868_(), k -> new JsonArray()));
    }

    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            Map<ResourceLocation, JsonArray> done = new LinkedHashMap<>(builders);
            contents.complete(tag -> Optional.ofNullable(done.get(tag.f_203868_())));
            // No entry is checked in this stub; the game throws when a tag names an element or tag
            // it cannot find.
            return DataProvider.all(done.entrySet().stream().map(tag -> {
                JsonObject json = new JsonObject();
                json.add("values", tag.getValue());
                return DataProvider.m_253162_(output, json, pathProvider.m_245731_(tag.getKey()));
            }));
        });
    }

    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    public String m_6055_() { return "Tags for " + pathProvider.kind() + " mod id " + modId; }

    public static class TagAppender<T> {
        final JsonArray values;

        TagAppender(JsonArray values) { this.values = values; }
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<JsonArray>> {}
}
