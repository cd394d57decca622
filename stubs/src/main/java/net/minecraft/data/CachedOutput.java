// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;

public interface CachedOutput {
    void write(Path path, byte[] data) throws IOException;

    CachedOutput FILES = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };
}
