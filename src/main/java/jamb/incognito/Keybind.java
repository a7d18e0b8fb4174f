package jamb.incognito;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class Keybind {

	// Key binding that toggles incognito mode
	public static KeyBinding keyBinding;

	/**
	 * This must run before any KeyInputEvent reaches InputHandler, which reads keyBinding without
	 * a null check; init registers both together.
	 */
	public static void register() {
		// Creation of the keybinding and registration of it with the game engine
		ClientRegistry.registerKeyBinding(keyBinding = new KeyBinding("Incognito Mode", 184, "Incognito"));
	}
}
