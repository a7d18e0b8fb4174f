package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

// Stand-in for Forge: keeps the key bindings where the game's part finds them
public class ClientRegistry {
	/**
	 * Forge adds bindings to the game settings, not a public list.
	 */
	public static final List<KeyBinding> keyBindings = new ArrayList<>();

	public static void registerKeyBinding(KeyBinding binding) {
		keyBindings.add(binding);
	}
}
