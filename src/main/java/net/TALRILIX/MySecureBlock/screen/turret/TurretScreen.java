/*
 * Client screen for a turret block entity: draws the panel, marks empty slots 36..43 with an icon,
 * and shows two Switch controls seeded from the block entity's ObjetivosModo and Modo values.
 * Mouse press and release go to both switches, and while one is dragged its knob follows the mouse
 * x during background rendering. When a switch reports a new value, a SwitchTurretPacket carrying
 * the block position, a selector (0 for the first switch, 1 for the second) and the value goes to
 * the server, and a click sound plays.
 */
package net.TALRILIX.MySecureBlock.screen.turret;

import com.mojang.blaze3d.systems.RenderSystem;

import net.TALRILIX.MySecureBlock.network.ModNetwork;
import net.TALRILIX.MySecureBlock.network.packet.SwitchTurretPacket;
import net.TALRILIX.MySecureBlock.screen.elementscustom.Switch;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class TurretScreen extends AbstractContainerScreen<TurretMenu> {


    private int sliderX;
    private final int minX = f_97735_+91;
    private final int maxX = f_97735_+127;
    private boolean dragging = false;

    private Switch switchFiltEnt;
    private Switch switchModo;

    private int NUM_SLOTS=8;

    private static final ResourceLocation TEXTURE = new ResourceLocation("my_secure_block", "textures/gui/turret.png");

    public TurretScreen(TurretMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.f_97731_ = 84; this.f_97729_ = 6; // Título en la izquierda
        this.f_97726_ = 176;
        this.f_97727_ = 178;
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        // The panel is centred vertically and then moved 5 pixels down; both switches are placed
        // relative to this final position, so it must be set first.
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2+5;

        switchFiltEnt = new Switch(this.f_97735_+91, this.f_97736_+5,this.f_97732_.blockEntity.ObjetivosModo,3);
        // The callback only sends the packet and plays a sound; the block entity field itself is
        // not written here.
        switchFiltEnt.Cambio = val -> {
            ModNetwork.sendToServer(new SwitchTurretPacket(this.f_97732_.blockEntity.m_58899_(),0,val));
            this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0F));
        };
        switchModo = new Switch(this.f_97735_+100, this.f_97736_+28,this.f_97732_.blockEntity.Modo,2);
        switchModo.Cambio = val -> {
            ModNetwork.sendToServer(new SwitchTurretPacket(this.f_97732_.blockEntity.m_58899_(),1,val)); // Enviamos solo 0 o 1
            this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0F));
        };

    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Both switches receive every press as integer coordinates, and the press is still passed
        // on to slots and widgets afterwards.
        switchFiltEnt.mousePresiona((int) mouseX, (int) mouseY);
        switchModo.mousePresiona((int) mouseX, (int) mouseY);
        return super.m_6375_(mouseX, mouseY, button);
    }
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Release ends any drag on either switch.
        switchFiltEnt.mouseSuelta();
        switchModo.mouseSuelta();
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Knobs are moved to the mouse before being drawn, so a drag shows in the same frame.
        if (switchFiltEnt.Isdragging()){switchFiltEnt.seguimientoSwitch(mouseX);}
        if (switchModo.Isdragging()){switchModo.seguimientoSwitch(mouseX);}

        // The panel is drawn first so the slot icons and switch knobs appear on top of it.
        guiGraphics.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);

        this.drawSlotIcons(guiGraphics);

        RenderSwitch1(guiGraphics);
        RenderSwitch2(guiGraphics);
    }

    private void RenderSwitch1(GuiGraphics g){
        // The source frame is picked by value: u = 176 + width*value, so value 0 uses u=176 and
        // each step moves one switch width right; v=0 holds this switch's frames and v=18 the
        // second's.
        g.m_280218_(TEXTURE, switchFiltEnt.x+switchFiltEnt.sliderX, switchFiltEnt.y,
                176+switchFiltEnt.width*switchFiltEnt.value, 0, switchFiltEnt.width, switchFiltEnt.height); }

    private void RenderSwitch2(GuiGraphics g){
        g.m_280218_(TEXTURE, switchModo.x+switchModo.sliderX, switchModo.y,
                        176+switchModo.width*switchModo.value, 18, switchModo.width, switchModo.height); }

    private void drawSlotIcons(GuiGraphics guiGraphics) {
        // The icon marks each of slots 36..43 that is empty; an item drawn later would cover it.
        for (int i =36;i<36+NUM_SLOTS;i++){
            if (!this.f_97732_.f_38839_.get(i).m_6657_()) {
                Slot slot= this.f_97732_.f_38839_.get(i);
                // Slot coordinates are relative to the panel, so leftPos and topPos are added.
                int x = this.f_97735_ + slot.f_40220_;
                int y = this.f_97736_ + slot.f_40221_;
                guiGraphics.m_280218_(TEXTURE, x, y, 176, 36, 16, 16);
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // Dims the world behind the panel, draws the screen, then the tooltip for the hovered
        // slot.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
