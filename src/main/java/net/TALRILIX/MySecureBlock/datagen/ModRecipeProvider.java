/*
 * Generates the mod's crafting and blasting recipes from code. Each reinforced material becomes a
 * block and back, each alloy is made from two ingredients and blasted into its reinforced
 * material, and the turret and its parts are defined directly. Every recipe goes to the same
 * writer, and recipes whose output repeats another recipe's output get an explicit id so their
 * files do not clash.
 */
package net.TALRILIX.MySecureBlock.datagen;

import java.util.function.Consumer;

import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Each builder chain or helper ends by handing its recipe to pWriter; the reinforced materials
     * made by the blasting step are the inputs for the turret and part recipes below.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Nine reinforced copper make a block and one block gives nine back, so the round trip
        // loses nothing.
        MineralesABLoquesYViseversa(pWriter, ModBlocks.ReinforcedCopperBlock.get(), ModItems.ReinforcedCopper.get());
        MineralesABLoquesYViseversa(pWriter, ModBlocks.ReinforcedGoldBlock.get(), ModItems.ReinforcedGold.get());
        MineralesABLoquesYViseversa(pWriter, ModBlocks.ReinforcedIronBlock.get(), ModItems.ReinforcedIron.get());
        // Five of the first item plus four of the second make one alloy.
        LingoteAAleacion(pWriter, ModItems.CopperAlloy.get(),Items.f_151052_, Items.f_151051_);
        LingoteAAleacion(pWriter, ModItems.GoldAlloy.get(),Items.f_42417_, Items.f_151053_);
        LingoteAAleacion(pWriter, ModItems.IronAlloy.get(),Items.f_42416_, Items.f_151050_);

        // Each blast takes 300 ticks; copper gives 0.1 experience, gold and iron 0.7.
        AleacionAReforzadoBlasting(pWriter, ModItems.CopperAlloy.get(), ModItems.ReinforcedCopper.get(), 0.1f, 300);
        AleacionAReforzadoBlasting(pWriter, ModItems.GoldAlloy.get(), ModItems.ReinforcedGold.get(), 0.7f, 300);
        AleacionAReforzadoBlasting(pWriter, ModItems.IronAlloy.get(), ModItems.ReinforcedIron.get(), 0.7f, 300);


        // Needs two reinforced copper, one reinforced iron, two reinforced gold, two R, one D and
        // one item from the P tag; holding any of the three reinforced materials unlocks it.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.Turret.get())
                .m_126130_("CIC")
                .m_126130_("RDR")
                .m_126130_("GPG")
                .m_126127_('C', ModItems.ReinforcedCopper.get())
                .m_126127_('I', ModItems.ReinforcedIron.get())
                .m_126127_('R', Items.f_42451_)
                .m_126127_('D', Blocks.f_50061_)
                .m_126127_('G', ModItems.ReinforcedGold.get())
                .m_206416_('P', ItemTags.f_13168_)
                .m_126132_(m_176602_(ModItems.ReinforcedCopper.get()), m_125977_(ModItems.ReinforcedCopper.get()))
                .m_126132_(m_176602_(ModItems.ReinforcedIron.get()), m_125977_(ModItems.ReinforcedIron.get()))
                .m_126132_(m_176602_(ModItems.ReinforcedGold.get()), m_125977_(ModItems.ReinforcedGold.get()))
                .m_176498_(pWriter); //añade la receta

        // Only two rows, so the shape fits either the top or bottom of the grid: four reinforced
        // copper flank two A items.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.CopperVisor.get())
                .m_126130_("CAC")
                .m_126130_("CAC")
                .m_126127_('C', ModItems.ReinforcedCopper.get())
                .m_126127_('A', Items.f_151049_)
                .m_126132_(m_176602_(Items.f_151049_), m_125977_(Items.f_151049_))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.LongrangeMouth.get())
                .m_126130_("III")
                .m_126130_("III")
                .m_126127_('I', ModItems.ReinforcedIron.get())
                .m_126132_(m_176602_(ModItems.ReinforcedIron.get()), m_125977_(ModItems.ReinforcedIron.get()))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.CrashHelmet.get())
                .m_126130_("GGG")
                .m_126130_("GHG")
                .m_126127_('G', ModItems.ReinforcedGold.get())
                .m_126127_('H', Items.f_42476_)
                .m_126132_(m_176602_(ModItems.ReinforcedGold.get()), m_125977_(ModItems.ReinforcedGold.get()))
                .m_176498_(pWriter);
        // The spaces leave the second row's corners empty, so the P item must sit under the middle
        // copper.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.FilterList.get())
                .m_126130_("CCC")
                .m_126130_(" P ")
                .m_126127_('C', ModItems.ReinforcedCopper.get())
                .m_126127_('P', Items.f_42516_)
                .m_126132_(m_176602_(Items.f_42516_), m_125977_(Items.f_42516_))
                .m_176498_(pWriter);
        // Eight reinforced iron ring one reinforced copper.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.Cylinder.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('I', ModItems.ReinforcedIron.get())
                .m_126127_('C', ModItems.ReinforcedCopper.get())
                .m_126132_(m_176602_(ModItems.ReinforcedIron.get()), m_125977_(ModItems.ReinforcedIron.get()))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.GoldVisor.get())
                .m_126130_("GRG")
                .m_126130_("GAG")
                .m_126127_('G', ModItems.ReinforcedGold.get())
                .m_126127_('A', Items.f_151049_)
                .m_126127_('R', Items.f_42451_)
                .m_126132_(m_176602_(Items.f_42451_), m_125977_(Items.f_42451_))
                .m_176498_(pWriter);
    }

    /**
     * Writes two recipes per material: a 3x3 block of the item saved under the block's default id,
     * and a shapeless split into nine items saved under the item's default id. Any other recipe
     * outputting that item therefore needs its own id.
     */
    private void MineralesABLoquesYViseversa(Consumer<FinishedRecipe> writer, ItemLike block, ItemLike item) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, block)
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', item)
                .m_126132_(m_176602_(item), m_125977_(item))
                .m_176498_(writer);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, item, 9)
                .m_126209_(block)
                .m_126132_(m_176602_(block), m_125977_(block))
                .m_176498_(writer);
    }
    /**
     * Saved under an explicit id of the result name, an underscore and the first ingredient's
     * name, so alloy recipes with different first ingredients get separate files.
     */
    private void LingoteAAleacion(Consumer<FinishedRecipe> writer, ItemLike itemresult, ItemLike item1, ItemLike item2) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, itemresult)
                .m_126130_("RSR")
                .m_126130_("SSS")
                .m_126130_("RSR")
                .m_126127_('S', item1)
                .m_126127_('R', item2)
                .m_126132_(m_176602_(item1), m_125977_(item1))
                .m_126140_(writer, new ResourceLocation("my_secure_block", m_176632_(itemresult) + "_" +  m_176632_(item1)));//ruta donde se guarda la receta

    }
    /**
     * The explicit "blasting_" id matters: the output's default id is already taken by the
     * shapeless split in MineralesABLoquesYViseversa, so saving without an id would fail on a
     * duplicate recipe id.
     */
    private void AleacionAReforzadoBlasting(Consumer<FinishedRecipe> writer, ItemLike input, ItemLike output, float xp, int cookingTime) {
        SimpleCookingRecipeBuilder.m_245681_(Ingredient.m_43929_(input), RecipeCategory.MISC, output, xp, cookingTime)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_126140_(writer, new ResourceLocation("my_secure_block", "blasting_" +  m_176632_(input)));
    }


}
