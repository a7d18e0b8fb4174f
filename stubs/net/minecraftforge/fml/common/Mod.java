package net.minecraftforge.fml.common;

// Stand-in for Forge: marks the mod's class, its instance field and its loading stages
public @interface Mod {
	String modid();

	String version();

	String acceptedMinecraftVersions();

	@interface Instance {
		String value();
	}

	@interface EventHandler {
	}
}
