/*
 * Loads the mod once through host.Loader, then checks what registration produced: every deferred
 * register entry resolves, the turret's id matches in both built-in registries, the security
 * creative tab lists its stacks in a fixed order, and item tooltips give the expected English
 * lines. The tooltip helper at the end hands each item's tooltip method a fresh list and turns the
 * components into strings, so the tests compare plain text only.
 */
package net.TALRILIX.MySecureBlock;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import host.Loader;
import net.TALRILIX.MySecureBlock.block.ModBlockEntities;
import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.entity.ModEntities;
import net.TALRILIX.MySecureBlock.item.ModCreativeModTabs;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.TALRILIX.MySecureBlock.item.custom.datafilterlist.FilterListData;
import net.TALRILIX.MySecureBlock.screen.ModMenuType;
import net.TALRILIX.MySecureBlock.sound.ModSounds;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @BeforeAll
    static void load() {
        // Runs once before any test in this class; every registry lookup below depends on the
        // entries it creates.
        Loader.load();
    }

    @Test
    void everyRegistryObjectHasItsValue() {
        for (DeferredRegister<?> register : List.of(ModItems.ITEMS, ModBlocks.BLOCKS, ModBlockEntities.BLOCK_ENTITIES,
                ModEntities.ENTITY_TYPE, ModCreativeModTabs.CREATIVE_MODE_TABS, ModMenuType.MENUS, ModSounds.SOUND_EVENTS)) {
            for (RegistryObject<?> object : register.getEntries()) {
                // The entry's id is the failure message, so a failure names the entry that has no
                // value.
                assertTrue(object.isPresent(), object.getId().toString());
            }
        }
        // ITEMS holds nineteen entries while the creative tab shows eighteen stacks, so the
        // register count and the tab contents are checked separately.
        assertEquals(19, ModItems.ITEMS.getEntries().size());
        // The id found in f_257033_ for the turret's m_5456_ and the block found in f_256975_
        // under the turret's id must both match, tying the turret to my_secure_block:turret in
        // both registries.
        assertEquals("my_secure_block:turret", BuiltInRegistries.f_257033_.m_7981_(ModBlocks.Turret.get().m_5456_()).toString());
        assertSame(ModBlocks.Turret.get(), BuiltInRegistries.f_256975_.m_7745_(ModBlocks.Turret.getId()));
    }

    @Test
    void creativeTabListsItsEighteenEntriesInOrder() {
        CreativeModeTab tab = ModCreativeModTabs.SECURITY_TAB.get();
        List<String> ids = new ArrayList<>();
        // Each displayed stack's item is looked up in f_257033_ and only m_135815_ of its key is
        // kept, which is why the expected names below carry no my_secure_block: prefix, unlike the
        // full id checked above.
        for (ItemStack stack : tab.displayItems()) ids.add(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135815_());
        assertEquals(List.of("administrator_wrench", "remote_security_control", "copper_alloy", "reinforced_copper",
                "gold_alloy", "reinforced_gold", "iron_alloy", "reinforced_iron", "reinforced_copper_block",
                "reinforced_gold_block", "reinforced_iron_block", "filter_list", "turret", "copper_visor",
                "longrange_mouth", "crash_helmet", "cylinder", "gold_visor"), ids);
        // m_40787_ of the tab must hold a ReinforcedCopper stack.
        assertSame(ModItems.ReinforcedCopper.get(), tab.m_40787_().m_41720_());
        assertEquals("My Secure Block", tab.m_40786_().getString());
    }

    @Test
    void tooltipsShowTheEnglishText() {
        assertEquals(List.of("Turret upgrade.", "Range +10 blocks"), tooltip(new ItemStack(ModItems.CopperVisor.get())));

        ItemStack list = new ItemStack(ModItems.WrittenFilterList.get());
        // A fresh written list has no saved names, so its third line is the No players
        // placeholder.
        assertEquals(List.of("Put it in a turret's upgrade slot to spare the listed players.", "Players:", "No players"), tooltip(list));
        FilterListData.saveNames(list, List.of("Alex", "Bob"));
        // After two names are saved, lines two and three hold one entry per name and the
        // placeholder is gone.
        assertEquals(List.of(" - Alex", " - Bob"), tooltip(list).subList(2, 4));

        ItemStack turret = new ItemStack(ModBlocks.Turret.get());
        CompoundTag data = turret.m_41784_().m_128469_("BlockEntityTag");
        ListTag items = new ListTag();
        items.add(TurretWorldTest.slot(0, new ItemStack(ModItems.CopperVisor.get())));
        items.add(TurretWorldTest.slot(2, new ItemStack(ModItems.Cylinder.get())));
        data.m_128365_("Items", items);
        data.m_128405_("ObjetivosModo", 1);
        data.m_128405_("Modo", 1);
        // Storing data back under BlockEntityTag puts the edits on the stack whether or not the
        // tag read above was already part of it.
        turret.m_41784_().m_128365_("BlockEntityTag", data);
        // ObjetivosModo 1 and Modo 1 give the Targets and Mode lines, slots 0 and 2 appear
        // together on one upgrade line, and with no projectile stacks the list reads Empty.
        assertEquals(List.of("Guards the area around it.", "Targets: Hostiles only", "Mode: Always raised", "Upgrades:",
                "  Copper Visor  Cylinder", "Projectiles:", "  Empty"), tooltip(turret));
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The level argument is null, so these tooltips are built from the stack alone.
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.f_256752_);
        return lines.stream().map(Component::getString).toList();
    }
}
