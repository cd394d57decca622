// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path out) { this.output = new PackOutput(out); }

    public PackOutput getPackOutput() { return output; }

    public <P extends DataProvider> P addProvider(boolean run, P provider) {
        if (run) providers.add(provider);
        return provider;
    }

    // Host: starts the providers in order, then waits for all; a failed provider throws.
    public void run() {
        DataProvider.all(providers.stream().map(p -> p.m_213708_(CachedOutput.FILES))).join();
    }
}
