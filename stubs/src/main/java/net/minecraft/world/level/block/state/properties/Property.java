// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
    private final String f_61687_;

    protected Property(String name) { f_61687_ = name; }
}
