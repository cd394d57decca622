/*
 * Declares the mod's items in a Forge deferred register under the my_secure_block namespace. Each
 * entry is a supplier that constructs the item when the registry fires, which happens after
 * register(eventBus). Six entries are plain Items with default properties, two use FilterListItem
 * and WrittenFilterListItem, and one uses AdministratorWrenchItem. Another six are TooltipItems
 * whose lambda appends component lines to the tooltip list. Other classes, such as the creative
 * tab, reach the items through these RegistryObject fields.
 */
package net.TALRILIX.MySecureBlock.item;

import net.TALRILIX.MySecureBlock.item.custom.AdministratorWrenchItem;
import net.TALRILIX.MySecureBlock.item.custom.FilterListItem;
import net.TALRILIX.MySecureBlock.item.custom.TooltipItem;
import net.TALRILIX.MySecureBlock.item.custom.WrittenFilterListItem;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Each name passed to register becomes the id my_secure_block:<name>, and a name must not be
     * used twice in this register. The game and resource files use these lowercase ids, not the
     * Java field names.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "my_secure_block");

    /**
     * Each supplier builds a new Item with default Properties when Forge calls it during
     * registration.
     */
    public static final RegistryObject<Item> ReinforcedCopper = ITEMS.register("reinforced_copper",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ReinforcedGold = ITEMS.register("reinforced_gold",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ReinforcedIron = ITEMS.register("reinforced_iron",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CopperAlloy = ITEMS.register("copper_alloy",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> GoldAlloy = ITEMS.register("gold_alloy",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> IronAlloy = ITEMS.register("iron_alloy",
            () -> new Item(new Item.Properties()));

    /**
     * TooltipItem's callback receives the stack and the tooltip list. This one ignores the stack
     * and adds two lines in order: first a gray line from the ".tooltip" key, then a green line
     * from the ".update" key.
     */
    public static final RegistryObject<Item> CopperVisor = ITEMS.register("copper_visor",
            () -> new TooltipItem(
                    new Item.Properties(),
                    (stack, tooltip) -> {
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.copper_visor.tooltip").m_130940_(ChatFormatting.GRAY));
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.copper_visor.update").m_130940_(ChatFormatting.GREEN));
                    }));

    /**
     * Uses the same two-line pattern, gray description then green update, keyed under
     * longrange_mouth.
     */
    public static final RegistryObject<Item> LongrangeMouth = ITEMS.register("longrange_mouth",
            () -> new TooltipItem(
                    new Item.Properties(),
                    (stack, tooltip) -> {
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.longrange_mouth.tooltip").m_130940_(ChatFormatting.GRAY));
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.longrange_mouth.update").m_130940_(ChatFormatting.GREEN));

                    }));

    /**
     * Uses the same gray-then-green pair of keys, here under crash_helmet.
     */
    public static final RegistryObject<Item> CrashHelmet = ITEMS.register("crash_helmet",
            () -> new TooltipItem(
                    new Item.Properties(),
                    (stack, tooltip) -> {
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.crash_helmet.tooltip").m_130940_(ChatFormatting.GRAY));
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.crash_helmet.update").m_130940_(ChatFormatting.GREEN));

                    }));

    /**
     * FilterList and WrittenFilterList are separate registry entries with separate item classes,
     * so a stack of one is never a stack of the other.
     */
    public static final RegistryObject<Item> FilterList = ITEMS.register("filter_list",
            () -> new FilterListItem(new Item.Properties()));

    public static final RegistryObject<Item> WrittenFilterList = ITEMS.register("written_filter_list",
            () -> new WrittenFilterListItem(new Item.Properties()));

    /**
     * Cylinder's tooltip follows the same gray and green key pair as the visors.
     */
    public static final RegistryObject<Item> Cylinder = ITEMS.register("cylinder",
            () -> new TooltipItem(
                    new Item.Properties(),
                    (stack, tooltip) -> {
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.cylinder.tooltip").m_130940_(ChatFormatting.GRAY));
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.cylinder.update").m_130940_(ChatFormatting.GREEN));
                    }));

    /**
     * Uses the same two-line tooltip pattern, keyed under gold_visor.
     */
    public static final RegistryObject<Item> GoldVisor = ITEMS.register("gold_visor",
            () -> new TooltipItem(
                    new Item.Properties(),
                    (stack, tooltip) -> {
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.gold_visor.tooltip").m_130940_(ChatFormatting.GRAY));
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.gold_visor.update").m_130940_(ChatFormatting.GREEN));
                    }));

    /**
     * AdministratorWrench is the only entry built with AdministratorWrenchItem. Any behaviour
     * beyond a plain item comes from that class.
     */
    public static final RegistryObject<Item> AdministratorWrench = ITEMS.register("administrator_wrench",
            () -> new AdministratorWrenchItem(new Item.Properties()));

    /**
     * Unlike the other TooltipItems, this one adds a single gray line and has no ".update" line.
     */
    public static final RegistryObject<Item> RemoteSecurityControl = ITEMS.register("remote_security_control",
            () -> new TooltipItem(
                    new Item.Properties(),
                    (stack, tooltip) -> {
                        tooltip.add(Component.m_237115_("tooltip.my_secure_block.remote_security_control.tooltip").m_130940_(ChatFormatting.GRAY));
                    }));

    /**
     * Hooks the queued entries to the given bus. Before this call, get() on any field in this
     * class has no item to return.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
