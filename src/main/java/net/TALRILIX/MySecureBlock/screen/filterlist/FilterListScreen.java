/*
 * Client screen that edits the menu's name list in a scrolling window of nine 14-pixel rows. Names
 * fill the rows from indexPosition, and the text input takes the row right after the last name
 * while that row is in view. Enter appends the typed text, hovering a name shows a delete button
 * for that row, and the mouse wheel moves indexPosition. Each frame the background pass recomputes
 * the hovered row and the input position, then the label pass draws names using that selection.
 * Accept sends the whole list and the menu's hand to the server and closes; cancel only closes.
 */
package net.TALRILIX.MySecureBlock.screen.filterlist;

import com.mojang.blaze3d.systems.RenderSystem;

import net.TALRILIX.MySecureBlock.network.ModNetwork;
import net.TALRILIX.MySecureBlock.network.packet.SaveFilterPacket;
import net.TALRILIX.MySecureBlock.screen.elementscustom.ButtonAspaList;
import net.TALRILIX.MySecureBlock.screen.elementscustom.EditBoxList;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

public class FilterListScreen extends AbstractContainerScreen<FilterListMenu> {
    int xLongMenu = 148;
    int yLongMenu = 184;
    /**
     * Index in the name list of the first visible row, kept between 0 and size minus 8 (0 for
     * short lists), so at the bottom eight names show with the input row below them.
     */
    int indexPosition = 0;
    /**
     * Hovered row within the visible window (0 is the top row), or -1 when the mouse is outside
     * the name rows; set during background rendering.
     */
    int AspaButtonSelection=-1;
    /**
     * Rows in the window, shared by the names and the input row.
     */
    int longMax=9;


    private EditBoxList nameInput;
    private Button acceptButton;
    private Button cancelButton;
    private Button DeleteButton;

    private static final ResourceLocation TEXTURE = new ResourceLocation("my_secure_block", "textures/gui/filter_list.png");

    public FilterListScreen(FilterListMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        this.f_97726_ = xLongMenu;
        this.f_97727_ = yLongMenu;
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        // The panel is pinned near the top of the screen, and the accept and cancel buttons sit at
        // topPos+193, below the 184-pixel background.
        this.f_97736_ = 3;

        nameInput = new EditBoxList(f_96547_,0, 0, 100, 14, Component.m_237113_("Nombre"));
        nameInput.setBordered(false);
        nameInput.setTextColor(5321511);
        nameInput.setTextColorUneditable(5321511);
        nameInput.setMaxLength(16);
        nameInput.setVisible(true);
        this.m_142416_(nameInput);

        acceptButton = this.m_142416_(Button.m_253074_(Component.m_237115_("gui.my_secure_block.accept"), btn -> onAccept())
                .m_252987_(this.f_97735_, this.f_97736_+193, 60, 20).m_253136_());

        cancelButton = this.m_142416_(Button.m_253074_(Component.m_237115_("gui.my_secure_block.cancel"), btn -> onCancel())
                .m_252987_(this.f_97735_ + f_97726_ - 60, this.f_97736_+193, 60, 20).m_253136_());
        // Its position and visibility are set every frame by BotonDeleteSetPosition.
        DeleteButton = this.m_142416_(new ButtonAspaList(0,0, btn -> onDelete()));
    }


