package net.minecraftforge.fml.common;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Forge's loader: the loaded mods by id
public class Loader {
	private static final Loader INSTANCE = new Loader();

	private final Map<String, ModContainer> mods = new HashMap<>();

	public static Loader instance() {
		return INSTANCE;
	}

	public static boolean isModLoaded(String modid) {
		return INSTANCE.mods.containsKey(modid);
	}

	public Map<String, ModContainer> getIndexedModList() {
		// Returns the live map; Forge returns an immutable copy.
		return this.mods;
	}
}
