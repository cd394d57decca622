// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
    public final String name;

    LootContextParamSet(String name) { this.name = name; }
}
