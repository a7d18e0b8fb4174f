package net.minecraft.client.settings;

// Stand-in for the game's key binding: the game's part sets pressed while its key is down
public class KeyBinding {
	public final int keyCode;
	public boolean pressed;

	/**
	 * Description and category are dropped; the game's KeyBinding keeps both.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	public boolean func_151470_d() {
		return this.pressed;
	}
}
