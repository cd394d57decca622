/*
 * Holds tag keys only, one block tag and four item tags, all in the my_secure_block namespace.
 * What each tag contains comes from data files, such as the ones the tag generators write.
 */
package net.TALRILIX.MySecureBlock.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> Reinforced_Metal_Block =
                BlockTags.create(new ResourceLocation("my_secure_block", "reinforced_metal_block"));
    }

    public static class Items {
        public static final TagKey<Item> Turret_Update = tag("turret_update");
        public static final TagKey<Item> General_Update = tag("general_update");
        public static final TagKey<Item> Reinforced_Metal = tag("reinforced_metal");
        public static final TagKey<Item> MetalAlloy = tag("metal_alloy");

        /**
         * Each item key uses its name as the path, so turret_update becomes
         * my_secure_block:turret_update.
         */
        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("my_secure_block", name));
        }
    }
}
