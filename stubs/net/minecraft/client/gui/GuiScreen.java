package net.minecraft.client.gui;

// Stand-in for the game's screen: drawing text prints it instead
public class GuiScreen {
	/**
	 * Fixed here; the game sets a screen's size when it opens.
	 */
	public int field_146294_l = 854;
	public int field_146295_m = 480;

	// Draws text centred on x
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		System.out.printf("draw \"%s\" centred on x=%d y=%d colour=%08X%n", text, x, y, color);
	}
}
