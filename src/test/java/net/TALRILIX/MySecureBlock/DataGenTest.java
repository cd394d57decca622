/*
 * Runs the mod's data generation into a temporary folder through Loader.runData and checks that
 * the output matches the committed src/generated/resources tree file for file. It then spot-checks
 * recipes, tags, loot tables, block states and item models. A second test places a turret and
 * checks that upgrade slot 0 accepts the three upgrade items tried and rejects two other items.
 */
package net.TALRILIX.MySecureBlock;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Loader;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @Test
    void theDataRunWritesTheCommittedRecipesTagsLootTablesStatesAndModels(@TempDir Path out) throws IOException {
        Loader.runData(out);
        Map<String, String> written = files(out);
        // Both maps are keyed by relative path with the file text as value, so any added, missing
        // or changed file fails here before the spot checks run.
        assertEquals(files(Path.of("src/generated/resources")), written);
        // The 56 files include the 4 block states and 19 item models counted below.
        assertEquals(56, written.size());

        JsonObject turret = json(written, "data/my_secure_block/recipes/turret.json");
        // toString keeps the JSON quotes, hence the escaped expected text.
        assertEquals("[\"CIC\",\"RDR\",\"GPG\"]", turret.get("pattern").toString());
        assertEquals("minecraft:planks", turret.getAsJsonObject("key").getAsJsonObject("P").get("tag").getAsString());
        assertEquals("minecraft:dispenser", turret.getAsJsonObject("key").getAsJsonObject("D").get("item").getAsString());
        assertEquals(9, json(written, "data/my_secure_block/recipes/reinforced_gold.json").getAsJsonObject("result").get("count").getAsInt());
        assertTrue(written.containsKey("data/my_secure_block/recipes/iron_alloy_iron_ingot.json"));
        assertEquals(300, json(written, "data/my_secure_block/recipes/blasting_gold_alloy.json").get("cookingtime").getAsInt());
        assertEquals(6, json(written, "data/my_secure_block/tags/items/turret_update.json").getAsJsonArray("values").size());
        assertEquals(3, json(written, "data/my_secure_block/tags/blocks/reinforced_metal_block.json").getAsJsonArray("values").size());
        assertTrue(written.get("data/minecraft/tags/blocks/needs_iron_tool.json").contains("my_secure_block:turret"));
        // The turret's loot table has no pools, while the copper block's table names the block
        // itself.
        assertFalse(json(written, "data/my_secure_block/loot_tables/blocks/turret.json").has("pools"));
        assertTrue(written.get("data/my_secure_block/loot_tables/blocks/reinforced_copper_block.json").contains("my_secure_block:reinforced_copper_block"));
        assertEquals(4, count(written, "assets/my_secure_block/blockstates/"));
        assertEquals(19, count(written, "assets/my_secure_block/models/item/"));
    }

    @Test
    void theGeneratedTurretUpdateTagIsWhatTheUpgradeSlotsAccept() {
        TestWorld w = new TestWorld();
        TurretBlockEntity turret = w.turret(w.player("Steve", -3.5, 0.5));
        for (var upgrade : List.of(ModItems.CopperVisor, ModItems.GoldVisor, ModItems.WrittenFilterList)) {
            assertTrue(turret.inventory.isItemValid(0, new ItemStack(upgrade.get())));
        }
        // The blank FilterList is rejected while the written list is accepted, and ReinforcedGold
        // is rejected too.
        assertFalse(turret.inventory.isItemValid(0, new ItemStack(ModItems.FilterList.get())));
        assertFalse(turret.inventory.isItemValid(0, new ItemStack(ModItems.ReinforcedGold.get())));
    }

    private static Map<String, String> files(Path root) throws IOException {
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            // Backslashes become slashes so the keys match the forward-slash paths used in the
            // assertions.
            for (Path p : walk.filter(Files::isRegularFile).toList()) files.put(root.relativize(p).toString().replace('\\', '/'), Files.readString(p));
        }
        return files;
    }

    private static JsonObject json(Map<String, String> files, String path) {
        // A path missing from the map passes null to parseString, which makes the test fail with
        // an exception rather than an assertion message.
        return JsonParser.parseString(files.get(path)).getAsJsonObject();
    }

    private static long count(Map<String, String> files, String prefix) {
        // Counts every key under the prefix, including keys in nested folders.
        return files.keySet().stream().filter(k -> k.startsWith(prefix)).count();
    }
}
