/*
 * Generates a flat item model for each listed mod item. registerModels calls simpleItem once per
 * item, fifteen times in all. simpleItem builds a model named after the item's id path, parented
 * to item/generated, with a single layer0 texture under item/ in the my_secure_block namespace.
 */
package net.TALRILIX.MySecureBlock.datagen;

import net.TALRILIX.MySecureBlock.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output,ExistingFileHelper existingFileHelper) {
        super(output, "my_secure_block",existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // The reinforced blocks and Turret are not listed here because ModBlockStateProvider
        // already produces their item models.
        simpleItem(ModItems.ReinforcedCopper);
        simpleItem(ModItems.ReinforcedGold);
        simpleItem(ModItems.ReinforcedIron);

        simpleItem(ModItems.CopperAlloy);
        simpleItem(ModItems.GoldAlloy);
        simpleItem(ModItems.IronAlloy);

        simpleItem(ModItems.CopperVisor);
        simpleItem(ModItems.LongrangeMouth);
        simpleItem(ModItems.CrashHelmet);

        simpleItem(ModItems.FilterList);
        simpleItem(ModItems.WrittenFilterList);

        simpleItem(ModItems.Cylinder);
        simpleItem(ModItems.GoldVisor);

        simpleItem(ModItems.AdministratorWrench);
        simpleItem(ModItems.RemoteSecurityControl);


    }

    /**
     * For an item whose id path is p, the model is named p and its layer0 texture is
     * my_secure_block:item/p. The texture file name must therefore match the registry path
     * exactly.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), ResourceLocation.m_135820_("item/generated"))
                .texture("layer0", ResourceLocation.m_214293_("my_secure_block","item/" + item.getId().m_135815_()
                ));
    }
}
