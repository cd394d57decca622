/*
 * A discrete slider whose knob sits in one of cantidad slots, each width pixels wide. A press on
 * the knob sets the dragging flag, seguimientoSwitch snaps the knob to the slot under the mouse,
 * and a release clears the flag; seguimientoSwitch itself ignores the flag, which only Isdragging
 * exposes.
 */
package net.TALRILIX.MySecureBlock.screen.elementscustom;

import java.util.function.Consumer;

public class Switch {
	public int x;
	public int y;
	public int minx;
	public int maxx;
	public int width = 18;
	public int height = 18;
	public int sliderX;
	private int cantidad;
	public int value;

	private boolean dragging = false;
	public Consumer<Integer> Cambio;

	public Switch(int x, int y, int pvalue, int pCantidad) {
		this.x = x;
		this.y = y;
		// Knob offset in pixels from x, so a value of 2 puts it 36 pixels right.
		this.sliderX = width * pvalue;
		this.value = pvalue;
		this.cantidad = pCantidad;

	}

	public boolean isMouseOver(int mouseX, int mouseY) {
		// Hit test covers only the knob, not the whole track, with an exclusive right edge and an
		// inclusive bottom edge.
		return this.x + this.sliderX <= mouseX
				&& mouseX < this.x + this.sliderX + this.width
				&& this.y <= mouseY && mouseY <= this.y + this.height;
	}

	public void mousePresiona(int mouseX, int mouseY) {
		if (isMouseOver(mouseX, mouseY)) {
			dragging = true;
		}
	}

	public void mouseSuelta() {
		dragging = false;
	}

	// Snaps the slider to the slot under the mouse, clamped to [0, cantidad - 1],
	// and notifies the listener when the selected slot changes.
	public void seguimientoSwitch(int mouseX) {
		int AnteriorValue = this.value;
		if (this.x > mouseX) {
			this.value = 0;
		} else if (mouseX >= this.x + this.width * cantidad) {
			this.value = cantidad - 1;

		} else {
			// With x 100 and mouseX 140, this gives 40 / 18 = 2.
			this.value = (mouseX - this.x) / this.width;
		}
		this.sliderX = this.width * value;

		// Moves within the same slot leave value unchanged, so they never reach the listener.
		if (value != AnteriorValue && Cambio != null) {
			Cambio.accept(value);
		}

	}

	public boolean Isdragging() {
		return dragging;
	}

}
