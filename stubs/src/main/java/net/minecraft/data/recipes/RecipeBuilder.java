// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> writer) {
        m_126140_(writer, BuiltInRegistries.f_257033_.m_7981_(m_142372_()));
    }

    // Host: a recipe's JSON so far, with type and book category.
    static JsonObject start(String type, String category) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category);
        return json;
    }

    // Host: hands the recipe on; fails like the game without unlock criteria.
    static void finish(Consumer<FinishedRecipe> writer, ResourceLocation id, JsonObject json, Map<String, ?> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        writer.accept(FinishedRecipe.of(id, json));
    }

    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(item).toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }
}
