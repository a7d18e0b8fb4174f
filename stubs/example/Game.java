package example;

import jamb.incognito.Incognito;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import sidebarmod.SidebarMod;

/**
 * Example that plays the game's part: loads the mod as Forge's loader does (with the sidebarmod
 * stand-in when -Dsidebarmod=true), then hands it one thing for each argument: key, nametag, chat,
 * menu or screen.
 */
public class Game {
	public static void main(String[] args) {
		SidebarMod sidebar = Boolean.getBoolean("sidebarmod") ? new SidebarMod() : null;
		load(sidebar);
		for (String arg : args) {
			if (arg.equals("key")) {
				pressKey(184);
				if (sidebar != null) System.out.println("key: sidebar " + (sidebar.getSidebarGui().enabled ? "shown" : "hidden"));
			} else if (arg.equals("nametag")) {
				System.out.println("nametag: " + hidden(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Specials.Pre())));
			} else if (arg.equals("chat")) {
				System.out.println("chat: " + hidden(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Chat())));
			} else if (arg.equals("menu") || arg.equals("screen")) {
				System.out.println(arg + ":");
				MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent(arg.equals("menu") ? new GuiMainMenu() : new GuiScreen()));
			} else {
				System.out.println("unknown: " + arg);
			}
		}
	}

	// The loader's part: sidebarmod (when given) among the mods, the instance set, then the stages in order
	public static void load(Object sidebarMod) {
		if (sidebarMod != null) Loader.instance().getIndexedModList().put("sidebarmod", () -> sidebarMod);
		Incognito mod = Incognito.instance = new Incognito();
		mod.preInit(new FMLPreInitializationEvent());
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());
	}

	// The key down on every binding with its code, a KeyInputEvent posted, the key released
	public static void pressKey(int keyCode) {
		for (KeyBinding binding : ClientRegistry.keyBindings) binding.pressed = binding.keyCode == keyCode;
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		for (KeyBinding binding : ClientRegistry.keyBindings) binding.pressed = false;
	}

	private static String hidden(boolean canceled) {
		return canceled ? "hidden" : "not hidden";
	}
}
