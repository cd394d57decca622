// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {}
