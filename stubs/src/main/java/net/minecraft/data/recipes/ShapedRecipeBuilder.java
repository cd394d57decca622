// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final JsonObject json;
    private final JsonArray rows = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.result = result.m_5456_();
        this.json = RecipeBuilder.start("minecraft:crafting_shaped", category.name().toLowerCase());
        json.add("key", key);
        json.add("pattern", rows);
        json.add("result", RecipeBuilder.result(this.result, 1));
        json.addProperty("show_notification", true);
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }

    /**
     * Row widths go unchecked in this stub; the game throws if they differ.
     */
    public ShapedRecipeBuilder m_126130_(String row) { rows.add(row); return this; }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { return m_126124_(symbol, Ingredient.m_43929_(item)); }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { return m_126124_(symbol, Ingredient.m_204132_(tag)); }

    /**
     * A repeated or space symbol is accepted here; the game throws for either.
     */
    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) { key.add(symbol.toString(), ingredient.m_43942_()); return this; }

    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { criteria.put(name, criterion); return this; }

    public Item m_142372_() { return result; }

    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        // An empty pattern or an unused key passes here, unlike in the game.
        for (var row : rows)
            for (char c : row.getAsString().toCharArray())
                if (c != ' ' && !key.has(String.valueOf(c))) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
        RecipeBuilder.finish(writer, id, json, criteria);
    }
}
