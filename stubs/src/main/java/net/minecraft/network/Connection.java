// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.network;

public class Connection {}
