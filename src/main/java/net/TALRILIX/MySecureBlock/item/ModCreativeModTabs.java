/*
 * Defines one creative-mode tab in a deferred register under the my_secure_block namespace. The
 * tab is built lazily from a supplier, so the ModItems and ModBlocks objects it refers to are
 * resolved only when the builder and its callbacks run. register must be called with the mod event
 * bus; Forge then creates the tab when the registry fires.
 */
package net.TALRILIX.MySecureBlock.item;

import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    /**
     * Entries are only queued here. Nothing is created until register(eventBus) hooks this
     * register to the bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "my_secure_block");

    /**
     * The entry name combines with the namespace to give the id my_secure_block:my_secure_block.
     * The builder gets three things: a supplier for a ReinforcedCopper stack, a component for the
     * key creativetab.my_secure_block_tab, and a callback that fills the entries.
     */
    public static final RegistryObject<CreativeModeTab> SECURITY_TAB = CREATIVE_MODE_TABS.register("my_secure_block",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.ReinforcedCopper.get()))
                    .m_257941_(Component.m_237115_("creativetab.my_secure_block_tab"))
                    .m_257501_((pParameters, pOutput) -> {

                        // Entries go to pOutput in the order written, mixing items with the three
                        // reinforced blocks and the Turret block. Of the items in ModItems,
                        // WrittenFilterList is the only one not listed.
                        pOutput.m_246326_(ModItems.AdministratorWrench.get());
                        pOutput.m_246326_(ModItems.RemoteSecurityControl.get());
                        pOutput.m_246326_(ModItems.CopperAlloy.get());
                        pOutput.m_246326_(ModItems.ReinforcedCopper.get());
                        pOutput.m_246326_(ModItems.GoldAlloy.get());
                        pOutput.m_246326_(ModItems.ReinforcedGold.get());
                        pOutput.m_246326_(ModItems.IronAlloy.get());
                        pOutput.m_246326_(ModItems.ReinforcedIron.get());
                        pOutput.m_246326_(ModBlocks.ReinforcedCopperBlock.get());
                        pOutput.m_246326_(ModBlocks.ReinforcedGoldBlock.get());
                        pOutput.m_246326_(ModBlocks.ReinforcedIronBlock.get());
                        pOutput.m_246326_(ModItems.FilterList.get());
                        pOutput.m_246326_(ModBlocks.Turret.get());
                        pOutput.m_246326_(ModItems.CopperVisor.get());
                        pOutput.m_246326_(ModItems.LongrangeMouth.get());
                        pOutput.m_246326_(ModItems.CrashHelmet.get());
                        pOutput.m_246326_(ModItems.Cylinder.get());
                        pOutput.m_246326_(ModItems.GoldVisor.get());

                    })
                    .m_257652_());

    /**
     * Until this runs, SECURITY_TAB has no value to return from get().
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
