package jamb.incognito;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;

/**
 * Loading is restricted to Minecraft 1.8.9 only.
 */
@Mod(modid = Incognito.MODID, version = Incognito.VERSION, acceptedMinecraftVersions = "[1.8.9]")
public class Incognito {
	public static final String MODID = "incognito";
	public static final String VERSION = "1.1";

	private InputHandler inputHandler;
	/**
	 * This is set once in preInit. Init, postInit and both render hooks read it without a null
	 * check, so it must be assigned before any of them run.
	 */
	private VerCheck.VerCheckResult vcr;
	private File saveFile;

	@Mod.Instance(Incognito.MODID)
	public static Incognito instance;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		// The config file lives in the game's config directory
		this.saveFile = new File(Minecraft.func_71410_x().field_71412_D, "config/Incognito.config");

		// Initialize the InputHandler
		this.inputHandler = new InputHandler();

		// Load configs
		this.loadConfig();

		// Synchronously retrieve validity data
		this.vcr = VerCheck.getUpdateStatus();
	}

	/**
	 * When the check failed, this class, the input handler and the keybinding are never
	 * registered, so only the warning is active.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {

		// The version check failed, so only show the out-of-date warning
		if (this.vcr.failed()) {
			MinecraftForge.EVENT_BUS.register(new IncogErrorHandler());
			return;
		}

		// Register event listeners for rendering and key input
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(this.inputHandler);

		// Create and register the keybinding
		Keybind.register();
	}

	public void saveConfig() {
		Configuration config = new Configuration(this.saveFile);
		updateConfig(config, false);
		config.save();
	}

	public void loadConfig() {
		Configuration config = new Configuration(this.saveFile);
		config.load();
		updateConfig(config, true);
	}

	/**
	 * Load and save share this method so both use the same categories, keys and defaults. When
	 * loading is true, values flow from the file into the static fields; otherwise the fields are
	 * written into the Configuration.
	 */
	public void updateConfig(Configuration c, boolean loading) {
		Property prop = c.get("General", "enabled", false);
		if (loading) {
			// Loading also calls updateToggle. During preInit the sidebar is not bound yet, so
			// that call does nothing there; postInit's bindSidebar sets the sidebar from this state.
			InputHandler.toggled = prop.getBoolean();
			this.inputHandler.updateToggle();
		} else {
			prop.setValue(InputHandler.toggled);
		}

		prop = c.get("VerCheck", "ignore_updates", false);
		if (loading) {
			System.out.println(prop.getBoolean());
			// The stored flag is inverted: ignore_updates true turns the check off, and then
			// failed() never reports failure.
			VerCheck.enabled = !prop.getBoolean();
		} else {
			prop.set(!VerCheck.enabled);
		}
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {

		// The out-of-date warning is handled by IncogErrorHandler
		if (this.vcr.failed()) return;

		// Hook into sidebarmod once all mods are loaded
		if (Loader.isModLoaded("sidebarmod")) {
			// Reflection errors from sidebarmod are logged and swallowed so the rest of the mod
			// keeps working without it.
			try {
				this.inputHandler.bindSidebar();
			}
			catch (Exception exception) {
				exception.printStackTrace();
				LogManager.getLogger("incognito").error("Failed to hook up to sidebarmod");
			}
		}
	}

	@SubscribeEvent
	public void onRenderLiving(RenderLivingEvent.Specials.Pre event) {

		// The out-of-date warning is handled by IncogErrorHandler
		if (this.vcr.failed()) return;

		// Cancel nametag rendering
		if (InputHandler.toggled && event.isCancelable()) {
			// Nametags are hidden only while the toggle is on.
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onRenderChat(RenderGameOverlayEvent.Chat event) {

		// The out-of-date warning is handled by IncogErrorHandler
		if (this.vcr.failed()) return;

		// Cancel chat overlay
		if (InputHandler.toggled && event.isCancelable()) {
			event.setCanceled(true);
		}
	}
}
