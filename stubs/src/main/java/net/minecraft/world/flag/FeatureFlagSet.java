// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
