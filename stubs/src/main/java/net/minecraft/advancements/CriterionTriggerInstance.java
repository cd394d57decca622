// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
