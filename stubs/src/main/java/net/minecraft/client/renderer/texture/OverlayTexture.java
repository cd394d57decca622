// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 655360;
}
