// Host stand-in for this project: reports textures missing from the class path, once each.
package host;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public final class Textures {
    private static final Set<ResourceLocation> REPORTED = ConcurrentHashMap.newKeySet();

    public static void check(ResourceLocation loc) {
        if (Textures.class.getClassLoader().getResource("assets/" + loc.m_135827_() + "/" + loc.m_135815_()) == null && REPORTED.add(loc))
            System.err.println("Missing texture: " + loc);
    }
}
