// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final JsonObject json;
    private final JsonArray ingredients = new JsonArray();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.result = result.m_5456_();
        this.json = RecipeBuilder.start("minecraft:crafting_shapeless", category.name().toLowerCase());
        json.add("ingredients", ingredients);
        json.add("result", RecipeBuilder.result(this.result, count));
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    /**
     * Only the one-item form; the game also takes tags, ingredients or counts.
     */
    public ShapelessRecipeBuilder m_126209_(ItemLike item) { ingredients.add(Ingredient.m_43929_(item).m_43942_()); return this; }

    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { criteria.put(name, criterion); return this; }

    public Item m_142372_() { return result; }

    /**
     * Builds no unlock advancement, unlike the game.
     */
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) { RecipeBuilder.finish(writer, id, json, criteria); }
}
