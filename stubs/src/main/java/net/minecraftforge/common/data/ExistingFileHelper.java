// Stand-in for Minecraft/Forge, written for this project.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