    private void onAccept() {
        ModNetwork.sendToServer(new SaveFilterPacket(this.f_97732_.names, this.f_97732_.hand));
        this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0F)); // Sonido al guardar
        this.m_7379_(); // Cerrar la GUI
    }

    private void onCancel() { this.m_7379_(); }

    private void onDelete() {
        // AspaButtonSelection is relative to the window, so the list index is the window start
        // plus the hovered row; the button is visible only while a row is hovered.
        f_97732_.names.remove(indexPosition+AspaButtonSelection);
        // The window is pulled back to the new last scroll position, size-8; for example 12 names
        // at index 4 become 11 names at index 3.
        if (indexPosition>f_97732_.names.size()-8&&indexPosition>0){
            indexPosition=f_97732_.names.size()-8;
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // 1. Si el EditBox está enfocado y la tecla es de MOVIMIENTO (letras/números),
        // el jugador NO debería poder cerrar con su tecla de Inventario (E).

        if (nameInput.m_93696_()) {
            // Verificamos si la tecla presionada es la misma que abre/cierra el inventario
            if (this.f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode)) {
                return true; // Retornamos TRUE para "consumir" el evento y que no cierre la GUI
            }
        }
        // 2. Manejo de ENTER para añadir nombre
        if ((keyCode == 257 || keyCode == 335) && nameInput.m_93696_()) {
            onAddName();
            return true;
        }
        // 3. Si el EditBox está enfocado, tiene prioridad sobre el resto
        if (nameInput.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        }
        // 4. Ahora sí, permitimos que ESC cierre la ventana
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (nameInput.m_5534_(codePoint, modifiers)) {
            return true;
        }
        return super.m_5534_(codePoint, modifiers);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // With 12 names LongBar = 12+2-9 = 5, so indexPosition runs 0..4, and position 4 shows
        // names 4..11 with the input row below them.
        int LongBar=Math.max(f_97732_.names.size()+1-longMax+1,1);
        int UltimaPos=LongBar-1;
        if (LongBar>1){
            // A negative delta (wheel down) moves the window one row down the list.
            if (delta < 0) { indexPosition = Math.min(indexPosition + 1, UltimaPos); } else { indexPosition = Math.max(indexPosition - 1, 0); }
            return true;
        }
        // When everything fits, the window is reset to the top and the event goes to the default
        // handling.
        indexPosition=0;
        return super.m_6050_(mouseX, mouseY, delta);
    }

    private void onAddName() {
        String text = nameInput.getValue();
        // Empty input adds nothing, but the click sound below still plays.
        if (!text.isEmpty()) {
            f_97732_.names.add(text);
            nameInput.setValue("");

            // If the window was at its last position, it follows the new name so the input row
            // stays visible: with 8 names at index 0, adding a ninth gives 0 == 9-9, so the index
            // becomes 1 and the input sits on the ninth row.
            if (indexPosition==f_97732_.names.size()-longMax){
                indexPosition++;
            }
        }
        this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0F));
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
                                RenderSystem.setShader(GameRenderer::m_172817_);
                                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                                RenderSystem.setShaderTexture(0, TEXTURE);
        g.m_280218_(TEXTURE, this.f_97735_, this.f_97736_,
                    0, 0,
                    this.f_97726_, this.f_97727_);
        // The input row and delete button positions are set here, before the widgets and labels
        // are drawn later in the frame using this selection.
        CajaTexto(g,partialTick,mouseX,mouseY);
        BotonDeleteSetPosition(g,mouseX,mouseY);
        BarraDesplazamiento(g);
    }

    protected void BotonDeleteSetPosition(GuiGraphics g, int mouseX, int mouseY) {
        int longList=f_97732_.names.size();
        int longVisible=longList-indexPosition;
        // Only name rows count as hover targets, capped at the nine-row window.
        if (longVisible>longMax){longVisible=longMax;}

        int limity1=this.f_97736_+27;

        int limity2=limity1+14*longVisible;
        // The hover area spans x from leftPos+17 to leftPos+122 across the visible name rows.
        if (this.f_97735_+17<=mouseX&&limity1<=mouseY&&
                mouseX<this.f_97735_+122&&mouseY<limity2
        ){
            DeleteButton.f_93624_=true;
            // Rows are 14 pixels tall. For example, mouseY = limity1 + 30 gives row 2.
            AspaButtonSelection=(mouseY-limity1)/14;
            // The button is placed inside the hovered row, near its right end and 2 pixels below
            // its top.
            DeleteButton.m_264152_(this.f_97735_+109,limity1+2+14*AspaButtonSelection);
        }else{
            AspaButtonSelection=-1;
            DeleteButton.f_93624_=false;
        }
    }

    protected void CajaTexto(GuiGraphics g, float partialTick, int mouseX, int mouseY){
        int longList=f_97732_.names.size();
        // Row number for the input, directly after the last visible name; rows past 8 fall outside
        // the window, so the input is hidden.
        int position=longList-indexPosition;
        if (position>longMax-1){
            nameInput.f_93624_=false;
            return;
        }
        // The row background is the texture region starting at v=184, just below the 184-pixel
        // panel image.
        g.m_280218_(TEXTURE, this.f_97735_ + 17, this.f_97736_ + 27+position*14,
                0, 184, 105, 14);
        nameInput.f_93624_=true;
        nameInput.m_264152_(this.f_97735_ + 24, this.f_97736_ + 32+position*14);
        nameInput.m_88315_(g,mouseX,mouseY,partialTick);
    }

    protected void BarraDesplazamiento(GuiGraphics g){
        int LongBar=Math.max(f_97732_.names.size()+1-longMax+1,1);
        int UltimaPos=LongBar-1;

        // The thumb travels 114 pixels scaled by indexPosition/UltimaPos, for example index 2 of 4
        // puts it at topPos+27+57; UltimaPos is at least 1 in this branch, and the frame at u=156
        // is drawn when nothing can scroll.
        if (LongBar>1) { g.m_280218_(TEXTURE, this.f_97735_ + 123, this.f_97736_ + 27+114*indexPosition/UltimaPos, 148, 0, 8, 12); }
        else{ g.m_280218_(TEXTURE, this.f_97735_ + 123, this.f_97736_ + 27, 156, 0, 8, 12); }
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel; 32 puts text 5 pixels below each row's top
        // at 27.
        int y = 32;
        int longList=f_97732_.names.size();
        int iteraciones=longList-indexPosition;
        if (iteraciones>longMax){iteraciones=longMax;}
        for (int i =0;i<iteraciones;i++) {
            int color;
            // The hovered row is drawn in the input's text color, the others in a second color.
            if (i==AspaButtonSelection){
                color= 5321511;
            }else{
                color= 9729114;
            }
            String name=f_97732_.names.get(i+indexPosition);
            graphics.m_280056_(f_96547_,name,24,y,color,false);
            y+=14;
        }
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        // Dims the world behind the panel, draws the screen, then the tooltip for the hovered
        // slot.
        this.m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, delta);
        this.m_280072_(g, mouseX, mouseY);
    }
}
