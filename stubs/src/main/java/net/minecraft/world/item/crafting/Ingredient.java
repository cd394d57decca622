// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final JsonArray values = new JsonArray();

    public static Ingredient m_43929_(ItemLike... items) {
        Ingredient ingredient = new Ingredient();
        // Air is listed too; the game leaves empty stacks out of an ingredient.
        for (ItemLike item : items) ingredient.add("item", BuiltInRegistries.f_257033_.m_7981_(item.m_5456_()).toString());
        return ingredient;
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient().add("tag", tag.f_203868_().toString());
    }

    private Ingredient add(String kind, String id) {
        JsonObject value = new JsonObject();
        value.addProperty(kind, id);
        values.add(value);
        return this;
    }

    public JsonElement m_43942_() { return values.size() == 1 ? values.get(0) : values; }
}
