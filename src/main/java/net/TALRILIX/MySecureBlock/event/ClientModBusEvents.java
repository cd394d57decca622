/*
 * Registers client-only hooks on the mod event bus. During client setup it gives the turret block
 * a render layer, binds the filter-list and turret menu types to their screen constructors, and
 * attaches renderers to the turret block entity and to the two turret bullet entity types. A
 * second handler registers each ModModelLayers location with its model's createBodyLayer factory.
 * Because of Dist.CLIENT, neither handler is subscribed on a dedicated server.
 */
package net.TALRILIX.MySecureBlock.event;

import net.TALRILIX.MySecureBlock.block.ModBlockEntities;
import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.client.ModModelLayers;
import net.TALRILIX.MySecureBlock.client.model.block.TurretHeadModel;
import net.TALRILIX.MySecureBlock.client.model.entity.BulletTurretModel;
import net.TALRILIX.MySecureBlock.client.model.entity.CanonBulletTurretModel;
import net.TALRILIX.MySecureBlock.client.renderer.BulletTurretRenderer;
import net.TALRILIX.MySecureBlock.client.renderer.CanonBulletTurretRenderer;
import net.TALRILIX.MySecureBlock.client.renderer.TurretRenderer;
import net.TALRILIX.MySecureBlock.entity.ModEntities;
import net.TALRILIX.MySecureBlock.screen.ModMenuType;
import net.TALRILIX.MySecureBlock.screen.filterlist.FilterListScreen;
import net.TALRILIX.MySecureBlock.screen.turret.TurretScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "my_secure_block", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModBusEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the render-layer call to the main thread, because client setup
        // handlers may run in parallel. The screen and renderer registrations below run directly
        // in the handler.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.Turret.get(), RenderType.m_110463_());
        });

        // Each .get() needs the menu type to be registered already. The constructor references are
        // called later, whenever a menu of that type opens.
        MenuScreens.m_96206_(ModMenuType.FILTER_LIST_MENU.get(), FilterListScreen::new);
        MenuScreens.m_96206_(ModMenuType.TURRET_MENU.get(), TurretScreen::new);

        // Block entity renderers and entity renderers are registered through separate registries.
        // Each factory receives the renderer context when the renderer is created.
        BlockEntityRenderers.m_173590_(ModBlockEntities.TURRET_BE.get(), TurretRenderer::new);
        EntityRenderers.m_174036_(ModEntities.BULLETTURRET.get(), BulletTurretRenderer::new);
        EntityRenderers.m_174036_(ModEntities.CANONBULLETTURRET.get(), CanonBulletTurretRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each model layer location is paired with the static factory that describes that model's
        // geometry.
        event.registerLayerDefinition(ModModelLayers.TURRET_LAYER, TurretHeadModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.BULLETTURRET_LAYER, BulletTurretModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.CANONBULLETTURRET_LAYER, CanonBulletTurretModel::createBodyLayer);
    }
}
