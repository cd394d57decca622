// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static class Builder {
        private final JsonArray pools = new JsonArray();

        /**
         * This takes raw JSON, while the game's builder takes loot pool builders.
         */
        public Builder pool(JsonObject pool) { pools.add(pool); return this; }

        public JsonObject toJson(LootContextParamSet paramSet) {
            JsonObject json = new JsonObject();
            json.addProperty("type", paramSet.name);
            if (!pools.isEmpty()) json.add("pools", pools);
            return json;
        }
    }
}
