// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.advancements.critereon;

import java.util.List;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public record TriggerInstance(List<ItemLike> items) implements CriterionTriggerInstance {
        /**
         * Keeps the items as given; the game turns each into an item predicate.
         */
        public static TriggerInstance m_43199_(ItemLike... items) { return new TriggerInstance(List.of(items)); }
    }
}
