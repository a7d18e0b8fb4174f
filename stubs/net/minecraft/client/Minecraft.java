package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;

// Stand-in for the game: the one instance, its font renderer and game directory
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public FontRenderer field_71466_p = new FontRenderer();
	public File field_71412_D = new File("run");

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
