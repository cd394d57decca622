// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
