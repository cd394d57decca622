// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) { this.root = root; }

    public PathProvider m_245269_(Target target, String kind) {
        return new PathProvider(root.resolve(target == Target.DATA_PACK ? "data" : "assets"), kind);
    }

    /**
     * Lacks the game's REPORTS target, and any target but DATA_PACK resolves under assets.
     */
    public enum Target { DATA_PACK, RESOURCE_PACK }

    public record PathProvider(Path root, String kind) {
        public Path m_245731_(ResourceLocation id) {
            return root.resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
        }
    }
}
