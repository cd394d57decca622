/*
 * Registers the two menu types in a deferred register. Each type wraps a factory that takes a
 * window id, the player's inventory and the extra buffer, so the client can rebuild the menu the
 * server opened.
 */
package net.TALRILIX.MySecureBlock.screen;

import net.TALRILIX.MySecureBlock.screen.filterlist.FilterListMenu;
import net.TALRILIX.MySecureBlock.screen.turret.TurretMenu;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuType {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "my_secure_block");

    /**
     * FilterListMenu::new and TurretMenu::new resolve to the constructors that take (int,
     * Inventory, FriendlyByteBuf), the shape IContainerFactory requires.
     */
    public static final RegistryObject<MenuType<FilterListMenu>> FILTER_LIST_MENU =
            registerMenuType("filter_list_menu", FilterListMenu::new);

    public static final RegistryObject<MenuType<TurretMenu>> TURRET_MENU =
            registerMenuType("turret_menu", TurretMenu::new);

    /**
     * The client builds its menu from the buffer that NetworkHooks.openScreen wrote.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        // Nothing is created here; the supplier runs when the menu registry is built, after
        // register has attached MENUS to the bus.
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
