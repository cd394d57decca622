// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.data.loot;

import com.google.gson.JsonParser;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /**
     * Both arguments are ignored in this stub; the game keeps them for explosion conditions and
     * feature filtering.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {}

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return () -> BuiltInRegistries.f_256975_.keySet().stream().map(BuiltInRegistries.f_256975_::m_7745_).iterator();
    }

    // As in the game: every known block needs a table, and every table a known block.
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Unlike the game, no block is skipped here, even one without a loot table or outside the
        // enabled features.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.remove(tableId(block));
            if (table == null) throw new IllegalStateException("Missing loottable '" + tableId(block) + "' for '" + BuiltInRegistries.f_256975_.m_7981_(block) + "'");
            output.accept(tableId(block), table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    protected void m_245724_(Block block) {
        String item = BuiltInRegistries.f_257033_.m_7981_(block.m_5456_()).toString();
        // This pool has no survives_explosion condition, unlike the game's single-item table.
        m_247577_(block, new LootTable.Builder().pool(JsonParser.parseString(
                "{\"rolls\": 1.0, \"entries\": [{\"type\": \"minecraft:item\", \"name\": \"" + item + "\"}]}").getAsJsonObject()));
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { m_247577_(block, factory.apply(block)); }

    protected void m_247577_(Block block, LootTable.Builder table) { map.put(tableId(block), table); }

    public static LootTable.Builder m_246386_() { return new LootTable.Builder(); }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation key = BuiltInRegistries.f_256975_.m_7981_(block);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }
}
