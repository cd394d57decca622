// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike the game's, carries no recipe type or unlock advancement.
 */
public interface FinishedRecipe {
    JsonObject m_125966_();

    ResourceLocation m_6445_();

    static FinishedRecipe of(ResourceLocation id, JsonObject json) {
        return new FinishedRecipe() {
            public JsonObject m_125966_() { return json; }
            public ResourceLocation m_6445_() { return id; }
        };
    }
}
