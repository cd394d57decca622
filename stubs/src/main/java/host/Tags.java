// Host stand-in for this project: the tag reader (data/<ns>/tags/{items,blocks}/<path>.json on the class path).
package host;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class Tags {
    private static final Map<TagKey<?>, Set<ResourceLocation>> CACHE = new HashMap<>();

    public static synchronized <T> boolean contains(TagKey<T> tag, T value) {
        return ids(tag, new HashSet<>()).contains(BuiltInRegistries.byKey(tag.f_203867_()).m_7981_(value));
    }

    // The tag's ids, "#tag" references expanded; every copy on the class path is merged.
    private static Set<ResourceLocation> ids(TagKey<?> tag, Set<TagKey<?>> visiting) {
        if (CACHE.containsKey(tag) || !visiting.add(tag)) return CACHE.getOrDefault(tag, Set.of());
        Set<ResourceLocation> ids = new HashSet<>();
        ResourceLocation loc = tag.f_203868_();
        String file = "data/" + loc.m_135827_() + "/tags/" + tag.f_203867_().m_135782_().m_135815_() + "s/" + loc.m_135815_() + ".json";
        try {
            for (URL url : Collections.list(Tags.class.getClassLoader().getResources(file)))
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Every file's values are simply added together; the game also reads
                    // "replace", which drops earlier files' values, and skips an entry marked not
                    // required when its id is missing.
                    for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
                        String id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (id.startsWith("#")) ids.addAll(ids(TagKey.m_203882_(tag.f_203867_(), new ResourceLocation(id.substring(1))), visiting));
                        else ids.add(new ResourceLocation(id));
                    }
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CACHE.put(tag, ids);
        return ids;
    }
}
