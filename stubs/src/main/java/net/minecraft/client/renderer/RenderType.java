// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    private static RenderType textured(String name, ResourceLocation texture) {
        // Only this stub checks the texture: one absent from the class path is reported once on
        // standard error, which Minecraft's render type does not do.
        host.Textures.check(texture);
        return new RenderType(name, texture);
    }

    public static RenderType m_110452_(ResourceLocation texture) { return textured("entity_cutout", texture); }
    public static RenderType m_110458_(ResourceLocation texture) { return textured("entity_cutout_no_cull", texture); }
    public static RenderType m_110463_() { return new RenderType("cutout", null); }
    public static RenderType m_110457_() { return new RenderType("cutout_mipped", null); }
}
