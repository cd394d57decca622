// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data.recipes;

public enum RecipeCategory { MISC }
