// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import host.Loader;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Language {
    private static Language instance;
    private final Map<String, String> map = new HashMap<>();
    private final int mods = Loader.modIds().size();

    // Reads assets/<ns>/lang/en_us.json for minecraft and every loaded mod.
    private Language() {
        List<String> namespaces = new ArrayList<>(Loader.modIds());
        namespaces.add(0, "minecraft");
        try {
            for (String ns : namespaces)
                for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json")))
                    try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        // Unlike the game, format specifiers in values are not rewritten.
                        JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
                    }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Reloaded when more mods have loaded since.
    public static synchronized Language m_128107_() {
        // The game does not reload by itself; it keeps the last loaded or injected instance.
        if (instance == null || instance.mods != Loader.modIds().size()) instance = new Language();
        return instance;
    }

    public String m_6834_(String key) { return map.getOrDefault(key, key); }
}
