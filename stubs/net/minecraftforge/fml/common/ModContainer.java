package net.minecraftforge.fml.common;

// Stand-in for Forge: a loaded mod
public interface ModContainer {
	Object getMod();
}
