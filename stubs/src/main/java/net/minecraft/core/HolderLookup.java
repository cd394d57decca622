// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
